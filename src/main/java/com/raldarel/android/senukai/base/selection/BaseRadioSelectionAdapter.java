/*
 * Single-choice list adapter whose rows show a RadioButton checked only on the row at
 * selectedPosition; tapping anywhere on a row selects it and reports the position through the base
 * adapter's click relay.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.View;
import android.widget.RadioButton;

import lt.onea.android.app.R;

public abstract class BaseRadioSelectionAdapter<T>
    extends BaseSelectionAdapter<T> {

  public abstract class BaseRadioSelectionViewHolder
      extends BaseSelectionViewHolder {

    public final RadioButton radioButton;

    public BaseRadioSelectionViewHolder(View itemView) {
      super(itemView);

      // The row layout from getViewResourceId must hold a RadioButton with id radio_button.
      this.radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);

      itemView.setOnClickListener(view -> onViewClicked(view));
    }

    private void onViewClicked(View view) {
      select();
    }

    @Override
    public void bind(T item) {
      boolean selected = selectedPosition == getAdapterPosition();
      radioButton.setChecked(selected);
    }

    @Override
    public void select() {
      int position = getAdapterPosition();
      setSelected(position, true);
    }
  }
}
