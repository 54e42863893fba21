/*
 * Defines one working-hours row: a week-day label, a time text and a flag for red marking. Rows
 * are created through the Builder and converted to JSON by the adapter that typeAdapter returns.
 * builder presets markedRed to false, so rows built without that flag, including those from JSON
 * without marked_red, come out unmarked.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;

public abstract class WorkingHourItem implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_WorkingHourItem.Builder().markedRed(false);
  }

  public static WorkingHourItem empty() {
    return builder().build();
  }

  public static TypeAdapter<WorkingHourItem> typeAdapter(final Gson gson) {
    return new $AutoValue_WorkingHourItem.GsonTypeAdapter(gson);
  }

  @Override
  public String toString() {
    // Renders the row as week days and time passed to the project's Joiner with a single space as
    // the separator; the red flag is left out.
    return Joiner.on(" ").join(getWeekDays(), getTime());
  }

  /**
   * left and right are the wire keys for week days and time.
   */
  @SerializedName("left")
  @Nullable
  public abstract String getWeekDays();

  @SerializedName("right")
  @Nullable
  public abstract String getTime();

  @SerializedName("marked_red")
  public abstract boolean isMarkedRed();

  public abstract static class Builder {

    public abstract Builder weekDays(String weekDays);

    public abstract Builder time(String time);

    public abstract Builder markedRed(boolean markedRed);

    public abstract WorkingHourItem build();
  }
}
