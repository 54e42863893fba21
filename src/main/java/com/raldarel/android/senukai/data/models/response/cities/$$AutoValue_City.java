/*
 * Holds City's two values and gives City value equality. equals compares id and name against any
 * City, and hashCode mixes the same two fields. Builder keeps its values in boxed fields so that
 * build can tell an unset id from 0, and build returns an AutoValue_City, the concrete Parcelable
 * subclass.
 */
package com.raldarel.android.senukai.data.models.response.cities;

import androidx.annotation.Nullable;

abstract class $$AutoValue_City extends City {

    private final long id;
    private final String name;

    public $$AutoValue_City(long id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Nullable
    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof City) {
            City that = (City) o;
            // The name check is null-safe: two cities with the same id and null names are equal.
            return (this.id == that.getId())
                    && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in after a multiply by 1000003. The long id is folded into an int by
        // XOR of its high and low 32 bits, the same folding Long.hashCode uses.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        return h$;
    }

    public static class Builder extends City.Builder {
        /**
         * Boxed so that null means the id was never set.
         */
        private Long id;
        private String name;

        @Override
        public City.Builder id(long id) {
            this.id = id;
            return this;
        }

        @Override
        public City.Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public City build() {
            // Collects the names of unset required properties. Only id is required, and
            // City.builder() sets it to 0, so builds started from there do not throw here.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_City(
                    this.id,
                    this.name);
        }
    }

}
