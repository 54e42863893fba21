/*
 * Static helpers that find the BaseDaggerActivity behind any Context. The public entry first
 * checks the context itself. Otherwise it picks a branch by wrapper type: platform theme wrapper,
 * AppCompat theme wrapper or any other ContextWrapper. Each branch unwraps one layer through
 * getBaseContext and recurses back into the entry, so nested wrappers of mixed kinds resolve. A
 * context that fits none of these throws IllegalStateException.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;

public class DaggerUtils {

    private DaggerUtils() {
    }

    // Unwraps context wrappers until the hosting dagger activity is found.
    public static BaseDaggerActivity getDaggerActivityFromContext(Context baseContext) {
        // The activity check must come first, because an activity is itself a ContextWrapper and
        // would otherwise be unwrapped past. For example, a platform theme wrapper around an
        // AppCompat theme wrapper around the activity resolves through the platform branch and
        // then the AppCompat branch, which finds the activity as its base context.
        if (baseContext instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) baseContext;
        } else if (baseContext instanceof ContextThemeWrapper) {
            return getDaggerActivityFromThemeWrapper((ContextThemeWrapper) baseContext);
        } else if (baseContext instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return getDaggerActivityFromSupportThemeWrapper(
                    (androidx.appcompat.view.ContextThemeWrapper) baseContext);
        } else if (baseContext instanceof ContextWrapper) {
            return getDaggerActivityFromWrapper((ContextWrapper) baseContext);
        } else {
            // Reached when the unwrapping ends at a context that wraps nothing, or when a null
            // base context is passed back in, since null fails every instanceof check.
            throw new IllegalStateException("Layout must be placed in DaggerActivity!");
        }
    }

    private static BaseDaggerActivity getDaggerActivityFromSupportThemeWrapper(
            androidx.appcompat.view.ContextThemeWrapper baseContext) {
        // A base context that is the activity is returned here; anything else, including null,
        // goes back through the full type dispatch.
        Context context = baseContext.getBaseContext();
        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context;
        }

        return getDaggerActivityFromContext(context);
    }

    private static BaseDaggerActivity getDaggerActivityFromThemeWrapper(
            ContextThemeWrapper baseContext) {
        Context context = baseContext.getBaseContext();
        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context;
        }

        return getDaggerActivityFromContext(context);
    }

    private static BaseDaggerActivity getDaggerActivityFromWrapper(ContextWrapper wrapper) {
        Context context = wrapper.getBaseContext();
        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context;
        }

        return getDaggerActivityFromContext(context);
    }
}
