/*
 * Stand-in for Firebase Remote Config (firebase-config, not served). It answers from the defaults
 * the app hands it (an XML resource of <entry><key/><value/></entry> elements), over which a fetch
 * activates the values published on the config server. There is no config server: what it
 * publishes is a setting, the shared preferences file "remoteconfig" (key -> value as text).
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    public FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only kept: fetchAndActivate ignores the minimum fetch interval, which
        // Remote Config uses to throttle fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> entries = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            entries.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Could not read the defaults XML.", e);
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(entries);
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value != null ? value : "";
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, ?> published = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("remoteconfig", Context.MODE_PRIVATE).getAll();
        activated.clear();
        for (Map.Entry<String, ?> entry : published.entrySet()) {
            activated.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // True whenever any value is published, even the same values again, unlike Remote Config,
        // which gives false when the fetched values were already activated.
        return Tasks.forResult(!published.isEmpty());
    }
}
