/*
 * Describes one block of a store's opening times: a holiday flag, a title and a list of
 * WorkingHourItem entries, the last two nullable. builder presets holiday to false, so a value
 * built without calling holiday is a non-holiday block. typeAdapter supplies the Gson adapter.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class WorkingHours implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_WorkingHours.Builder()
                .holiday(false);
    }

    public static TypeAdapter<WorkingHours> typeAdapter(Gson gson) {
        return new $AutoValue_WorkingHours.GsonTypeAdapter(gson);
    }

    public abstract boolean isHoliday();

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract List<WorkingHourItem> getItems();

    public abstract static class Builder {
        public abstract Builder holiday(boolean holiday);

        public abstract Builder title(String title);

        public abstract Builder items(List<WorkingHourItem> items);

        public abstract WorkingHours build();
    }
}
