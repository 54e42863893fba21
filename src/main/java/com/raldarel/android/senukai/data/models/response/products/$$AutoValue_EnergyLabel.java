/*
 * Immutable energy label made of six optional strings: value, the first and last values of its
 * scale, color, image URL and data sheet URL. Builder setters store whatever they receive, null
 * included, and build hands the six values straight to the constructor without checks, so build
 * never fails. equals, hashCode and toString walk the fields in constructor order, treating null
 * as an ordinary value in each.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_EnergyLabel extends EnergyLabel {
    private final String color;
    private final String dataSheetUrl;
    private final String imageUrl;
    private final String scaleFirstValue;
    private final String scaleLastValue;
    private final String value;

    public static class Builder extends com.raldarel.android.senukai.data.models.response.products.EnergyLabel.Builder {
        private String color;
        private String dataSheetUrl;
        private String imageUrl;
        private String scaleFirstValue;
        private String scaleLastValue;
        private String value;

        @Override
        public EnergyLabel build() {
            // Argument order must match the constructor (value, scaleFirstValue, scaleLastValue,
            // color, imageUrl, dataSheetUrl); since all six are strings, a swap would compile and
            // quietly misplace data.
            return new AutoValue_EnergyLabel(this.value, this.scaleFirstValue, this.scaleLastValue, this.color, this.imageUrl, this.dataSheetUrl);
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.EnergyLabel.Builder color(String color) {
            this.color = color;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.EnergyLabel.Builder dataSheetUrl(String dataSheetUrl) {
            this.dataSheetUrl = dataSheetUrl;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.EnergyLabel.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.EnergyLabel.Builder scaleFirstValue(String scaleFirstValue) {
            this.scaleFirstValue = scaleFirstValue;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.EnergyLabel.Builder scaleLastValue(String scaleLastValue) {
            this.scaleLastValue = scaleLastValue;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.EnergyLabel.Builder value(String value) {
            this.value = value;
            return this;
        }
    }

    /**
     * All six parameters may be null and nothing is validated here, so an instance may carry one
     * end of the scale without the other.
     */
    public $$AutoValue_EnergyLabel(@Nullable String value, @Nullable String scaleFirstValue, @Nullable String scaleLastValue, @Nullable String color, @Nullable String imageUrl, @Nullable String dataSheetUrl) {
        this.value = value;
        this.scaleFirstValue = scaleFirstValue;
        this.scaleLastValue = scaleLastValue;
        this.color = color;
        this.imageUrl = imageUrl;
        this.dataSheetUrl = dataSheetUrl;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof EnergyLabel)) {
            return false;
        }
        EnergyLabel that = (EnergyLabel) o;
        // Each comparison below returns false at the first differing field; both null counts as
        // equal, one null does not.
        if (this.value == null) {
            if (that.getValue() != null) {
                return false;
            }
        } else if (!this.value.equals(that.getValue())) {
            return false;
        }
        if (this.scaleFirstValue == null) {
            if (that.getScaleFirstValue() != null) {
                return false;
            }
        } else if (!this.scaleFirstValue.equals(that.getScaleFirstValue())) {
            return false;
        }
        if (this.scaleLastValue == null) {
            if (that.getScaleLastValue() != null) {
                return false;
            }
        } else if (!this.scaleLastValue.equals(that.getScaleLastValue())) {
            return false;
        }
        if (this.color == null) {
            if (that.getColor() != null) {
                return false;
            }
        } else if (!this.color.equals(that.getColor())) {
            return false;
        }
        if (this.imageUrl == null) {
            if (that.getImageUrl() != null) {
                return false;
            }
        } else if (!this.imageUrl.equals(that.getImageUrl())) {
            return false;
        }
        // dataSheetUrl decides the final result through z, so true is returned only when all six
        // fields matched.
        if (this.dataSheetUrl == null) {
            if (that.getDataSheetUrl() != null) {
                z = false;
            }
        } else if (!this.dataSheetUrl.equals(that.getDataSheetUrl())) {
            z = false;
        }
        return z;
    }

    @Override
    @Nullable
    public String getColor() {
        return this.color;
    }

    /**
     * The URL and scale-end getters carry snake_case JSON names, while value and color carry no
     * such annotation.
     */
    @Override
    @SerializedName("data_sheet_url")
    @Nullable
    public String getDataSheetUrl() {
        return this.dataSheetUrl;
    }

    @Override
    @SerializedName("image_url")
    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    @SerializedName("scale_first_value")
    @Nullable
    public String getScaleFirstValue() {
        return this.scaleFirstValue;
    }

    @Override
    @SerializedName("scale_last_value")
    @Nullable
    public String getScaleLastValue() {
        return this.scaleLastValue;
    }

    @Override
    @Nullable
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Starts from value's hash (0 if null) XORed with 1000003, then for each later field
        // multiplies by 1000003 and XORs in that field's hash or 0; an all-null label thus hashes
        // to 1000003 multiplied by itself five more times, wrapped to int.
        return (((((((((((this.value == null ? 0 : this.value.hashCode()) ^ 1000003) * 1000003) ^ (this.scaleFirstValue == null ? 0 : this.scaleFirstValue.hashCode())) * 1000003) ^ (this.scaleLastValue == null ? 0 : this.scaleLastValue.hashCode())) * 1000003) ^ (this.color == null ? 0 : this.color.hashCode())) * 1000003) ^ (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 1000003) ^ (this.dataSheetUrl == null ? 0 : this.dataSheetUrl.hashCode());
    }

    @Override
    public String toString() {
        // Lists all six fields in constructor order, with null fields printed as "null".
        return new StringBuilder("EnergyLabel{value=").append(this.value).append(", scaleFirstValue=").append(this.scaleFirstValue).append(", scaleLastValue=").append(this.scaleLastValue).append(", color=").append(this.color).append(", imageUrl=").append(this.imageUrl).append(", dataSheetUrl=").append(this.dataSheetUrl).append("}").toString();
    }
}
