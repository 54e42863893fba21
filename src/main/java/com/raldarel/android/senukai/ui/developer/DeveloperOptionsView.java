package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface DeveloperOptionsView extends BaseMvpView {

    String getServerUrl();

    void setServerUrl(String url);

    /**
     * Restarts the app so the new server URL takes effect.
     */
    void restart();
}
