/*
 * Stand-in for Facebook Login (a sign-in service; not run here): routes an activity result to the
 * login callback registered for its request code.
 */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface ResultHandler {
        boolean onActivityResult(int resultCode, Intent data);
    }

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    class Impl implements CallbackManager {
        public final Map<Integer, ResultHandler> handlers = new HashMap<>();

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultHandler handler = handlers.get(requestCode);
            return handler != null && handler.onActivityResult(resultCode, data);
        }
    }
}
