/*
 * Decides whether the info panel shows a remotely configured message and wires up its clicks.
 * update subscribes to the remote config, and each config it receives either shows the message,
 * with a new click listener bound to it, or hides the panel. Opening or closing a message stores
 * that message's hash in Prefs. A message whose hash matches the stored one stays hidden on later
 * updates.
 */
package com.raldarel.android.senukai.utils.infopanel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.other.InfoPanelMessage;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class InfoPanelDisplayManager {

    public final Dispatcher dispatcher;
    public final Prefs prefs;
    public final AppRemoteConfig remoteConfig;
    public final AnalyticsLogger analyticsLogger;

    public InfoPanelDisplayManager(Dispatcher dispatcher, Prefs prefs,
        AppRemoteConfig remoteConfig, AnalyticsLogger analyticsLogger) {
        this.dispatcher = dispatcher;
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
        this.analyticsLogger = analyticsLogger;
    }

    public void update(InfoPanel infoPanel) {
        // Every config delivered by the subscription checks the panel again, so a new valid
        // message replaces the one on screen.
        remoteConfig.subscribe(config -> {
            updateMessage(infoPanel, config.getInfoPanelMessage());
        });
    }

    private void updateMessage(InfoPanel infoPanel, @Nullable InfoPanelMessage message) {
        if (shouldShowMessage(message)) {
            infoPanel.setOnClickListener(new InfoPanelClickListener(prefs, dispatcher, message));
            infoPanel.setText(message.getText());
            infoPanel.toggle(true);
        } else {
            infoPanel.toggle(false);
        }
    }

    private boolean shouldShowMessage(@Nullable InfoPanelMessage message) {
        // Only the hash of the last dismissed message is stored, so dismissing a newer message
        // lets an earlier one show again if it comes back.
        return message != null
            && message.isValid()
            && message.hashCode() != prefs.getLastClosedInfoPanelMessageHash();
    }

    /**
     * This class is not static, so it can reach the outer manager's analyticsLogger; dispatcher
     * and prefs are passed in directly.
     */
    public class InfoPanelClickListener implements InfoPanel.OnClickListener {

        @NonNull
        public final InfoPanelMessage message;

        public final Dispatcher dispatcher;
        public final Prefs prefs;

        public InfoPanelClickListener(Prefs prefs, Dispatcher dispatcher,
            @NonNull InfoPanelMessage message) {
            this.dispatcher = dispatcher;
            this.prefs = prefs;
            this.message = message;
        }

        @Override
        public void onOpenClick(InfoPanel infoPanel) {
            // Opening the message also counts as dismissing it, so it does not show again after
            // the user has followed it.
            prefs.setLastClosedInfoPanelMessageHash(message.hashCode());
            dispatcher.send(
                Action.create("action.web.open", Text.create(message.getText(), message.getUrl())));
            analyticsLogger.logInfoPanelClick();
            infoPanel.toggle(false);
        }

        @Override
        public void onCloseClick(InfoPanel infoPanel) {
            prefs.setLastClosedInfoPanelMessageHash(message.hashCode());
            analyticsLogger.logInfoPanelClose();
        }
    }
}
