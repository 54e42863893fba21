/*
 * Immutable tag of three required strings: type, color and text. Setters throw
 * NullPointerException on null right away, build then throws IllegalStateException naming every
 * property never set, and the constructor repeats the null checks, so each instance holds three
 * non-null strings. equals, hashCode and toString all use the three in the order type, color,
 * text.
 */
package com.raldarel.android.senukai.data.models.response.products;

abstract class $$AutoValue_InfoTag extends InfoTag {
    private final String color;
    private final String text;
    private final String type;

    public static class Builder extends com.raldarel.android.senukai.data.models.response.products.InfoTag.Builder {
        private String color;
        private String text;
        private String type;

        @Override
        public InfoTag build() {
            // Checks run type, color, text; with only type set, the message reads "Missing
            // required properties: color text".
            String missing = (this.type == null) ? " type" : "";
            if (this.color == null) {
                missing += " color";
            }
            if (this.text == null) {
                missing += " text";
            }
            if (missing.isEmpty()) {
                // The constructor takes type, color, text, matching the order of the checks above
                // rather than the field declaration order.
                return new AutoValue_InfoTag(this.type, this.color, this.text);
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.InfoTag.Builder color(String color) {
            if (color != null) {
                this.color = color;
                return this;
            }
            throw new NullPointerException("Null color");
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.InfoTag.Builder text(String text) {
            if (text != null) {
                this.text = text;
                return this;
            }
            throw new NullPointerException("Null text");
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.InfoTag.Builder type(String type) {
            if (type != null) {
                this.type = type;
                return this;
            }
            throw new NullPointerException("Null type");
        }
    }

    /**
     * Each field is assigned right after its own check, but any failing check throws out of the
     * constructor, so no partly filled tag reaches a caller.
     */
    public $$AutoValue_InfoTag(String type, String color, String text) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (color == null) {
            throw new NullPointerException("Null color");
        }
        this.color = color;
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof InfoTag)) {
            return false;
        }
        InfoTag that = (InfoTag) o;
        // No null handling is needed because the constructor keeps all three fields non-null; the
        // other side is read through its getters, so any InfoTag subclass can match.
        if (!(this.type.equals(that.getType()) && this.color.equals(that.getColor()) && this.text.equals(that.getText()))) {
            z = false;
        }
        return z;
    }

    @Override
    public String getColor() {
        return this.color;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 between fields makes the hash order-dependent, so a tag with
        // color and text swapped usually hashes differently.
        return ((((this.type.hashCode() ^ 1000003) * 1000003) ^ this.color.hashCode()) * 1000003) ^ this.text.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("InfoTag{type=").append(this.type).append(", color=").append(this.color).append(", text=").append(this.text).append("}").toString();
    }
}
