/*
 * Holds energy label data read from JSON: an optional color, image and data-sheet URLs, the first
 * and last scale values, and the label value. getTint turns the color string into a color int, and
 * builder and typeAdapter return generated implementations.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.ColorUtils;

public abstract class EnergyLabel implements Parcelable {
  /**
   * Exposes the generated creator under a public name, so callers can unparcel an EnergyLabel
   * without referring to the generated class.
   */
  public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_EnergyLabel.CREATOR;

  public abstract @Nullable
  String getColor();

  /**
   * The URL and scale fields are read from the snake_case JSON keys given in their SerializedName
   * annotations.
   */
  @SerializedName("image_url")
  public abstract @Nullable
  String getImageUrl();

  @SerializedName("data_sheet_url")
  public abstract @Nullable
  String getDataSheetUrl();

  @SerializedName("scale_last_value")
  public abstract @Nullable
  String getScaleLastValue();

  @SerializedName("scale_first_value")
  public abstract @Nullable
  String getScaleFirstValue();

  public abstract @Nullable
  String getValue();

  /**
   * Returns ColorUtils.parseColor applied to the color when a color is present. Otherwise it
   * returns the fixed fallback ARGB value 0xFF656565, so a label without a color still gets a
   * tint.
   */
  public int getTint() {
    return getColor() != null
        ? ColorUtils.parseColor(getColor())
        : 0xFF656565;
  }

  /**
   * Returns a builder from a generated class. Every setter accepts a nullable value, because all
   * six getters are nullable.
   */
  public static Builder builder() {
    return new $$AutoValue_EnergyLabel.Builder();
  }

  public static TypeAdapter<EnergyLabel> typeAdapter(Gson gson) {
    return new $AutoValue_EnergyLabel.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {
    public abstract Builder color(String color);

    public abstract Builder imageUrl(String imageUrl);

    public abstract Builder scaleFirstValue(String scaleFirstValue);

    public abstract Builder scaleLastValue(String scaleLastValue);

    public abstract Builder dataSheetUrl(String dataSheetUrl);

    public abstract Builder value(String value);

    public abstract EnergyLabel build();

  }
}
