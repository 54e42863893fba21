/*
 * Models a product label with a type key, a color and a text. It is read from JSON through the
 * Gson adapter and can also be packed into a flat string. getSerialized and serialize write each
 * tag as type&&color&&text and join tags with "||". fromSerialized splits on "||", parses each
 * piece with parseTagInternal and drops tags whose three fields are all empty. getTagType maps the
 * type key to TagType on each call, and Product uses TagType.isValid to filter its tags.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AutoValue
public abstract class InfoTag implements Parcelable {

    public abstract String getType();

    public abstract String getColor();

    public abstract String getText();

    /**
     * Every field starts as an empty string, so a tag built or parsed with missing parts holds ""
     * rather than null, and isEmpty can compare all three fields.
     */
    public static Builder builder() {
        return new AutoValue_InfoTag.Builder()
                .type("")
                .color("")
                .text("");
    }

    public static InfoTag empty() {
        return builder().build();
    }

    /**
     * Used as the filter in fromSerialized. The tag must not be null, since isEmpty is called on
     * it.
     */
    public static Boolean isNotEmpty(InfoTag tag) {
        return isNotEmptyInternal(tag);
    }

    public static Boolean isNotNull(InfoTag tag) {
        return isNotNullInternal(tag);
    }

    public static TypeAdapter<InfoTag> typeAdapter(Gson gson) {
        return new AutoValue_InfoTag.GsonTypeAdapter(gson);
    }

    public enum TagType {
        E_PRICE,
        GIFT,
        LEASING,
        FREE_SHIPPING,
        TOP,
        NEW_PRODUCT,
        PRICE_GREEN,
        ONLINE_ONLY,
        COUPON_DISCOUNT,
        UNKNOWN;

        /**
         * Only UNKNOWN and COUPON_DISCOUNT are invalid. Product.isValidTag relies on this to keep
         * coupon tags and unrecognised keys out of getValidInfoTags.
         */
        public boolean isValid() {
            switch (this) {
                case UNKNOWN:
                case COUPON_DISCOUNT:
                    return false;
                default:
                    return true;
            }
        }

        /**
         * Matching is exact and case-sensitive, and the keys mix hyphen and underscore forms.
         * "free-shipping" gives FREE_SHIPPING and "e_price" gives E_PRICE, while "free_shipping",
         * "Gift" or null give UNKNOWN.
         */
        public static TagType fromString(@Nullable String s) {
            if (s == null) {
                return UNKNOWN;
            }

            switch (s) {
                case "free-shipping": {
                    return TagType.FREE_SHIPPING;
                }
                case "e_price": {
                    return TagType.E_PRICE;
                }
                case "gift": {
                    return TagType.GIFT;
                }
                case "leasing": {
                    return TagType.LEASING;
                }
                case "new-product": {
                    return TagType.NEW_PRODUCT;
                }
                case "online-only": {
                    return TagType.ONLINE_ONLY;
                }
                case "price-green": {
                    return TagType.PRICE_GREEN;
                }
                case "product-discount-coupon": {
                    return TagType.COUPON_DISCOUNT;
                }
                case "top-product": {
                    return TagType.TOP;
                }
                default:{
                    return TagType.UNKNOWN;
                }
            }
        }
    }

    /**
     * Recomputed from the raw type string on each call rather than stored, so a tag with an
     * unrecognised type keeps its text but reports UNKNOWN.
     */
    public TagType getTagType() {
        return TagType.fromString(getType());
    }

    public boolean isDiscountWithCoupon() {
        return getTagType() == TagType.COUPON_DISCOUNT;
    }

    public static InfoTag parseTag(String serialized) {
        return parseTagInternal(serialized);
    }

    /**
     * Writes the fields in the order parseTagInternal reads them. For type "gift", color "red" and
     * text "Free bag" the result is "gift&&red&&Free bag".
     */
    public String getSerialized() {
        StringBuilder builder = new StringBuilder()
                .append(getType())
                .append("&&")
                .append(getColor())
                .append("&&")
                .append(getText());
        return builder.toString();
    }

    /**
     * A tag counts as empty only when type, color and text are all empty, so a tag with just a
     * text is kept by fromSerialized.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getType()) &&
                TextUtils.isEmpty(getColor()) &&
                TextUtils.isEmpty(getText());
    }

    // Tags are separated by "||", the fields of a tag by "&&".
    public static List<InfoTag> fromSerialized(String serialized) {
        if (serialized != null) {
            // String.split takes a regular expression, so the pipes are escaped.
            // "gift&&red&&A||top-product" gives the two pieces "gift&&red&&A" and "top-product".
            List<String> tags = Arrays.asList(serialized.split("\\|\\|"));

            // An empty input string splits into one empty piece, which parses to an all-empty tag
            // and is dropped by the filter, so "" gives an empty list.
            return ListStream.from(tags)
                    .map(InfoTag::parseTag)
                    .filter(InfoTag::isNotEmpty)
                    .collect();
        }

        return new ArrayList<>();
    }

    /**
     * Null entries are skipped before each tag is written with getSerialized, so a list holding
     * null and one tag serializes the same as that single tag alone.
     */
    public static String serialize(List<InfoTag> tags) {
        return Joiner.on("||")
                .join(ListStream.from(tags)
                .filter(InfoTag::isNotNull)
                .map(InfoTag::getSerialized)
                .collect());
    }

    private static InfoTag parseTagInternal(String serialized) {
        if (serialized != null) {
            // Only the whole piece is trimmed, which removes spaces next to a "||" separator;
            // spaces inside the fields are kept.
            serialized = serialized.trim();
            String[] parts = serialized.split("\\&\\&");
            InfoTag.Builder builder = InfoTag.builder();
            // Parts are assigned by position, and any part beyond the third is ignored.
            // String.split drops trailing empty parts, so "gift&&&&" yields only "gift" and color
            // and text keep their "" defaults. "top-product&&blue" sets type and color only.
            for (int i = 0; i < parts.length; i++) {
                switch (i) {
                    case 0:
                        builder.type(parts[i]);
                        break;
                    case 1:
                        builder.color(parts[i]);
                        break;
                    case 2:
                        builder.text(parts[i]);
                        break;
                }
            }

            return builder.build();
        }

        return InfoTag.empty();
    }

    private static Boolean isNotEmptyInternal(InfoTag tag) {
        return !tag.isEmpty();
    }

    private static Boolean isNotNullInternal(InfoTag tag) {
        return tag != null;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder type(String type);
        public abstract Builder color(String color);
        public abstract Builder text(String text);
        public abstract InfoTag build();
    }
}
