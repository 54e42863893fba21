/*
 * Stand-in for Google Sign-In (a sign-in service; not run here; play-services-auth is not used).
 * The sign-in Intent of GoogleSignInClient carries the identity taken from the setting; the result
 * Intent that comes back is read here: an id token or e-mail in it is a signed-in account, else the
 * sign-in was cancelled.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ID_TOKEN = "google.id_token";
    static final String EXTRA_EMAIL = "google.email";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data != null ? data.getStringExtra(EXTRA_ID_TOKEN) : null;
        String email = data != null ? data.getStringExtra(EXTRA_EMAIL) : null;
        if (idToken == null && email == null) {
            return Tasks.forException(
                    new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken, email));
    }
}
