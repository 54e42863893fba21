/*
 * Shows one store's details. onCreateView binds the layout's views, then onActivityCreated either
 * renders a Store passed in the arguments or asks the presenter to load it by id, and the
 * presenter calls back setStore when it arrives. setStore fills the address, phone, photo and a
 * timetable built from WorkingHours groups and their WorkingHourItem rows, and makes the address
 * and phone rows open a map or the dialer. A global-layout callback pushes the content below the
 * header image once the image's height is known. Scroll events then move the header and raise the
 * content's elevation.
 */
package com.raldarel.android.senukai.ui.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHourItem;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.views.ObservableScrollView;

import dagger.Lazy;

import java.util.List;

import lt.onea.android.app.R;

public class StoreDetailsFragment
    extends BaseMvpFragment<StoreDetailsView, StoreDetailsPresenter>
    implements StoreDetailsView {

  /**
   * View references are null until onCreateView has run, so every later callback depends on that
   * order.
   */
  public ImageView imageView;
  public TextView addressView;
  public TextView phoneView;
  public View addressContainer;
  public View phoneContainer;
  public LinearLayout timeTableContainer;
  public ObservableScrollView scrollView;
  public FrameLayout header;
  public LinearLayout content;

  /**
   * Cap for the content elevation in pixels: 8dp converted for the current screen density in
   * onActivityCreated.
   */
  public int maxElevation;

  /**
   * Filled by injectComponent; createPresenter calls get() on it.
   */
  Lazy<StoreDetailsPresenter> presenterProvider;

  public static StoreDetailsFragment newInstance(Bundle args) {
    StoreDetailsFragment fragment = new StoreDetailsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_store_details, container, false);
    imageView = v.findViewById(R.id.image);
    addressView = v.findViewById(R.id.address);
    phoneView = v.findViewById(R.id.phone);
    addressContainer = v.findViewById(R.id.address_container);
    phoneContainer = v.findViewById(R.id.phone_container);
    timeTableContainer = v.findViewById(R.id.time_table_container);
    scrollView = v.findViewById(R.id.scroll_view);
    header = v.findViewById(R.id.header);
    content = v.findViewById(R.id.content);
    return v;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A passed-in store takes precedence over a store id; with neither key, or no arguments at
    // all, the views stay empty.
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("extra.store")) {
        setStore(args.getParcelable("extra.store"));
      } else if (args.containsKey("extra.store.id")) {
        Long id = args.getLong("extra.store.id", 0);
        // Loads asynchronously; the presenter calls setStore when the store arrives.
        presenter.loadStore(id);
      }
    }
    // The image height is still zero at this point, so the content margin is set in a layout
    // callback instead.
    ViewUtils.onGlobalLayoutListener(imageView, this::onGlobalLayout);

    maxElevation = Utils.convertDp2Pixels(getContext(), 8);
    scrollView.setOnScrollChangedListener(this::onScrollChanged);
    // Applies the current scroll offset at once, so header translation and elevation match a
    // restored scroll position without waiting for a scroll event.
    int firstScroll = scrollView.getScrollY();
    updateScroll(firstScroll);
  }

  /**
   * Offsets the content by the image height so it starts below the header; returns true only when
   * a non-zero height was available and the margin was applied.
   */
  private boolean onGlobalLayout() {
    if (imageView.getHeight() != 0) {
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
      lp.topMargin = imageView.getHeight();
      content.setLayoutParams(lp);
      return true;
    }
    return false;
  }

  private void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
    updateScroll(y);
  }

  // Moves the header at half the scroll speed and raises the content up to maxElevation.
  private void updateScroll(int y) {
    // The division is on ints, so odd offsets round down. On a screen where maxElevation is 24px,
    // y = 21 gives parallax 10 and elevation 5, while y = 100 gives parallax 50 and elevation 25,
    // capped to 24.
    float parallax = y > 0 ? y / 2 : 0;
    header.setTranslationY(parallax);
    int elevation = ((int) parallax) / 2;
    float pixelElevation = elevation < maxElevation ? elevation : maxElevation;
    ViewCompat.setElevation(content, pixelElevation);
  }

  /**
   * Called by the base class; the presenter comes through the injected lazy.
   */
  @Override @NonNull public StoreDetailsPresenter createPresenter() {
    return presenterProvider.get();
  }

  /**
   * A null store is ignored and leaves the previous content on screen.
   */
  @Override public void setStore(@Nullable Store store) {
    if (store != null) {
      // The presenter reports the screen only once per presenter instance, so repeated setStore
      // calls don't track twice.
      presenter.trackScreenName(store.getName());

      // Uses the same suffix argument as the content rows in StoreListAdapter.
      addressView.setText(
          store.getFullStoreAddressWithoutSuffix(", " + getString(R.string.nearest)));
      phoneView.setText(store.getPhoneNumber());

      Utils.loadImage(getContext(), store.getPhotoUrl(), imageView, R.drawable.placeholder, R.drawable.placeholder);

      // The listeners capture this store, so a later setStore replaces them with ones for the new
      // store.
      addressContainer.setOnClickListener(v -> onAddressClick(store, v));
      phoneContainer.setOnClickListener(v -> onPhoneClick(store, v));

      List<WorkingHours> workingHoursList = store.getWorkingHours();
      // Cleared first so a second setStore doesn't append the timetable twice.
      timeTableContainer.removeAllViews();
      if (workingHoursList != null && workingHoursList.size() > 0) {
        for (WorkingHours workingHours : workingHoursList) {
          View v = createWorkingHoursView(workingHours, timeTableContainer);
          timeTableContainer.addView(v);
        }
      }
    }
  }

  private void onAddressClick(Store store, View v) {
    IntentUtils.openMap(getContext(), store.getLatitude(), store.getLongitude());
  }

  private void onPhoneClick(Store store, View v) {
    IntentUtils.dialNumber(getContext(), store.getPhoneNumber());
  }

  /**
   * Inflates one group with its title, then appends one row per WorkingHourItem after the title
   * inside the same ViewGroup. getItems() is iterated directly, so it must not return null.
   */
  private View createWorkingHoursView(WorkingHours workingHours, ViewGroup container) {
    ViewGroup v = (ViewGroup) LayoutInflater.from(getContext())
        .inflate(R.layout.layout_store_time_table_base, container, false);
    TextView titleView = v.findViewById(R.id.title);
    titleView.setText(workingHours.getTitle());

    List<WorkingHourItem> items = workingHours.getItems();
    for (WorkingHourItem item : items) {
      View viewItem = createWorkingHoursItem(item, v);
      v.addView(viewItem);
    }
    return v;
  }

  private View createWorkingHoursItem(WorkingHourItem item, ViewGroup container) {
    View v = LayoutInflater.from(getContext())
        .inflate(R.layout.layout_store_time_table_item, container, false);
    TextView text = v.findViewById(R.id.text);
    ImageView indicator = v.findViewById(R.id.indicator);

    String hours = getWorkingHoursText(item);
    text.setText(hours);
    // Weekend indicator when the item is marked red, weekday indicator otherwise.
    indicator.setImageResource(item.isMarkedRed()
        ? R.drawable.ic_hours_indicator_weekend
        : R.drawable.ic_hours_indicator_weekday);
    return v;
  }

  private String getWorkingHoursText(WorkingHourItem item) {
    // Week days come first, then the time, separated by ": ".
    return Joiner.on(": ").join(item.getWeekDays(), item.getTime());
  }

  @Override public void injectComponent(BaseActivityComponent baseComponent) {
    // A host whose component is not a StoresInjection.Component fails here with a
    // ClassCastException.
    StoresInjection.Component component = (StoresInjection.Component) baseComponent;
    component.inject(this);
  }
}
