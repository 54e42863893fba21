/*
 * Turns a list of filters into flat RecyclerView rows and keeps the rows, the shared filter list
 * and the UI in step as users change selections. set builds the rows: a multiple-select filter
 * becomes a parent row followed by one child row per selected option, and a valid range filter
 * becomes one range row. update later reconciles the child rows of a matching parent in place and
 * notifies only the rows that moved or changed. View holders edit the Filter and Option objects
 * held in the rows directly and report each edit through FilterActionListener.
 */
package com.raldarel.android.senukai.ui.filter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.utils.ColorUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Used by range holders to read string resources; view inflation uses the parent's context
   * instead.
   */
  public final Context context;
  /**
   * Called by every holder type: parent rows report clicks, and child and range rows report
   * changes with a null argument.
   */
  public final FilterActionListener listener;
  /**
   * The same list passed to set; updateFilter swaps entries in it, so getFilters returns the
   * updated objects.
   */
  public List<Filter> filters;
  /**
   * Flat row model: a PARENT row holds a Filter, each CHILD row under it holds one selected
   * Option, and a RANGE row holds a Filter.
   */
  public ArrayList<FilterItem> filterItems;

  public FilterAdapter(Context context, @NonNull List<Filter> filters,
      FilterActionListener listener) {
    this.listener = listener;
    this.context = context;
    set(filters);
  }

  @Nullable
  private FilterItem findItem(Filter filter) {
    for (int i = 0, size = filterItems.size(); i < size; i++) {
      FilterItem filterItem = filterItems.get(i);
      if (filterItem != null && filterItem.containsFilter(filter)) {
        return filterItem;
      }
    }
    return null;
  }

  /**
   * Walks back from the row before position to the nearest PARENT row, which for a child row is
   * the filter it belongs to; returns NO_POSITION when position is past the end or no parent
   * precedes it.
   */
  private int getParentPosition(int position) {
    if (position < filterItems.size()) {
      for (int i = position - 1; i >= 0; i--) {
        if (filterItems.get(i).viewType == ViewType.PARENT) {
          return i;
        }
      }
    }
    return RecyclerView.NO_POSITION;
  }

  private ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
    return new ChildViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_item_child, parent, false));
  }

  private ParentViewHolder onCreateParentViewHolder(ViewGroup parent) {
    return new ParentViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_item_parent, parent, false));
  }

  private RangeViewHolder onCreateRangeViewHolder(ViewGroup parent) {
    return new RangeViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_item_range, parent, false));
  }

  private List<FilterItem> parseMultipleSelectFilter(Filter filter) {
    List<Option> options = filter.getOptions();

    List<FilterItem> items = new ArrayList<>();
    items.add(new FilterItem(ViewType.PARENT, filter));
    if (options != null) {
      for (int i = 0, size = options.size(); i < size; i++) {
        Option option = options.get(i);
        if (option != null && option.getValue() != null) {
          items.add(new FilterItem(ViewType.CHILD, option));
        }
      }
    }
    return items;
  }

  private List<FilterItem> parseRangeFilter(Filter filter) {
    List<FilterItem> items = new ArrayList<>();

    items.add(new FilterItem(ViewType.RANGE, filter));
    return items;
  }

  /**
   * Replaces every entry in filters with the same name, so later getFilters calls return the new
   * object; a null filter or name changes nothing.
   */
  private void updateFilter(Filter filter) {
    if (filter != null && filter.getName() != null) {
      for (int i = 0, size = filters.size(); i < size; i++) {
        Filter collectionFilter = filters.get(i);
        if (collectionFilter != null) {
          if (filter.getName().equals(collectionFilter.getName())) {
            filters.set(i, filter);
          }
        }
      }
    }
  }

  /**
   * Reconciles the child rows against the new options first, because that step reads the old
   * options still held in the parent row; only then is the row given the new filter.
   */
  private void updateItem(int position, Filter filter) {
    FilterItem filterItem = filterItems.get(position);
    updateOptions(position, filterItem.<Filter>getData().getOptions(), filter.getOptions());
    filterItem.setData(filter);
  }

  /**
   * Child rows start right after the parent. Options are paired by index, so both lists must be
   * non-null and the same size, or nothing changes. Each pair returns the row where the next child
   * would be, e.g. parent at 3 with [A same value, B newly selected]: A is replaced at 4 and
   * returns 5, then B is inserted at 5 and returns 6.
   */
  private void updateOptions(int position, @Nullable List<Option> oldOptions,
      @Nullable List<Option> newOptions) {
    if (oldOptions == null || newOptions == null) return;
    if (oldOptions.size() != newOptions.size()) return;

    int offset = position + 1;
    for (int i = 0, size = newOptions.size(); i < size; i++) {
      offset = updateOptions(offset, oldOptions.get(i), newOptions.get(i));
    }
  }

  /**
   * An option that becomes selected is inserted and advances the row. One that becomes unselected
   * is removed without advancing, since the next row slides into its place. An unchanged value has
   * its row replaced with the new Option and advances. Any other pair, including two null values,
   * leaves the rows and the position unchanged.
   */
  private int updateOptions(int position, @Nullable Option oldOption,
      @Nullable Option newOption) {
    if (oldOption == null || newOption == null) return position;
    if (oldOption.getValue() == null && newOption.getValue() != null) {
      insertChild(position, newOption);
      notifyItemInserted(position);
      position++;
    } else if (oldOption.getValue() != null && newOption.getValue() == null) {
      removeChild(position);
      notifyItemRemoved(position);
    } else if (oldOption.getValue() != null && oldOption.getValue().equals(newOption.getValue())) {
      removeChild(position);
      insertChild(position, newOption);
      notifyItemChanged(position);
      position++;
    }
    return position;
  }

  private void insertChild(int position, Option option) {
    filterItems.add(position, new FilterItem(ViewType.CHILD, option));
  }

  private void removeChild(int position) {
    filterItems.remove(position);
  }

  public List<Filter> getFilters() {
    return filters;
  }

  @Override
  public int getItemCount() {
    return filterItems.size();
  }

  /**
   * Row types come straight from the FilterItem, so a given position always binds to the holder
   * type that onCreateViewHolder built for it.
   */
  @ViewType
  @Override
  public int getItemViewType(int position) {
    return filterItems.get(position).viewType;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case ViewType.CHILD:
        onBindChildViewHolder((ChildViewHolder) holder, position);
        break;
      case ViewType.RANGE:
        onBindRangeViewHolder((RangeViewHolder) holder, position);
        break;
      case ViewType.PARENT:
      // Unknown types fall through to the parent holder, matching the fallback in
      // onCreateViewHolder.
      default:
        onBindParentViewHolder((ParentViewHolder) holder, position);
        break;
    }
  }

  public void onBindChildViewHolder(ChildViewHolder holder, int position) {
    holder.bind(filterItems.get(position));
  }

  public void onBindParentViewHolder(ParentViewHolder holder, int position) {
    holder.bind(filterItems.get(position));
  }

  public void onBindRangeViewHolder(RangeViewHolder holder, int position) {
    holder.bind(filterItems.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case ViewType.CHILD:
        return onCreateChildViewHolder(parent);
      case ViewType.RANGE:
        return onCreateRangeViewHolder(parent);
      case ViewType.PARENT:
      default:
        return onCreateParentViewHolder(parent);
    }
  }

  /**
   * Rebuilds every row from scratch. Types other than "range" and "multiple_select" add no rows,
   * and a range filter that fails isValidRangeFilter is skipped, so rows and filters need not line
   * up one to one.
   */
  public void set(List<Filter> filters) {
    this.filters = filters;

    int size = filters.size();
    filterItems = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      Filter filter = filters.get(i);
      switch (filter.getType()) {
        case "range":
          if (filter.isValidRangeFilter()) {
            filterItems.addAll(parseRangeFilter(filter));
          }
          break;
        case "multiple_select":
          filterItems.addAll(parseMultipleSelectFilter(filter));
          break;
      }
    }
    notifyDataSetChanged();
  }

  public void update(List<Filter> filters) {
    for (Filter filter : filters) {
      update(filter);
    }
  }

  /**
   * Only the first matching row is updated, then the loop stops. containsFilter only matches
   * PARENT rows, so range filters never match here and their rows are left as they were.
   */
  public void update(Filter filter) {
    for (int i = 0, size = filterItems.size(); i < size; i++) {
      FilterItem filterItem = filterItems.get(i);
      if (filterItem != null) {
        if (filterItem.containsFilter(filter)) {
          updateItem(i, filter);

          updateFilter(filter);

          // The parent row is rebound so its selected-count label reflects the new filter.
          notifyItemChanged(i);
          break;
        }
      }
    }
  }

  public interface FilterActionListener {
    void onFilterChange(Filter filter);

    void onFilterClick(Filter filter);
  }

  /**
   * Source-only int constants used both for the row kind and as the RecyclerView view type.
   */
  @IntDef({ViewType.PARENT, ViewType.CHILD, ViewType.RANGE})
  @Retention(RetentionPolicy.SOURCE)
  private @interface ViewType {
    int PARENT = 1;
    int CHILD = 2;
    int RANGE = 3;
  }

  /**
   * One row: data is a Filter for PARENT and RANGE rows and an Option for CHILD rows; setData lets
   * update swap the filter without rebuilding the row.
   */
  public class FilterItem {
    @ViewType public final int viewType;
    public Object data;

    public FilterItem(@ViewType int viewType, Object data) {
      this.viewType = viewType;
      this.data = data;
    }

    /**
     * Matches by filter name only, and only for PARENT rows, so a new Filter object for the same
     * filter still finds its row.
     */
    public boolean containsFilter(Filter filter) {
      return viewType == ViewType.PARENT
          && filter != null
          && filter.getName() != null
          && containsFilter(filter.getName());
    }

    /**
     * Unchecked cast to whatever the caller assigns to; a wrong type fails at the assignment, not
     * here.
     */
    @SuppressWarnings("unchecked") public <T> T getData() {
      return (T) data;
    }

    public boolean containsFilter(@NonNull String name) {
      return data instanceof Filter && name.equals(this.<Filter>getData(Filter.class).getName());
    }

    /**
     * Checked cast: throws ClassCastException at once when the data is of another type.
     */
    public <T> T getData(Class<T> dataType) {
      return dataType.cast(data);
    }

    public void setData(Object data) {
      this.data = data;
    }
  }

  public class ParentViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView count;

    public ParentViewHolder(View view) {
      super(view);

      title = (TextView) view.findViewById(R.id.title);
      count = (TextView) view.findViewById(R.id.count);
    }

    /**
     * With a selected count above zero the label uses the action colour and the "selected" text
     * formatted with the count; otherwise it shows the gray "all" text.
     */
    public void bind(final FilterItem item) {
      final Resources res = itemView.getResources();
      final Filter filter = item.getData();
      String name = filter.getName();
      title.setText(name);

      final int count = filter.getSelectedOptionCount();
      if (count > 0) {
        this.count.setTextColor(
            ColorUtils.getColor(this.count.getContext(), R.color.action));
        this.count.setText(
            res.getString(R.string.format_text_text, res.getString(R.string.filter_selected),
                String.valueOf(count)));
      } else {
        this.count.setTextColor(
            ColorUtils.getColor(this.count.getContext(), R.color.text_gray_light));
        this.count.setText(res.getString(R.string.title_all));
      }

      itemView.setOnClickListener(view -> {
        if (listener != null) {
          // Reads the item's data when the click happens, so a filter swapped in later by update
          // is the one reported.
          listener.onFilterClick(item.<Filter>getData());
        }
      });
    }
  }

  public class ChildViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView removeButton;

    public ChildViewHolder(View view) {
      super(view);

      title = (TextView) view.findViewById(R.id.title);
      removeButton = (ImageView) view.findViewById(R.id.remove);
    }

    public void bind(final FilterItem item) {
      final Option option = item.getData();
      String name = option.getKey();
      title.setText(name);

      // The local name shadows the adapter's listener, hence the FilterAdapter.this qualifier
      // below.
      final View.OnClickListener listener = view -> {
        int position = getAdapterPosition();

        // Clearing the value on the shared Option also unselects it inside the parent's Filter, so
        // rebinding the parent shows a lower count.
        item.getData(Option.class).setValue(null);
        // The parent lies before this row, so its index stays valid after the removal below.
        FilterAdapter.this.notifyItemChanged(
            FilterAdapter.this.getParentPosition(position));

        FilterAdapter.this.filterItems.remove(position);
        FilterAdapter.this.notifyItemRemoved(position);

        FilterAdapter.this.listener.onFilterChange(null);
      };

      removeButton.setOnClickListener(listener);
    }
  }

  public class RangeViewHolder extends RecyclerView.ViewHolder {
    public final RangeBar rangeBar;
    public final TextView title;
    public final TextView range;
    public final TextView rangeMax;
    public final TextView rangeMin;

    public RangeViewHolder(View view) {
      super(view);

      title = (TextView) view.findViewById(R.id.title);
      range = (TextView) view.findViewById(R.id.range);
      rangeMin = (TextView) view.findViewById(R.id.range_min);
      rangeMax = (TextView) view.findViewById(R.id.range_max);
      rangeBar = (RangeBar) view.findViewById(R.id.seek_bar);
    }

    /**
     * Shows only the integer part, e.g. 12.9 with unit "kg" passes "12" and "kg" into the format;
     * a null unit becomes an empty string.
     */
    private String getFormattedRange(Float range, String size) {
      if (size == null) {
        size = "";
      }
      return context.getResources()
          .getString(R.string.format_text_text, String.valueOf(range.intValue()), size);
    }

    /**
     * Floors or ceils to a whole number, e.g. 4.2 gives 4.0 with floor and 5.0 without.
     */
    private float round(Float value, boolean floor) {
      return Double.valueOf((floor) ? Math.floor(value) : Math.ceil(value)).floatValue();
    }

    /**
     * Puts the bar into a fixed start, end and interval before bind applies the filter's own, so
     * none of a previous filter's settings carry over into the new ones.
     */
    private void safeResetRange() {
      rangeBar.setTickStart(0);
      rangeBar.setTickEnd(2.1474837E08F);
      rangeBar.setTickInterval(2);
    }

    private void setMaxRange(Float range, String size) {
      rangeBar.setTickEnd(range);
      rangeMax.setText(getFormattedRange(range, size));
    }

    private void setMinRange(Float range, String size) {
      rangeBar.setTickStart(range);
      rangeMin.setText(getFormattedRange(range, size));
    }

    /**
     * e.g. "10", "50" and "cm" give "10cm - 50cm".
     */
    private String formatValueRange(String from, String to, String size) {
      return from + size + " - " + to + size;
    }

    public void bind(final FilterItem filterItem) {
      final Filter filter = filterItem.getData(Filter.class);
      final FilterHelper.Range range = FilterHelper.getRange(filter);

      // Identity formatter, so thumb values reach the listener as the bar's own strings, which it
      // parses back to floats.
      rangeBar.setFormatter(value -> value);
      title.setText(filter.getName());
      rangeBar.setOnRangeBarChangeListener(new FilterRangeListener(this, filter, range));
      // The event is forwarded to the bar so dragging still works; the change is reported once, on
      // release, and returning true consumes the event.
      rangeBar.setOnTouchListener((v, event) -> {
        rangeBar.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
          listener.onFilterChange(null);
        }
        return true;
      });

      safeResetRange();

      // Interval is set before the bounds; the minimum is floored and the maximum ceiled so
      // whole-number bounds still contain the filter's limits.
      rangeBar.setTickInterval(range.getInterval());

      setMinRange(round(range.getMin(), true), filter.getUnit());
      setMaxRange(round(range.getMax(), false), filter.getUnit());

      // Falls back to the bounds when the stored selection lies outside them.
      float left = range.getAdjustedFrom();
      float right = range.getAdjustedTo();

      // Throws IllegalArgumentException when a pin lies outside the bar's bounds. The listener is
      // called at once, so the range label and the filter's selected range are filled on bind, not
      // only after a drag.
      rangeBar.setRangePinsByValue(left, right);
    }

    /**
     * Keeps the filter's selection and the range label in step with the thumbs, both on bind and
     * on every drag.
     */
    private class FilterRangeListener implements RangeBar.OnRangeBarChangeListener {

      private final RangeViewHolder holder;
      private final Filter filter;
      private final FilterHelper.Range range;

      public FilterRangeListener(RangeViewHolder holder, Filter filter, FilterHelper.Range range) {
        this.holder = holder;
        this.filter = filter;
        this.range = range;
      }

      @Override public void onRangeChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex,
          String leftThumbValue, String rightThumbValue) {
        String unit = filter.getUnit();
        if (unit == null) {
          holder.range.setText(holder.formatValueRange(leftThumbValue, rightThumbValue, ""));
        } else {
          holder.range.setText(
              holder.formatValueRange(leftThumbValue, rightThumbValue, filter.getUnit()));
        }
        // Stores the original, unrounded min and max with the thumb values, so the selection keeps
        // the filter's own limits.
        filter.setSelectedRange(FilterHelper.Range.create(range.getMin(), range.getMax(),
            Float.valueOf(leftThumbValue), Float.valueOf(rightThumbValue)));
      }
    }
  }
}
