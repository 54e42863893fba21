/*
 * Stand-in for Google Sign-In (a sign-in service; not run here). The sign-in Intent carries the
 * identity taken from the setting: the shared preferences file "sign_in", keys "google.id_token"
 * and "google.email".
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        SharedPreferences setting = activity.getSharedPreferences("sign_in", Context.MODE_PRIVATE);
        return new Intent(ACTION_SIGN_IN)
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, setting.getString(GoogleSignIn.EXTRA_ID_TOKEN, null))
                .putExtra(GoogleSignIn.EXTRA_EMAIL, setting.getString(GoogleSignIn.EXTRA_EMAIL, null));
    }
}
