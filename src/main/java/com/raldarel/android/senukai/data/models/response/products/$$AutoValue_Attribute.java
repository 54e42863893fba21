/*
 * Immutable pair of non-null attribute and value strings, filled in through a builder. Setters
 * reject null at once with NullPointerException, build then reports any property never set, and
 * the constructor checks both again, so every instance holds two non-null strings. equals and
 * hashCode both use exactly these two strings, so equal instances always hash alike.
 */
package com.raldarel.android.senukai.data.models.response.products;

abstract class $$AutoValue_Attribute extends Attribute {
    private final String attribute;
    private final String value;

    public static class Builder extends com.raldarel.android.senukai.data.models.response.products.Attribute.Builder {
        private String attribute;
        private String value;

        @Override
        public Attribute build() {
            // Collects the names of unset properties in check order; with neither set, the message
            // ends in " attribute value".
            String missing = (this.attribute == null) ? " attribute" : "";
            if (this.value == null) {
                missing += " value";
            }
            if (missing.isEmpty()) {
                // Reached only when both fields were set, so the constructor's own null checks
                // cannot fail from here.
                return new AutoValue_Attribute(this.attribute, this.value);
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.Attribute.Builder attribute(String attribute) {
            if (attribute != null) {
                this.attribute = attribute;
                return this;
            }
            throw new NullPointerException("Null attribute");
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.Attribute.Builder value(String value) {
            if (value != null) {
                this.value = value;
                return this;
            }
            throw new NullPointerException("Null value");
        }
    }

    public $$AutoValue_Attribute(String attribute, String value) {
        if (attribute == null) {
            throw new NullPointerException("Null attribute");
        }
        this.attribute = attribute;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Attribute)) {
            return false;
        }
        Attribute that = (Attribute) o;
        // Reads the other side through its getters, so any Attribute subclass holding the same two
        // strings compares equal.
        if (!(this.attribute.equals(that.getAttribute()) && this.value.equals(that.getValue()))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 between the two fields makes the hash depend on order, so
        // swapping attribute and value usually changes the result.
        return ((this.attribute.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public String getAttribute() {
        return this.attribute;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
