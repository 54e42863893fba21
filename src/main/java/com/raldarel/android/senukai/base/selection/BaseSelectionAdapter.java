/*
 * RecyclerView adapter base for picking one item from a list. Rows are inflated from the
 * subclass's layout and bound by its view holders. A tap calls setSelected with notify on, which
 * redraws the old and new rows and pushes the new position into a PublishRelay that callers read
 * through getClickObservable. A selectedPosition of -1 means nothing is chosen.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxrelay.PublishRelay;

import rx.Observable;

public abstract class BaseSelectionAdapter<T>
    extends RecyclerView.Adapter<BaseSelectionAdapter.BaseSelectionViewHolder> {

  public final PublishRelay<Integer> clickSubject;

  /**
   * Kept across setItems, so after a list swap it points at the same index in the new list, or
   * getItem yields null when that index is out of range.
   */
  public int selectedPosition = -1;

  public final ArrayList<T> items = new ArrayList<>();

  public BaseSelectionAdapter() {
    super();

    clickSubject = PublishRelay.create();
  }

  public Observable<Integer> getClickObservable() {
    return clickSubject;
  }

  public void setItems(List<T> items) {
    this.items.clear();
    // Copies into the adapter's own list; a null argument makes addAll throw NullPointerException.
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void setSelected(int position, boolean notify) {
    int oldPosition = this.selectedPosition;
    this.selectedPosition = position;

    // Rebinding both rows unchecks the old one and checks the new one; e.g. moving from 2 to 5
    // redraws rows 2 and 5 and, with notify, emits 5. Picking the same row again redraws it and
    // emits again.
    if (oldPosition >= 0) notifyItemChanged(oldPosition);

    notifyItemChanged(selectedPosition);

    if (notify) {
      clickSubject.call(selectedPosition);
    }
  }

  @Override
  public BaseSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewResourceId(),
        parent, false);
    return createViewHolder(view);
  }

  @Override
  public void onBindViewHolder(BaseSelectionAdapter.BaseSelectionViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * @return returns currently selected item or null otherwise
   */
  @Nullable
  public T getSelected() {
    return getItem(selectedPosition);
  }
  /**
   * @return returns position of currently selected item or a negative value otherwise
   */
  public int getSelectedPosition() {
    return selectedPosition;
  }

  public boolean isSelected() {
    return selectedPosition >= 0;
  }

  public abstract BaseSelectionViewHolder createViewHolder(View view);

  public abstract int getViewResourceId();

  @Nullable
  public T getItem(int position) {
    return position >= 0 && position < getItemCount() ? items.get(position) : null;
  }

  public abstract class BaseSelectionViewHolder extends RecyclerView.ViewHolder {

    public BaseSelectionViewHolder(View itemView) {
      super(itemView);

      itemView.setOnClickListener(view -> onViewClicked(view));
    }

    private void onViewClicked(View view) {
      select();
    }

    public void bind(T item) {
    }

    public void select() {
      int position = getAdapterPosition();
      setSelected(position, true);
    }
  }

  public interface ItemSelectionListener {
    void onItemSelected(int position);
  }
}
