/*
 * Immutable search operation that combines an optional category id, query text, category key and
 * category value with a required Filters value, plus a mutable Builder for creating and copying
 * instances. The constructor and the builder both reject a null filters, while the four other
 * fields may be null. toBuilder seeds a Builder from an existing Operation, so callers can change
 * some fields and build a new instance while the source stays untouched. equals and hashCode cover
 * all five fields and treat two nulls in the same field as equal.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Operation extends Operation {

    private final Long categoryId;
    private final String query;
    private final String categoryKey;
    private final String categoryValue;
    private final Filters filters;

    /**
     * Only filters is checked; the other four values are stored as given, null included.
     */
    public $$AutoValue_Operation(
            @Nullable Long categoryId,
            @Nullable String query,
            @Nullable String categoryKey,
            @Nullable String categoryValue,
            Filters filters) {
        this.categoryId = categoryId;
        this.query = query;
        this.categoryKey = categoryKey;
        this.categoryValue = categoryValue;
        if (filters == null) {
            throw new NullPointerException("Null filters");
        }
        this.filters = filters;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Operation) {
            Operation that = (Operation) o;
            // Each nullable field is compared null-safely, so an Operation with no query equals
            // another with no query. filters is compared directly because it cannot be null here.
            return (this.categoryId == null ? that.getCategoryId() == null : this.categoryId.equals(that.getCategoryId()))
                    && (this.query == null ? that.getQuery() == null : this.query.equals(that.getQuery()))
                    && (this.categoryKey == null ? that.getCategoryKey() == null : this.categoryKey.equals(that.getCategoryKey()))
                    && (this.categoryValue == null ? that.getCategoryValue() == null : this.categoryValue.equals(that.getCategoryValue()))
                    && this.filters.equals(that.getFilters());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field adds 0 after the multiply. So when two Operations both have all four
        // optional fields null, their hashes differ only through the final filters term.
        h$ ^= (categoryId == null) ? 0 : categoryId.hashCode();
        h$ *= 1000003;
        h$ ^= (query == null) ? 0 : query.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryKey == null) ? 0 : categoryKey.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryValue == null) ? 0 : categoryValue.hashCode();
        h$ *= 1000003;
        h$ ^= filters.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Operation{"
                + "categoryId=" + categoryId + ", "
                + "query=" + query + ", "
                + "categoryKey=" + categoryKey + ", "
                + "categoryValue=" + categoryValue + ", "
                + "filters=" + filters
                + "}";
    }

    @Nullable
    @Override
    public Long getCategoryId() {
        return categoryId;
    }

    @Nullable
    @Override
    public String getQuery() {
        return query;
    }

    @Nullable
    @Override
    public String getCategoryKey() {
        return categoryKey;
    }

    @Nullable
    @Override
    public String getCategoryValue() {
        return categoryValue;
    }

    @Override
    public Filters getFilters() {
        return filters;
    }

    @Override
    public Operation.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Holds field values until build. Each setter returns the same builder for chaining, and
     * nothing is validated before build except that filters rejects null immediately.
     */
    public static class Builder extends Operation.Builder {
        private Long categoryId;
        private String query;
        private String categoryKey;
        private String categoryValue;
        private Filters filters;
        public Builder() {
        }
        /**
         * Copies the source's current values, so building without changes gives an Operation equal
         * to the source.
         */
        private Builder(Operation source) {
            this.categoryId = source.getCategoryId();
            this.query = source.getQuery();
            this.categoryKey = source.getCategoryKey();
            this.categoryValue = source.getCategoryValue();
            this.filters = source.getFilters();
        }
        @Override
        public Operation.Builder categoryId(@Nullable Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }
        @Override
        public Operation.Builder query(@Nullable String query) {
            this.query = query;
            return this;
        }
        @Override
        public Operation.Builder categoryKey(@Nullable String categoryKey) {
            this.categoryKey = categoryKey;
            return this;
        }
        @Override
        public Operation.Builder categoryValue(@Nullable String categoryValue) {
            this.categoryValue = categoryValue;
            return this;
        }
        @Override
        public Operation.Builder filters(Filters filters) {
            if (filters == null) {
                throw new NullPointerException("Null filters");
            }
            this.filters = filters;
            return this;
        }
        @Override
        public Operation build() {
            // Names of absent required properties are appended here, each with a leading space.
            // With filters unset, the message reads "Missing required properties: filters".
            String missing = "";
            if (this.filters == null) {
                missing += " filters";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Operation(
                    this.categoryId,
                    this.query,
                    this.categoryKey,
                    this.categoryValue,
                    this.filters);
        }
    }

}
