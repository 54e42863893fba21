/*
 * Static helpers that read filters for display and requests and write selections back into their
 * options. Multiple-select filters mark a selected option by setting its value to its base, while
 * range filters use the first option for the lower edge and the second for the upper. getOptions
 * groups the values of selected options by request parameter name. Range and FilterSelection are
 * value types built from this data.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterHelper {

  /**
   * Maps parameter name to the values of selected options. With several parameters an option index
   * picks the parameter at the same index, falling back to the first when the index is past the
   * end; with one parameter every value goes under it.
   */
  public static Map<String, List<String>> getOptions(List<Filter> filters) {
    Map<String, List<String>> options = new HashMap<>();

    if (filters != null && filters.size() > 0) {
      for (Filter filter : filters) {
        if (filter != null) {
          FilterSelection selection = FilterHelper.getSelection(filter);
          List<String> parameters = FilterHelper.getParameters(filter);

          for (Integer index : selection.getPositions()) {
            String parameter;
            if (parameters.size() > 1) {
              parameter = (parameters.size() > index) ? parameters.get(index) : parameters.get(0);
            } else {
              parameter = parameters.get(0);
            }

            if (options.containsKey(parameter)) {
              options.get(parameter).add(filter.getOptions().get(index).getValue());
            } else {
              options.put(parameter,
                  new ArrayList<>(Collections.singletonList(filter.getOptions().get(index).getValue())));
            }
          }
        }
      }
    }
    return options;
  }

  /**
   * Filters without parameters fall back to a single "f[unknown]" name, so callers can always read
   * index 0.
   */
  public static List<String> getParameters(Filter filter) {
    List<String> parameter = filter.getParameter();

    if (parameter == null || parameter.size() <= 0) {
      parameter = Arrays.asList("f[unknown]");
    }
    return parameter;
  }

  /**
   * The first option gives min from its base and from as the floor of its value, or of its base
   * when there is no value; the second gives max and to with ceil. E.g. option 0 base "5" value
   * "12.7" and option 1 base "100" with no value give min 5, from 12, max 100, to 100.
   */
  public static Range getRange(Filter filter) {
    float min = 0;
    float max = 0;
    int from = 0;
    int to = 0;
    if ("range".equals(filter.getType())) {
      for (int i = 0; i < filter.getOptions().size(); i++) {
        Pair<Float, Float> edge = getRangeEdge(filter.getOptions().get(i));
        switch (i) {
          case 0:
            min = edge.first;
            from = Double.valueOf(Math.floor(edge.second)).intValue();
            break;
          case 1:
            max = edge.first;
            to = Double.valueOf(Math.ceil(edge.second)).intValue();
            break;
        }
      }
    }

    return FilterHelper.Range.create(min, max, from, to);
  }

  private static Pair<Float, Float> getRangeEdge(Option option) {
    if (option != null) {
      return new Pair<>(parseRangeValue(option.getBase()),
          parseRangeValue(
              (option.getValue() != null) ? option.getValue() : option.getBase()));
    } else {
      return new Pair<>(null, null);
    }
  }

  /**
   * Keys holds every option key in order; positions holds the index of each option whose value is
   * non-null.
   */
  public static FilterSelection getSelection(Filter filter) {
    List<String> keys = new ArrayList<>();
    List<Integer> positions = new ArrayList<>();

    if (filter != null) {
      List<Option> options = filter.getOptions();

      if (options != null && options.size() > 0) {
        for (Option option : options) {
          keys.add(option.getKey());
          if (option.getValue() != null) {
            positions.add(options.indexOf(option));
          }
        }
      }
    }

    return FilterHelper.FilterSelection.create(filter.getType(), keys, positions);
  }

  /**
   * Empty or null text reads as 0; anything else must parse as a float.
   */
  private static float parseRangeValue(String value) {
    if (!TextUtils.isEmpty(value)) {
      return Float.valueOf(value);
    }
    return 0;
  }

  /**
   * A bound is stored only when it narrows the range; otherwise the value is cleared, e.g. from 0
   * with min 0 leaves option 0 unselected.
   */
  public static void setSelectedRange(List<Option> options, Range range) {
    for (int i = 0; i < options.size(); i++) {
      Option option = options.get(i);
      switch (i) {
        case 0:
          option.setValue(
              (range.getFrom() > range.getMin()) ? String.valueOf(range.getFrom()) : null);
          break;
        case 1:
          option.setValue((range.getTo() < range.getMax()) ? String.valueOf(range.getTo()) : null);
          break;
      }
    }
  }

  /**
   * Options at the listed indices get their base as value and all others are cleared; a null list
   * leaves every option as it was.
   */
  public static void setSelectedValues(List<Option> options, List<Integer> positions) {
    if (positions != null) {
      for (int i = 0, size = options.size(); i < size; i++) {
        Option option = options.get(i);
        if (positions.contains(i)) {
          option.setValue(option.getBase());
        } else {
          option.setValue(null);
        }
      }
    }
  }

  @AutoValue
  public abstract static class FilterSelection implements Parcelable {
    public static FilterSelection create(String type, List<String> keys, List<Integer> positions) {
      return new AutoValue_FilterHelper_FilterSelection(type, keys, positions);
    }

    public static TypeAdapter<FilterSelection> typeAdapter(Gson gson) {
      return new $AutoValue_FilterHelper_FilterSelection.GsonTypeAdapter(gson);
    }

    public abstract String getType();

    public abstract List<String> getKeys();

    public abstract List<Integer> getPositions();

    /**
     * multiple_select returns the position list, empty when absent; sort returns the first
     * position, or -1 when there is none; other types return null.
     */
    public <T> T getSelectedPositions() {
      switch (getType()) {
        case "multiple_select":
          return (T) (getPositions() != null ? getPositions() : new ArrayList<Integer>());
        case "sort":
          return (T) (Integer) (getPositions() != null && getPositions().size() > 0 ? getPositions().get(0) : -1);
      }
      return null;
    }

    /**
     * Both multiple_select and sort return the keys as an array; range and any other type return
     * null.
     */
    @SuppressWarnings("unchecked") public <T> T getValues() {
      switch (getType()) {
        case "multiple_select":
          return (T) Utils.toArray(getKeys());
        case "sort":
          return (T) Utils.toArray(getKeys());
        case "range":
        default:
          break;
      }
      return null;
    }
  }

  @AutoValue
  public abstract static class Range implements Parcelable {
    public static Range create(float min, float max, float from, float to) {
      return new AutoValue_FilterHelper_Range(min, max, from, to);
    }

    public static TypeAdapter<Range> typeAdapter(Gson gson) {
      return new $AutoValue_FilterHelper_Range.GsonTypeAdapter(gson);
    }

    public abstract float getMin();

    public abstract float getMax();

    public abstract float getFrom();

    public abstract float getTo();

    /**
     * from is used only when min < from <= max, e.g. min 0, max 100, from 150 gives 0.
     */
    public float getAdjustedFrom() {
      return (getMin() < getFrom() && getMax() >= getFrom()) ? getFrom() : getMin();
    }

    /**
     * to is used only when min <= to < max; otherwise the upper bound is used.
     */
    public float getAdjustedTo() {
      return (getMax() > getTo() && getTo() >= getMin()) ? getTo() : getMax();
    }

    public boolean isActive() {
      return getMin() != getFrom() || getMax() != getTo();
    }

    /**
     * Picks the listed step closest to a thirtieth of the span, keeping the earlier one on a tie.
     * E.g. min 0, max 900: the target is 30, 20 is off by 10 and beats 10 and 50, which are each
     * off by 20, so 20 is returned.
     */
    public float getInterval() {
      float range = getMax() - getMin();
      float step = range / 30;
      float[] selectableNumbers = new float[] {1, 5, 10, 20, 50, 100, 200};
      int minValueIndex = 0;
      float minDelta = Math.abs(selectableNumbers[0] - step);
      for (int i = 1; i < selectableNumbers.length; i++) {
        float delta = Math.abs(selectableNumbers[i] - step);
        if (delta < minDelta) {
          minDelta = delta;
          minValueIndex = i;
        }
      }
      return selectableNumbers[minValueIndex];
    }
  }
}
