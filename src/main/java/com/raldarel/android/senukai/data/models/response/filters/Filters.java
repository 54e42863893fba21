/*
 * Wraps the list of filters and sorts them into groups by type string. "range" and
 * "multiple_select" filters can be cleared, "multiple_select" ones are what getMutateFilters
 * returns, and the first "sort" filter is the sort option. isFilterable, isFiltered and clear all
 * work on the clearable group, so a sort filter is never reset by clear and never makes the set
 * count as filtered. update replaces filters in place by name, and getOptions hands the whole list
 * to FilterHelper.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.ui.filter.FilterHelper;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class Filters implements Parcelable {
    public static final String FILTER_RANGE = "range";
    public static final String FILTER_MULTIPLE_SELECT = "multiple_select";
    public static final String FILTER_SORT = "sort";

    public abstract List<Filter> getFilters();

    /**
     * A range filter is clearable only when isValidRangeFilter passes. So a range whose options
     * all floor to the same integer is left out of clear and of isFilterable.
     */
    private static Boolean isClearableFilter(Filter filter) {
        switch (filter.getType()) {
            case FILTER_RANGE:
                return filter.isValidRangeFilter();
            case FILTER_MULTIPLE_SELECT:
                return true;
            default:
                return false;
        }
    }

    private static List collectOptions(Filter filter) {
        return ListStream.from(filter.getOptions())
                .collect();
    }

    private static Boolean hasValueOf(Option option) {
        return option.getValue() != null;
    }

    private static Boolean isMultiSelectType(Filter filter) {
        switch (filter.getType()) {
            case FILTER_MULTIPLE_SELECT:
                return true;
            default:
                return false;
        }
    }

    private static Boolean isSortType(Filter filter) {
        return FILTER_SORT.equals(filter.getType());
    }

    /**
     * Only the selected flag of each option is set to false, and only within clearable filters;
     * sort filters and invalid ranges are skipped.
     */
    public void clear() {
        ListStream.from(getClearableFilters())
                .forEach(filter -> ListStream.from(filter.getOptions())
                        .forEach(option -> option.setSelected(false)));
    }

    @NonNull
    public List<Filter> getClearableFilters() {
        return ListStream.from(getFilters())
                .filter(Filters::isClearable)
                .collect();
    }

    @NonNull
    public List<Filter> getMutateFilters() {
        return ListStream.from(getFilters())
                .filter(Filters::isMultiSelect)
                .collect();
    }

    @Nullable
    public Filter getSortFilter() {
        // Returns the first filter typed "sort" in list order, or null when there is none;
        // isSortable relies on that null.
        return ListStream.from(getFilters())
                .findFirst(Filters::isSort);
    }

    public boolean isFilterable() {
        List<Filter> filters = getClearableFilters();
        return filters.size() > 0;
    }

    public boolean isSortable() {
        return getSortFilter() != null;
    }

    public Map<String, List<String>> getOptions() {
        return FilterHelper.getOptions(this.getFilters());
    }

    public boolean isSorted() {
        return true;
    }

    /**
     * Flattens the options of every clearable filter and returns true if any of them has a
     * non-null value.
     */
    public boolean isFiltered() {
        return ListStream.from(getClearableFilters())
                .flatMap(filter -> ListStream.from(filter.getOptions()).collect())
                .filter(Filters::hasValue)
                .count() > 0;
    }

    public static Filters create(@NonNull List<Filter> filters) {
        return new AutoValue_Filters(filters);
    }

    public static Filters empty() {
        return Filters.create(Collections.emptyList());
    }

    public static TypeAdapter<Filters> typeAdapter(Gson gson) {
        return new $AutoValue_Filters.GsonTypeAdapter(gson);
    }

    public static Boolean isClearable(Filter filter) {
        return isClearableFilter(filter);
    }

    /**
     * Every entry whose name equals the given filter's name is replaced, not only the first. The
     * write goes through the list returned by getFilters, so that list must support set. A null
     * filter, or one without a name, leaves the list unchanged.
     */
    public void update(Filter filter) {
        if (filter != null && filter.getName() != null) {
            List<Filter> filters = this.getFilters();
            for (int i = 0, size = filters.size(); i < size; i++) {
                Filter toBeUpdated = filters.get(i);
                if (toBeUpdated != null &&
                        filter.getName().equals(toBeUpdated.getName())) {
                    filters.set(i, filter);
                }
            }
        }
    }

    public static List optionsOf(Filter filter) {
        return collectOptions(filter);
    }

    public static Boolean isMultiSelect(Filter filter) {
        return isMultiSelectType(filter);
    }

    public static Boolean isSort(Filter filter) {
        return isSortType(filter);
    }

    public static Boolean hasValue(Option option) {
        return hasValueOf(option);
    }

}
