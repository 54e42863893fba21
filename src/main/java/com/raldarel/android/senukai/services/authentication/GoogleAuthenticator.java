/*
 * Runs Google Sign-In in its own activity and turns the returned account into an app sign-in,
 * which it reports to an AuthenticationListener. The constructor builds a client that asks for an
 * ID token for the app's web client id and for the email. authenticate stores the listener and
 * starts the sign-in activity with REQUEST_SIGN_IN. The hosting Activity must forward
 * onActivityResult. There the account is read, and its ID token and email go to UserRepository on
 * the IO scheduler, with the result reported on the main thread. stop cancels a pending exchange.
 */
package com.raldarel.android.senukai.services.authentication;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.raldarel.android.senukai.data.repository.UserRepository;

import lt.onea.android.app.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Signs in with Google Sign-In, then exchanges the ID token for the app's own session through
 * UserRepository.
 */
public class GoogleAuthenticator {
    private static final String TYPE = "Google";
    /**
     * Links the sign-in activity's result back to onActivityResult. It must differ from the other
     * request codes the host activity uses.
     */
    private static final int REQUEST_SIGN_IN = 9001;

    public final Activity activity;
    public final UserRepository userRepository;
    public final GoogleSignInClient client;
    private AuthenticationListener listener;
    private Subscription subscription;

    public GoogleAuthenticator(Activity activity, UserRepository userRepository) {
        this.activity = activity;
        this.userRepository = userRepository;
        this.client = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build());
    }

    public void authenticate(AuthenticationListener listener) {
        this.listener = listener;
        // Only starts the sign-in activity. Everything else happens when the host forwards the
        // result.
        activity.startActivityForResult(client.getSignInIntent(), REQUEST_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, as are results that arrive before
        // authenticate has set a listener. This lets the host pass every result through here.
        if (requestCode != REQUEST_SIGN_IN || listener == null) {
            return;
        }
        try {
            // getResult throws ApiException when sign-in did not succeed. Its status code decides
            // between cancel and error below.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException.class);
            subscription = userRepository.authenticateGoogle(account.getIdToken(), account.getEmail())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> listener.authenticationSuccess(TYPE, user),
                            error -> notifyError(this, error));
        } catch (ApiException e) {
            // A cancelled sign-in goes to authenticationCancel. Every other status is logged and
            // reported as an error.
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                listener.authenticationCancel();
            } else {
                notifyError(this, e);
            }
        }
    }

    /**
     * Only the repository subscription needs releasing, since this flow registers no callback.
     */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Logs first. If a listener is set, it then forwards error.getMessage(), which may be null.
     */
    public static void notifyError(GoogleAuthenticator authenticator, Throwable error) {
        Timber.e(error);
        if (authenticator.listener != null) {
            authenticator.listener.authenticationError(error.getMessage());
        }
    }
}
