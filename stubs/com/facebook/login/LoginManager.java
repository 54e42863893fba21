/*
 * Stand-in for Facebook Login (a sign-in service; not run here). logInWithReadPermissions starts
 * the login for a result; its Intent carries the identity taken from the setting: the shared
 * preferences file "sign_in", keys "facebook.access_token" and "facebook.name". When that result
 * comes back to the registered CallbackManager, a returned token is a successful login (its name
 * becomes the current Profile); no token, or a cancelled result, is a cancelled login.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    private static final String EXTRA_TOKEN = "facebook.access_token";
    private static final String EXTRA_NAME = "facebook.name";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager,
            final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).handlers.put(REQUEST_CODE,
                (resultCode, data) -> {
                    String token = data != null ? data.getStringExtra(EXTRA_TOKEN) : null;
                    if (resultCode != Activity.RESULT_OK || token == null) {
                        callback.onCancel();
                    } else {
                        Profile.setCurrentProfile(new Profile(data.getStringExtra(EXTRA_NAME)));
                        callback.onSuccess(new LoginResult(new AccessToken(token)));
                    }
                    return true;
                });
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        ((CallbackManager.Impl) callbackManager).handlers.remove(REQUEST_CODE);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        SharedPreferences setting = activity.getSharedPreferences("sign_in", Context.MODE_PRIVATE);
        Intent intent = new Intent(ACTION_LOGIN)
                .putExtra(EXTRA_TOKEN, setting.getString(EXTRA_TOKEN, null))
                .putExtra(EXTRA_NAME, setting.getString(EXTRA_NAME, null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
