/*
 * Wraps Firebase Remote Config: it reads string keys, decodes the JSON-valued ones with Gson and
 * notifies subscribed listeners of changes. The constructor starts a fetch-and-activate at once.
 * When a fetch succeeds, each non-null listener is called with this object and reads values back
 * through the getters. A new subscriber is called immediately as well, so it sees the values
 * already active without waiting for the next fetch.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.raldarel.android.senukai.data.models.other.InfoPanelMessage;
import com.raldarel.android.senukai.ui.SenukaiApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AppRemoteConfig {
    public final Gson gson;
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * There is no remove method, so a listener stays referenced for the life of this object, and a
     * listener subscribed twice is notified twice.
     */
    public final ArrayList<AppRemoteConfigUpdateListener> listeners = new ArrayList<>();

    public AppRemoteConfig(FirebaseRemoteConfig remoteConfig, Gson gson) {
        this.remoteConfig = remoteConfig;
        this.gson = gson;
        refresh();
    }

    private void notifyUpdate() {
        for (AppRemoteConfigUpdateListener listener : listeners) {
            if (listener != null) {
                listener.onConfigUpdate(this);
            }
        }
    }

    public String getCompanyName() {
        return remoteConfig.getString("company_name");
    }

    public List<String> getActiveFeatures() {
        try {
            // A malformed value gives an empty list. The list is decoded with no element type, so
            // Gson chooses each element's type.
            return gson.fromJson(remoteConfig.getString("features"), ArrayList.class);
        } catch (JsonSyntaxException e) {
            return Collections.emptyList();
        }
    }

    public String getPromotionCellType() {
        return remoteConfig.getString("promo_banner_cell_type");
    }

    @Nullable
    public InfoPanelMessage getInfoPanelMessage() {
        String messageJson = remoteConfig.getString("home_info_panel");
        // Unlike getActiveFeatures, an unparseable value here throws JsonSyntaxException to the
        // caller instead of falling back.
        return gson.fromJson(messageJson, InfoPanelMessage.class);
    }

    public void subscribe(AppRemoteConfigUpdateListener listener) {
        if (listener != null) {
            listeners.add(listener);
            listener.onConfigUpdate(this);
        }
    }

    public void refresh() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            // Listeners are notified only on success, so a failed fetch reaches none of them.
            if (task.isSuccessful()) notifyUpdate();
        });
    }

    public static AppRemoteConfig get(Context context) {
        // The application context must be a SenukaiApplication, or the cast throws
        // ClassCastException.
        return ((SenukaiApplication)context.getApplicationContext()).getAppRemoteConfig();
    }

    public interface AppRemoteConfigUpdateListener {

        void onConfigUpdate(AppRemoteConfig appRemoteConfig);
    }

}
