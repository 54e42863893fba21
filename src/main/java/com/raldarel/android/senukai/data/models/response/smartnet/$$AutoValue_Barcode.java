/*
 * Holds an immutable pair of nullable strings, type and data, behind the Barcode getters and gives
 * them value semantics: equals and hashCode combine both fields, and toString prints them.
 * Instances come from the nested Builder, whose setters may be called in any order and whose build
 * passes the collected values to AutoValue_Barcode.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Barcode extends Barcode {

    private final String type;

    private final String data;

    public $$AutoValue_Barcode(
            @Nullable String type,
            @Nullable String data) {
        this.type = type;
        this.data = data;
    }

    @Nullable
    @Override
    public String getType() {
        return type;
    }

    @Nullable
    @Override
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Barcode{"
                + "type=" + type + ", "
                + "data=" + data
                + "}";
    }

    /**
     * Accepts any Barcode, not only this class, and reads the other side through its getters; a
     * null field matches only a null value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Barcode) {
            Barcode that = (Barcode) o;
            return (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
                    && (this.data == null ? that.getData() == null : this.data.equals(that.getData()));
        }
        return false;
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 in int arithmetic and XORs the
     * field's hash, with null counting as 0; with both fields null, 1000003 squared wraps to
     * -721379959.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : this.type.hashCode();
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : this.data.hashCode();
        return h$;
    }

    public static class Builder extends Barcode.Builder {
        private String type;
        private String data;
        @Override
        public Barcode.Builder type(String type) {
            this.type = type;
            return this;
        }
        @Override
        public Barcode.Builder data(String data) {
            this.data = data;
            return this;
        }
        @Override
        public Barcode build() {
            return new AutoValue_Barcode(
                    this.type,
                    this.data);
        }
    }

}
