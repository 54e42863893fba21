/*
 * Immutable wrapper around a non-null list of Filter values, with equality, hashing and toString
 * all delegated to that list.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import java.util.List;

abstract class $$AutoValue_Filters extends Filters {

    private final List<Filter> filters;

    public $$AutoValue_Filters(
            List<Filter> filters) {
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
        if (o instanceof Filters) {
            Filters that = (Filters) o;
            return this.filters.equals(that.getFilters());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For an empty list, whose hash is 1 under the List contract, this gives 1 * 1000003 =
        // 1000003, then 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= filters.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Filters{"
                + "filters=" + filters
                + "}";
    }

    @Override
    public List<Filter> getFilters() {
        return filters;
    }

}
