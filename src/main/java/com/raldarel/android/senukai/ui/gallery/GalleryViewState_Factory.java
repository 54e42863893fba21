/*
 * Supplies GalleryViewState instances to Dagger: get and newInstance build a fresh state on every
 * call, while create returns one shared factory held by the lazily initialised InstanceHolder.
 */
package com.raldarel.android.senukai.ui.gallery;

import javax.inject.Provider;

public final class GalleryViewState_Factory implements Provider<GalleryViewState> {
    @Override
    public GalleryViewState get()
    {
        return newInstance();
    }


    public static GalleryViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GalleryViewState newInstance() {
        return new GalleryViewState();
    }

    public static final class InstanceHolder {
        public static final GalleryViewState_Factory INSTANCE = new GalleryViewState_Factory();

        private InstanceHolder() {
        }
    }
}
