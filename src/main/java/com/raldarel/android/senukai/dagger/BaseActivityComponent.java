/*
 * Dagger component in the per-activity scope, built on ApplicationComponent and ActivityModule; it
 * exposes the activity and a Dispatcher to dependent components and injects members into
 * InfoStateView and SmartNetBanner instances.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;

import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;

/**
 * Per-activity graph that every screen component extends.
 */
@PerActivity
@dagger.Component(dependencies = ApplicationComponent.class,
        modules = ActivityModule.class)
public interface BaseActivityComponent {
    Activity activity();

    Dispatcher dispatcher();

    void inject(InfoStateView infoStateView);

    void inject(SmartNetBanner smartNetBanner);
}
