/*
 * Turns a list of attribute/value pairs into one string and back. Each pair is written as
 * "attribute&&value" and the pairs are joined with "||"; fromSerialized reverses this and drops
 * pairs whose two parts are both empty. Instances come from a builder, and typeAdapter supplies a
 * Gson adapter for JSON.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Attribute implements Parcelable {
    /**
     * Example: "Color&&Red|| Size&&XL" gives Color: Red and Size: XL, because each chunk is
     * trimmed. A null input gives a new empty ArrayList.
     */
    public static List<Attribute> fromSerialized(@Nullable String str) {
        if (str != null) {
            return ListStream.from(Arrays.asList(str.split("\\|\\|")))
                    .map(Attribute::parseSerialized)
                    .filter(Attribute::isNotEmpty)
                    .collect();
        } else return new ArrayList<>();
    }

    public static String serialize(List<Attribute> attributes) {
        return Joiner.on("||")
                .join(ListStream.from(attributes)
                        .filter(Attribute::isNonNull)
                        .map(Attribute::getSerialized).collect());
    }

    private static Boolean isNonNull(Attribute a) {
        return a != null;
    }

    private static Boolean isNotEmpty(Attribute a) {
        return !a.isEmpty();
    }

    public String getSerialized() {
        return getAttribute() + "&&" + getValue();
    }

    public abstract String getAttribute();

    public abstract String getValue();

    public abstract static class Builder {
        public abstract Builder attribute(String attribute);

        public abstract Builder value(@Nullable String value);

        public abstract Attribute build();
    }

    public static Builder builder() {
        return new $$AutoValue_Attribute.Builder();
    }

    private static Attribute parseSerialized(@Nullable String str) {
        if (str != null) {
            // Extra parts are ignored and a missing one becomes "": "a&&b&&c" keeps only a and b.
            // Because split drops trailing empty strings, "Color&&" gives value "".
            final String[] split = str.trim().split("\\&\\&");
            return builder().attribute(split.length > 0 ? split[0] : "")
                    .value(split.length > 1 ? split[1] : "")
                    .build();
        } else return empty();
    }

    /**
     * This is true only when both parts are null or empty, so a pair such as "Color&&" with an
     * empty value is still kept.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getAttribute()) && TextUtils.isEmpty(getValue());
    }

    public static Attribute create(String attribute, String value) {
        return builder().attribute(attribute)
                .value(value)
                .build();
    }

    public static Attribute empty() {
        return builder().attribute("").value("").build();
    }

    public static TypeAdapter<Attribute> typeAdapter(Gson gson) {
        return new $AutoValue_Attribute.GsonTypeAdapter(gson);
    }

    @Override
    public String toString() {
        return getAttribute() + ": " + getValue();
    }
}
