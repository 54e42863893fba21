/*
 * Developer settings screen that lets the user edit the server address, hands saving to its
 * presenter, and restarts the app into the lobby.
 */
package com.raldarel.android.senukai.ui.developer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;

import dagger.Lazy;

import lt.onea.android.app.R;

public class DeveloperOptionsActivity extends BaseMvpActivity<DeveloperOptionsView, DeveloperOptionsPresenter> implements DeveloperOptionsView {
    Lazy<DeveloperOptionsPresenter> presenterLazy;

    public AutoCompleteTextView serverUrlInput;
    public DeveloperOptionsInjection.Component component;

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built once and cached, so repeated calls reuse the same scoped
        // dispatcher, activity and presenter instances.
        if (component == null) {
            component = DaggerDeveloperOptionsInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_developer_options);

        serverUrlInput = findViewById(R.id.server_address_input);

        // The submit button routes to updateServerUrl, which delegates to the presenter's update;
        // update only acts while the presenter reports a view attached.
        findViewById(R.id.submit).setOnClickListener(this::updateServerUrl);
    }

    private void updateServerUrl(View view) {
        getPresenter().update();
    }

    // Schedules the lobby to open one second from now, then kills the current process.
    @Override
    public void restart() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC alarms use wall-clock time and do not wake a sleeping device; request code 0 without
        // update flags means an existing matching PendingIntent for the lobby is reused.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000L,
                PendingIntent.getActivity(this, 0, new Intent(this, LobbyActivity.class), PendingIntent.FLAG_IMMUTABLE));
        Process.killProcess(Process.myPid());
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((DeveloperOptionsInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    @NonNull
    public DeveloperOptionsPresenter createPresenter() {
        // presenterLazy stays null until injectComponent has run, so this must be called after
        // injection; the lazy's first get creates the presenter.
        return presenterLazy.get();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, DeveloperOptionsActivity.class);
    }

    @Override
    public String getServerUrl() {
        // Returns the raw text as typed; the trailing slash is added later by the presenter.
        return serverUrlInput.getText().toString();
    }

    @Override
    public void setServerUrl(String url) {
        serverUrlInput.setText(url);
    }
}
