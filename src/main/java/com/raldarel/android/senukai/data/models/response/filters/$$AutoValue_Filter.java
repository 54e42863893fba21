/*
 * Immutable value holding one filter's type, name, optional unit, parameter list and option list.
 * The constructor rejects null for every field except unit, so every getter except getUnit returns
 * a non-null value. equals, hashCode and toString are all built from these five fields. As a
 * result, two filters with equal fields compare equal and hash alike, whatever concrete Filter
 * class each one is.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_Filter extends Filter {

    private final String type;
    private final String name;
    private final String unit;
    private final List<String> parameter;
    private final List<Option> options;

    /**
     * Each required argument is checked before it is assigned. A missing type, name, parameter or
     * options therefore fails at construction with a NullPointerException that names the field;
     * unit may be null.
     */
    public $$AutoValue_Filter(
            String type,
            String name,
            @Nullable String unit,
            List<String> parameter,
            List<Option> options) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.unit = unit;
        if (parameter == null) {
            throw new NullPointerException("Null parameter");
        }
        this.parameter = parameter;
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the Filter getters rather than through fields, so any Filter
        // implementation with the same values is equal. Unit is the only field compared
        // null-safely.
        if (o instanceof Filter) {
            Filter that = (Filter) o;
            return this.type.equals(that.getType())
                    && this.name.equals(that.getName())
                    && (this.unit == null ? that.getUnit() == null : this.unit.equals(that.getUnit()))
                    && this.parameter.equals(that.getParameter())
                    && this.options.equals(that.getOptions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in declaration order, wrapping on
        // int overflow. A null unit contributes 0. Changing the order of the steps changes every
        // hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= parameter.hashCode();
        h$ *= 1000003;
        h$ ^= options.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Filter{"
                + "type=" + type + ", "
                + "name=" + name + ", "
                + "unit=" + unit + ", "
                + "parameter=" + parameter + ", "
                + "options=" + options
                + "}";
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Option> getOptions() {
        return options;
    }

    @Override
    public List<String> getParameter() {
        return parameter;
    }

    @Override
    public String getType() {
        return type;
    }

    @Nullable
    @Override
    public String getUnit() {
        return unit;
    }

}
