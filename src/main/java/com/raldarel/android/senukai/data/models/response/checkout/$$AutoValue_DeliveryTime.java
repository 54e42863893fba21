/*
 * Immutable DeliveryTime value pairing a numeric id with an optional interval string. equals and
 * hashCode cover both fields, and only id is required by the Builder.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

abstract class $$AutoValue_DeliveryTime extends DeliveryTime {

    private final long id;
    private final String interval;

    public $$AutoValue_DeliveryTime(
            long id,
            @Nullable String interval) {
        this.id = id;
        this.interval = interval;
    }

    @Override
    public long getId() {
        return id;
    }

    @Nullable
    @Override
    public String getInterval() {
        return interval;
    }

    @Override
    public String toString() {
        return "DeliveryTime{"
                + "id=" + id + ", "
                + "interval=" + interval
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliveryTime) {
            DeliveryTime that = (DeliveryTime) o;
            // A null interval matches only a null interval; otherwise the strings are compared
            // with equals.
            return (this.id == that.getId())
                    && ((this.interval == null) ? (that.getInterval() == null) : this.interval.equals(that.getInterval()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For id 5 and a null interval: h = 1 * 1000003 = 1000003, XOR 5 gives 1000006, then it is
        // multiplied by 1000003 again with int wrap-around and XORed with 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= (interval == null) ? 0 : interval.hashCode();
        return h$;
    }

    public static class Builder extends DeliveryTime.Builder {
        /**
         * Boxed so that build can tell an unset id from an id of 0.
         */
        private Long id;
        private String interval;
        public Builder() {
        }
        @Override
        public DeliveryTime.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public DeliveryTime.Builder interval(@Nullable String interval) {
            this.interval = interval;
            return this;
        }
        /**
         * Fails with "Missing required properties: id" if id was never set, while interval may
         * stay null.
         */
        @Override
        public DeliveryTime build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_DeliveryTime(
                    this.id,
                    this.interval);
        }
    }

}
