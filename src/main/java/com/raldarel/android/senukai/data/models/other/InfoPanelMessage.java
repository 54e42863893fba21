/*
 * Defines an optional text and link message whose instances come from builder() and whose JSON
 * form comes from typeAdapter(). isValid() tells whether it carries non-empty text.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class InfoPanelMessage implements Parcelable {
    @Nullable
    public abstract String getText();

    @Nullable
    public abstract String getUrl();

    public static Builder builder() {
        return new $$AutoValue_InfoPanelMessage.Builder();
    }

    public static TypeAdapter<InfoPanelMessage> typeAdapter(Gson gson) {
        return new $AutoValue_InfoPanelMessage.GsonTypeAdapter(gson);
    }

    /**
     * TextUtils.isEmpty is true for null or "", so only text with at least one character counts.
     * url is ignored, and text " " passes.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(getText());
    }

    public abstract static class Builder {
        public abstract Builder text(String text);
        public abstract Builder url(String url);
        public abstract InfoPanelMessage build();
    }
}
