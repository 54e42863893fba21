/*
 * Joins LciViewState with RestorableParcelableViewState, so one object can replay LCI screens onto
 * a view and also be saved to and restored from a Bundle. The three redeclared methods repeat the
 * inherited signatures with the LCI view type.
 */
package com.raldarel.android.senukai.base.view.viewstate.lci;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public interface ParcelableLciViewState<D, V extends BaseMvpLciView<D>>
    extends RestorableParcelableViewState<V>, LciViewState<D, V> {

  @Override
  RestorableViewState<V> restoreInstanceState(Bundle in);

  @Override
  void saveInstanceState(@NonNull Bundle out);

  @Override void apply(V view, boolean retained);
}
