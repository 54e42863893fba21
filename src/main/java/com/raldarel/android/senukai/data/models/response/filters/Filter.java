/*
 * Describes one filter as a name, a type string, an optional unit, parameters and a list of
 * options, with helpers that judge and change which options are selected. A range filter counts as
 * usable only when isValidRangeFilter passes both numeric checks over the options' base values.
 * setSelectedRange hands the range to FilterHelper only for range-typed filters. Selection counts
 * look at whether an option has a value, while clear resets each option's selected flag.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.ui.filter.FilterHelper;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public abstract class Filter implements Parcelable {

    public abstract String getName();

    public abstract String getType();

    @Nullable
    public abstract String getUnit();

    public abstract List<String> getParameter();

    public abstract List<Option> getOptions();

    /**
     * Parses each option's base as a double and floors it; the filter spans a range only if at
     * least two distinct integers result. Bases "1.2" and "1.9" both give 1 and fail, while "1.2"
     * and "3.0" give {1, 3} and pass. Bases that fail to parse are logged and skipped.
     */
    private boolean isFilterRangeValid() {
        Set<Integer> result = new HashSet<>();
        for (Option filter : getOptions()) {
            if (filter != null) {
                try {
                    Double doubleValue = Double.valueOf(filter.getBase());
                    Integer roundedValue = (int) Math.floor(doubleValue);
                    result.add(roundedValue);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        return result.size() > 1;
    }

    /**
     * Returns true as soon as one option's floored base is not 0. So "0.4" alone fails, but "-0.4"
     * floors to -1 and passes.
     */
    private boolean isFilterValueValid() {
        for (Option filter : getOptions()) {
            if (filter != null) {
                try {
                    Double doubleValue = Double.valueOf(filter.getBase());
                    Integer intValue = (int) Math.floor(doubleValue);
                    if (intValue != 0) return true;
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        return false;
    }

    public boolean hasActiveOption() {
        if (getOptions() == null) {
            return false;
        }

        for (Option filterOption : getOptions()) {
            if (filterOption != null && filterOption.isActive()) {
                return true;
            }
        }

        return false;
    }

    public boolean isMultiSelectFilter() {
        return Filters.FILTER_MULTIPLE_SELECT.equals(getType());
    }

    public boolean isValidRangeFilter() {
        return Filters.FILTER_RANGE.equals(getType()) && isFilterValueValid() && isFilterRangeValid();
    }

    public void setSelectedRange(FilterHelper.Range range) {
        if (Filters.FILTER_RANGE.equals(getType())) {
            FilterHelper.setSelectedRange(getOptions(), range);
        }
    }

    /**
     * Counts options whose value is non-null, not those marked active; null options are not
     * counted.
     */
    public int getSelectedOptionCount() {
        return ListStream.from(getOptions())
                .filter(option -> hasValue(option))
                .count();
    }

    public void clear() {
        ListStream.from(getOptions()).forEach(option -> option.setSelected(false));
    }

    public static Boolean hasOptionValue(Option option) {
        return hasValue(option);
    }

    private static Boolean hasValue(Option option) {
        return option != null && option.getValue() != null;
    }

    public static TypeAdapter<Filter> typeAdapter(Gson gson) {
        return new $AutoValue_Filter.GsonTypeAdapter(gson);
    }
}
