/*
 * Describes the controls offered for search (barcode scan, voice search and the category
 * catalogue) as values holding a type, a title and an icon. fromType builds one control by looking
 * up the title string and drawable for its type. fromTypes maps a list of types through it, and
 * all feeds it the feature-dependent list from getTypes. Unknown types get an empty title and
 * image resource 0. The Builder handles construction and the Gson adapter handles JSON.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.content.Context;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.Arrays;
import java.util.List;

import lt.onea.android.app.R;

public abstract class SearchControl implements Parcelable {

    /**
     * Type codes shared by getType, getTypeTitle and getTypeImageResource. CONTROL_UNKNOWN has no
     * case in either lookup, so it maps to an empty title and resource 0.
     */
    public static final int CONTROL_UNKNOWN = 0;
    public static final int CONTROL_TYPE_BARCODE = 1;
    public static final int CONTROL_VOICE_SEARCH = 2;
    public static final int CONTROL_TYPE_CATEGORIES = 3;

    public abstract int getType();
    public abstract int getImageResource();
    public abstract String getTitle();

    /**
     * Delegates through toControl to fromType, which takes a primitive int, so the boxed value is
     * unboxed on that call.
     */
    public static SearchControl fromBoxedType(Context context, Integer type) {
        return toControl(context, type);
    }

    private static List<Integer> getTypes(Context context) {
        // Voice search is listed only when the voice_search feature is on. Barcode is always
        // listed and always first, categories always last.
        if (Features.get(context).hasFeature("voice_search")) {
            return Arrays.asList(CONTROL_TYPE_BARCODE, CONTROL_VOICE_SEARCH, CONTROL_TYPE_CATEGORIES);
        }
        return Arrays.asList(CONTROL_TYPE_BARCODE, CONTROL_TYPE_CATEGORIES);
    }

    public static List<SearchControl> all(Context context) {
        return fromTypes(context, getTypes(context));
    }

    private static SearchControl toControl(Context context, Integer type) {
        return fromType(context, type);
    }

    public static Builder builder() {
        return new AutoValue_SearchControl.Builder();
    }

    public static SearchControl empty() {
        return builder().build();
    }

    public static SearchControl fromType(Context context, int type) {
        return builder()
            .type(type)
            .title(getTypeTitle(context, type))
            .imageResource(getTypeImageResource(type))
            .build();
    }

    public static List<SearchControl> fromTypes(Context context, List<Integer> types) {
        // Keeps the input order. Example: with voice_search on, getTypes gives [1, 2, 3], which
        // become barcode, voice and catalogue controls in that order.
        return ListStream.from(types).map(t -> {
            return SearchControl.fromType(context, t);
        }).collect();
    }

    private static int getTypeImageResource(int type) {
        switch (type) {
            case CONTROL_VOICE_SEARCH:
                return R.drawable.ic_voice_input;
            case CONTROL_TYPE_BARCODE:
                return R.drawable.ic_scanner;
            case CONTROL_TYPE_CATEGORIES:
                return R.drawable.ic_categories;
        }
        // Android never assigns 0 as a resource id, so a caller can test for 0 to tell that a type
        // has no icon.
        return 0;
    }

    private static String getTypeTitle(Context context, int type) {
        switch (type) {
            case CONTROL_VOICE_SEARCH:
                return context.getString(R.string.speech_search);
            case CONTROL_TYPE_BARCODE:
                return context.getString(R.string.scan_barcode);
            case CONTROL_TYPE_CATEGORIES:
                return context.getString(R.string.catalog_title);
        }
        // An unknown type yields an empty title rather than null.
        return "";
    }

    public abstract static class Builder {
        public abstract Builder type(int type);
        public abstract Builder imageResource(int imageResource);
        public abstract Builder title(String title);
        public abstract SearchControl build();
    }

    public static TypeAdapter<SearchControl> typeAdapter(Gson gson) {
        return new AutoValue_SearchControl.GsonTypeAdapter(gson);
    }
}
