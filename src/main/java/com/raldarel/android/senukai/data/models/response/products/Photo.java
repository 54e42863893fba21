/*
 * Wraps a single image URL as a parcelable value, built from JSON through the Gson adapter or from
 * plain URL strings.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Photo implements Parcelable {

    public abstract String getUrl();

    /**
     * The URL defaults to an empty string, so empty() yields a photo whose url is "" rather than
     * null. Variant.getPreviewPhoto falls back to this empty photo.
     */
    public static Builder builder() {
        return new AutoValue_Photo.Builder()
                .url("");
    }

    public static Photo empty() {
        return builder()
                .build();
    }

    public static Photo create(String url) {
        return Photo.builder()
                .url(url)
                .build();
    }

    /**
     * Creates one photo per string, in list order. The list itself must not be null, since the
     * loop iterates it directly.
     */
    public static List<Photo> from(List<String> images) {
        List<Photo> photos = new ArrayList<>();
        for (String image : images) {
            photos.add(Photo.create(image));
        }
        return photos;
    }

    public static TypeAdapter<Photo> typeAdapter(Gson gson) {
        return new AutoValue_Photo.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder url(String url);
        public abstract Photo build();
    }
}
