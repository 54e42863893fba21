/*
 * Horizontal segmented selector: a list of items becomes a row of inflated text views with
 * dividers between them. One position is highlighted with a background chosen by its place in the
 * row. setItems rebuilds the child views and setSelectedPosition restyles them. A tap on a view
 * selects it and notifies registered listeners with its item; selection changes made in code do
 * not notify listeners.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lt.onea.android.app.R;

public class SelectorLayout extends LinearLayout {

  /**
   * Duplicates are allowed, so a listener added twice is called twice; removeChangeListener
   * removes one occurrence.
   */
  public final ArrayList<OnSelectorItemChangeListener> changeListeners = new ArrayList<>();
  public List<SelectorItem> items = Collections.emptyList();
  /**
   * -1 means nothing is selected; the value is not checked against the item count, so getSelected
   * guards the range.
   */
  public int selectedPosition = -1;

  public SelectorLayout(Context context) {
    super(context);
    init();
  }

  public SelectorLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SelectorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void addChangeListener(OnSelectorItemChangeListener listener) {
    changeListeners.add(listener);
  }

  @Nullable
  public SelectorItem getSelected() {
    // Returns null for -1 and for any position left over from a longer earlier item list.
    if (selectedPosition < 0 || selectedPosition >= items.size()) {
      return null;
    }

    return items.get(selectedPosition);
  }

  public void removeAllChangeListeners() {
    changeListeners.clear();
  }

  public void removeChangeListener(OnSelectorItemChangeListener listener) {
    changeListeners.remove(listener);
  }

  public void setItems(List<SelectorItem> items, int preSelectedPosition) {
    // Items come first, since the selection styling walks the child views that setItems creates.
    setItems(items);
    setSelectedPosition(preSelectedPosition);
  }

  public void setItems(List<SelectorItem> items) {
    // A null list is treated as empty. Only the views are rebuilt here: selectedPosition keeps its
    // old value, and the new views stay unstyled until a selection is set.
    this.items = items != null ? items : Collections.emptyList();
    refreshItems();
  }

  public void setSelected(long id) {
    // An unknown id maps to -1, which clears the highlight; with duplicate ids, the first match is
    // used.
    setSelectedPosition(getPositionById(id));
  }

  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
    refreshSelection();
  }

  private View createView(final SelectorItem item) {
    // Inflated without attaching, because refreshItems adds it. Every child is expected to be a
    // TextView, since refreshSelection casts them.
    TextView view = (TextView) LayoutInflater.from(getContext())
            .inflate(R.layout.layout_time_frame_item, this, false);

    view.setText(item.getText());
    view.setOnClickListener(v -> SelectorLayout.this.handleItemClick(item, v));

    return view;
  }

  private int getPositionById(long id) {
    for (int i = 0, itemsSize = items.size(); i < itemsSize; i++) {
      SelectorItem item = items.get(i);
      if (item.getId() == id) {
        return i;
      }
    }

    return -1;
  }

  private Drawable getSelectedBackground(int position, int itemCount) {
    // The background follows position: with three items, 0 gets the left variant, 2 the right and
    // 1 the middle; a single item gets the "both" variant.
    if (itemCount > 1) {
      if (position == 0) {
        return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_left);
      } else if (position == itemCount - 1) {
        return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_right);
      } else {
        return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_middle);
      }
    } else {
      return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_both);
    }
  }

  private void handleItemClick(SelectorItem item, View v) {
    // The position comes from the tapped view's index among the children; listeners then receive
    // the item itself.
    setSelectedPosition(getViewPosition(v));
    onSelectorItemChange(item);
  }

  private void init() {
    ResourceUtils.setBackground(this, R.drawable.bg_radio_horizontal);
    setDividerDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_split));
    // The split drawable appears only between children, not at the ends.
    setShowDividers(SHOW_DIVIDER_MIDDLE);
  }

  private void onSelectorItemChange(SelectorItem item) {
    ListStream.from(changeListeners)
        .filter(Objects::nonNull)
        .forEach(l -> l.onSelectorItemChange(item));
  }

  private synchronized void refreshItems() {
    removeAllViews();

    for (final SelectorItem item : items) {
      View view = createView(item);
      addView(view);
    }
  }

  private synchronized void refreshSelection() {
    int viewCount = getChildCount();
    for (int i = 0; i < viewCount; i++) {
      TextView view = (TextView) getChildAt(i);
      toggleViewSelection(view, i == selectedPosition, i, viewCount);
    }
  }

  private int getViewPosition(View view) {
    int viewCount = getChildCount();
    for (int i = 0; i < viewCount; i++) {
      View childView = getChildAt(i);
      if (childView == view) {
        return i;
      }
    }

    return -1;
  }

  private void toggleViewSelection(TextView textView, boolean state, int position, int itemCount) {
    if (state) {
      ResourceUtils.setBackground(textView, getSelectedBackground(position, itemCount));
      textView.setTextColor(ColorUtils.getColor(getContext(), R.color.text_white));
    } else {
      ResourceUtils.setBackground(textView, null);
      textView.setTextColor(ColorUtils.getColor(getContext(), R.color.accent));
    }
  }

  public interface OnSelectorItemChangeListener {
    void onSelectorItemChange(SelectorItem item);
  }
}
