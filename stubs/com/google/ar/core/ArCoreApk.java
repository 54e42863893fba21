/*
 * Stand-in for ARCore (not served; a device service): the stand-in scene of Sceneform's ArFragment
 * runs on every device, so AR counts as supported and installed.
 */
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {
    private static final ArCoreApk instance = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return instance;
    }

    public Availability checkAvailability(Context context) {
        return Availability.SUPPORTED_INSTALLED;
    }

    public enum Availability {
        SUPPORTED_INSTALLED;

        public boolean isTransient() {
            return false;
        }

        public boolean isSupported() {
            return true;
        }
    }
}
