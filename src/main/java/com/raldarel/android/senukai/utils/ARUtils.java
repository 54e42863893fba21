/*
 * Reports through a callback whether ARCore is supported, polling while ARCore's answer is still
 * transient. Each transient result posts the same check again on the given handler after 200 ms.
 * The callback runs exactly once, on the first pass that gets a final answer.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.os.Handler;

import com.google.ar.core.ArCoreApk;
import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;

public class ARUtils {
    private ARUtils() {
    }

    public static void isARAvailable(BaseAvailabilityChecker.AvailabilityCallback callback, Context context, Handler handler) {
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(context);
        if (availability.isTransient()) {
            // Availability is still being determined; check again shortly.
            handler.postDelayed(() -> {
                isARAvailable(callback, context, handler);
            }, 200L);
            return;
        }
        callback.onCheck(availability.isSupported());
    }

}
