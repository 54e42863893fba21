/*
 * Defines the Text value type: nullable title, url and resolver strings, built through an abstract
 * Builder whose concrete form is $$AutoValue_Text.Builder, plus a factory for its Gson adapter.
 * The create overloads and empty() are shortcuts over builder(). The two-argument create leaves
 * resolver null, and empty() leaves all three null.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Text implements Parcelable {
  public static Text create(String title, String url){
    return builder().title(title).url(url).build();
  }

  public static Text create(String title, String url, String resolver){
    return builder().title(title).url(url).resolver(resolver).build();
  }

  public static Builder builder() {
    return new $$AutoValue_Text.Builder();
  }

  public static Text empty() {
    return builder().build();
  }

  @Nullable
  public abstract String getTitle();

  @Nullable
  public abstract String getUrl();

  @Nullable
  public abstract String getResolver();

  /**
   * Returns a new adapter on each call, and each one keeps its own string-adapter cache tied to
   * the given Gson.
   */
  public static TypeAdapter<Text> typeAdapter(Gson gson) {
    return new $AutoValue_Text.GsonTypeAdapter(gson);
  }

  public abstract Builder toBuilder();

  public abstract static class Builder {
    public abstract Builder title(String value);
    public abstract Builder url(String  value);
    public abstract Builder resolver(String  value);
    public abstract Text build();
  }
}
