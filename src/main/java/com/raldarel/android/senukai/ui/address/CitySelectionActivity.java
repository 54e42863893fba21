/*
 * Hosts the city search: an EditText supplies the query and CitySelectionFragment shows the list.
 * Each text change goes to CityQueryPresenter.queryChange and is copied into CityQueryViewState.
 * On restore, setQuery writes the saved text back into the input. The presenter and view state
 * come lazily from the AddressInjection component, which getComponent builds once and then reuses.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

import lt.onea.android.app.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import timber.log.Timber;

public class CitySelectionActivity
    extends BaseToolbarViewStateActivity<CityQueryView, CityQueryPresenter> implements CityQueryView {

  Lazy<CityQueryPresenter> presenterLazy;

  Lazy<CityQueryViewState> viewStateLazy;

  public AddressInjection.Component component;
  public EditText input;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_city_selection);

    setToolbarNavigationIcon(R.drawable.ic_close);

    input = findViewById(R.id.input);

    // The fragment is added only on first creation. After recreation the fragment manager brings
    // back the existing one, and adding again would place a second list in the container.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, CitySelectionFragment.newInstance(getIntent().getExtras()))
          .commit();
    }

    // textChanges emits the current text as soon as it is subscribed, so the presenter also
    // receives the initial, possibly empty, query.
    presenter.addSubscription(RxTextView.textChanges(input).subscribe(query -> {
      presenter.queryChange(query);
      // The view state may not exist yet during onCreate, so the copy is skipped until it does.
      if (this.viewState != null) {
        getViewState().setQuery(query);
      }
    }, (e) -> Timber.e(e, e.getMessage())));
  }

  @Override
  public void setQuery(CharSequence query) {
    if (query != null) {
      input.setText(query);
      // Puts the cursor after the last character, for example at index 4 for "Kaun".
      input.setSelection(query.length());
    }
    presenter.queryChange(query);
    getViewState().setQuery(query);
  }

  @NonNull
  @Override
  public CityQueryPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  public CityQueryViewState getViewState() {
    return (CityQueryViewState) super.getViewState();
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, CitySelectionActivity.class);
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AddressInjection.Component) component).inject(this);
  }

  @Override
  public void onNewViewStateInstance() {

  }

  @Override
  public ViewState<CityQueryView> createViewState() {
    return viewStateLazy.get();
  }

  @Override
  public BaseActivityComponent getComponent() {
    // The component is built once and cached, so injection and any later caller share the same
    // instance.
    if (component == null) {
      this.component = DaggerAddressInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }

    return component;
  }
}
