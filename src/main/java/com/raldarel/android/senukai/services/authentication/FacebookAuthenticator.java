/*
 * Runs Facebook Login and turns its result into an app sign-in, which it reports to an
 * AuthenticationListener. authenticate stores the listener, registers a callback with the
 * LoginManager singleton for this instance's callbackManager, and starts the login. The hosting
 * Activity must forward its onActivityResult calls here, because that is the only way
 * callbackManager receives the login result. A successful login sends the profile name and access
 * token to UserRepository on the IO scheduler and reports back on the main thread. stop releases
 * the pending request and the registered callback.
 */
package com.raldarel.android.senukai.services.authentication;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.raldarel.android.senukai.data.repository.UserRepository;

import java.util.Arrays;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Signs in with Facebook Login, then exchanges the Facebook access token for the app's own
 * session through UserRepository.
 */
public class FacebookAuthenticator {
    private static final String TYPE = "Facebook";

    public final Activity activity;
    public final UserRepository userRepository;
    /**
     * The same instance is registered in authenticate, fed in onActivityResult and unregistered in
     * stop.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    private AuthenticationListener listener;
    private Subscription subscription;

    public FacebookAuthenticator(Activity activity, UserRepository userRepository) {
        this.activity = activity;
        this.userRepository = userRepository;
    }

    public void authenticate(AuthenticationListener listener) {
        this.listener = listener;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                signIn(result.getAccessToken());
            }

            @Override
            public void onCancel() {
                listener.authenticationCancel();
            }

            @Override
            public void onError(FacebookException error) {
                notifyError(FacebookAuthenticator.this, error);
            }
        });
        // Asks for the public_profile and email read permissions. The outcome arrives later,
        // through onActivityResult and the callback above.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    private void signIn(AccessToken accessToken) {
        // Profile can be null here, and then the name is sent as null.
        Profile profile = Profile.getCurrentProfile();
        // Keeping the Subscription lets stop cancel the exchange, after which neither the success
        // lambda nor the error lambda runs.
        subscription = userRepository.authenticateFacebook(profile != null ? profile.getName() : null,
                accessToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> listener.authenticationSuccess(TYPE, user),
                        error -> notifyError(this, error));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Removes this callbackManager's callback from the shared LoginManager, so a later login
        // result no longer reaches this instance.
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    /**
     * Takes the authenticator as a parameter, so the anonymous callback passes
     * FacebookAuthenticator.this. The error is logged even when no listener is set. The listener
     * receives error.getMessage(), which may be null.
     */
    public static void notifyError(FacebookAuthenticator authenticator, Throwable error) {
        Timber.e(error);
        if (authenticator.listener != null) {
            authenticator.listener.authenticationError(error.getMessage());
        }
    }
}
