/*
 * Builds a sectioned store list for the superslim LayoutManager. set and setLocation both call
 * reload, which sorts a copy of the stores by city and, when a location is known, puts clones of
 * the three nearest stores in front under a "nearest" pseudo-city. The stores are then turned into
 * header and content LineItems. Each LineItem carries the index of its section header, which
 * onBindViewHolder writes into the row's layout params. Content rows show a distance to the
 * current location and report clicks through OnStoreClickListener. The sorting and cloning work on
 * copies, so the caller's list is never reordered.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.gms.maps.model.LatLng;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.utils.LocationUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lt.onea.android.app.R;

public class StoreListAdapter extends RecyclerView.Adapter<ViewHolder> {

  private static final int TYPE_HEADER = 1;
  private static final int TYPE_CONTENT = 2;

  /**
   * Flattened headers and stores that the RecyclerView shows; reload rebuilds it completely.
   */
  public final ArrayList<LineItem> items = new ArrayList<>();
  public final Context context;
  public final OnStoreClickListener clickListener;

  /**
   * The caller's list, kept by reference; reload sorts a copy and never this list.
   */
  public List<Store> stores = new ArrayList<>();
  /**
   * When null, no nearest section is built and the distance text is blank.
   */
  @Nullable public Location location;

  public final LocationUtils locationUtils;

  public StoreListAdapter(Context context, OnStoreClickListener clickListener) {
    this.context = context;
    this.clickListener = clickListener;
    this.locationUtils = new LocationUtils();
  }

  /**
   * Steps run in order: clear, copy, sort by city, prepend the nearest clones, build LineItems,
   * and notify a full data change.
   */
  private void reload() {
    items.clear();
    final List<Store> stores = new ArrayList<>(this.stores);
    sortStoresByCity(stores);
    final List<Store> prioritizedStores;
    if (location != null) {
      // The clones go in front, so these stores appear twice: once under the "nearest" header and
      // again under their own city.
      prioritizedStores = getNearestStores(stores, 3);
      stores.addAll(0, prioritizedStores);
    }
    final List<LineItem> list = ListStream.from(stores)
        .flatten()
        .flatMap(StoreListAdapter::buildLineItems)
        .collect();
    items.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * Sorts the given list in place and returns it. A non-null first store delegates to
   * compareCityname; a null first store sorts after a non-null second one, and two nulls compare
   * equal.
   */
  public List<Store> sortStoresByCity(List<Store> stores) {
    Collections.sort(stores, (s1, s2) -> {
      if (s1 != null) {
        return s1.compareCityname(s2);
      }
      return s2 != null ? 1 : 0;
    });
    return stores;
  }

  /**
   * Returns up to number clones of the stores closest to location. It returns an empty list when
   * there is no location, no LocationUtils, no stores or no context.
   */
  public List<Store> getNearestStores(List<Store> stores, int number) {
    stores = new ArrayList<>(stores);
    final ArrayList<Store> storeList = new ArrayList<>();
    try {
      final Location location = this.location;
      if (location == null) {
        return storeList;
      }
      final LocationUtils locationUtils = this.locationUtils;
      if (locationUtils == null) {
        return storeList;
      }
      if (stores.size() <= 0) {
        return storeList;
      }
      final Context context = this.context;
      if (context == null) {
        return storeList;
      }
      // The distance sort runs on the copy made above, so the city order in the caller's list is
      // untouched.
      Collections.sort(stores, new DistanceComparator(locationUtils,
          new LatLng(location.getLatitude(), location.getLongitude())));
      for (int index = 0; index < number; index++) {
        // Each clone gets its full address and a city with id 0 named by the "nearest" string,
        // which puts all of them under a single header in buildLineItems.
        Store s = Store.clone(stores.get(index))
            .address(stores.get(index).getFullStoreAddress())
            .city(City.create(0L, context.getString(R.string.nearest)))
            .build();
        storeList.add(s);
      }
    } catch (Exception e) {
      // With fewer stores than requested, the stores collected so far are returned.
    }
    return storeList;
  }

  @Override public int getItemViewType(int position) {
    // Out-of-range positions yield no item and are treated as content.
    final LineItem item = getItem(position);
    if (item != null && item.isHeader) {
      return TYPE_HEADER;
    } else {
      return TYPE_CONTENT;
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final Context context = this.context;
    if (viewType == TYPE_HEADER) {
      View v = LayoutInflater.from(context).inflate(R.layout.li_store_header, parent, false);
      return new HeaderViewHolder(v);
    }
    View v = LayoutInflater.from(context).inflate(R.layout.li_store, parent, false);
    final OnStoreClickListener clickListener = this.clickListener;
    return new ContentViewHolder(v, clickListener);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    LineItem item = getItem(position);
    final View view = holder.itemView;
    final LayoutManager.LayoutParams layoutParams =
        LayoutManager.LayoutParams.from(view.getLayoutParams());
    if (item != null) {
      final boolean header = item.isHeader;
      if (header) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.bind((City) item.getItem());
      } else {
        final ContentViewHolder contentHolder = (ContentViewHolder) holder;
        contentHolder.bind((Store) item.getItem());
      }
      // Positions built by buildLineItems start at 0 and grow with the list, so they are never
      // negative; the exception only guards items from elsewhere.
      if (item.position >= 0) {
        layoutParams.firstPosition = item.position;
        layoutParams.isHeader = header;
      } else {
        throw new LayoutManager.LayoutParams.MissingFirstPositionException();
      }
    }
    // Set on every row, header or content.
    layoutParams.headerDisplay = 1;
    view.setLayoutParams(layoutParams);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public void set(List<Store> stores) {
    // Replaces the data by reference and rebuilds the whole list.
    this.stores = stores;
    reload();
  }

  public void setLocation(Location location) {
    // A rebuild is needed because the nearest section and the distances depend on the location.
    this.location = location;
    reload();
  }

  @Nullable
  public LineItem getItem(int position) {
    if (position >= 0 && position < getItemCount()) {
      return items.get(position);
    }
    return null;
  }

  public interface OnStoreClickListener {

    void onStoreClick(Store item);
  }

  /**
   * One row of the list: position is the index of the header that starts its section (for a
   * header, its own index), isHeader selects the view type, and item is a City or a Store.
   */
  public static class LineItem {

    public final int position;
    public final boolean isHeader;
    public final Object item;

    public LineItem(int position, boolean isHeader, Object item) {
      this.position = position;
      this.isHeader = isHeader;
      this.item = item;
    }

    /**
     * Unchecked cast to whatever type the caller expects; a mismatch surfaces as a
     * ClassCastException where the result is used.
     */
    public <T> T getItem() {
      return (T) this.item;
    }
  }

  public static class HeaderViewHolder extends ViewHolder {

    public final TextView nameView;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.name);
    }

    public void bind(City city) {
      if (city != null) {
        nameView.setText(city.getName());
      }
    }
  }

  /**
   * An inner class because bind reads the adapter's context, location and locationUtils.
   */
  public class ContentViewHolder extends ViewHolder {

    public final TextView nameView;
    public final TextView addressView;
    public final TextView distanceView;

    public final OnStoreClickListener clickListener;

    public ContentViewHolder(View itemView, OnStoreClickListener clickListener) {
      super(itemView);
      this.clickListener = clickListener;
      nameView = itemView.findViewById(R.id.name);
      addressView = itemView.findViewById(R.id.address);
      distanceView = itemView.findViewById(R.id.distance);
    }

    public void bind(Store store) {
      if (store != null) {
        nameView.setText(store.getName());
        final String address =
            store.getFullStoreAddressWithoutSuffix(", " + context.getString(R.string.nearest));
        addressView.setText(address);
        // Read on each bind, so rows bound after setLocation show current distances.
        final Location location = StoreListAdapter.this.location;
        if (location != null) {
          StoreListAdapter listAdapter = StoreListAdapter.this;
          distanceView.setText(listAdapter.locationUtils.getReadableDistance(
              new LatLng(store.getLatitude(), store.getLongitude()),
              new LatLng(location.getLatitude(), location.getLongitude()
          )));
        } else {
          // Cleared so a recycled row does not keep the distance of an earlier store.
          distanceView.setText("");
        }
        // Set again on each bind so the click reports the store now shown.
        itemView.setOnClickListener(v -> onItemClick(store, v));
      }
    }

    private void onItemClick(Store store, View v) {
      if (clickListener != null) {
        clickListener.onStoreClick(store);
      }
    }
  }

  /**
   * Orders stores by ascending distance from poi; equal distances compare as 0.
   */
  @VisibleForTesting public static class DistanceComparator implements Comparator<Store> {

    public final LocationUtils locationUtils;
    public final LatLng poi;

    public DistanceComparator(LocationUtils locationUtils, LatLng poi) {
      this.locationUtils = locationUtils;
      this.poi = poi;
    }

    @Override public int compare(Store store1, Store store2) {
      final LatLng p1 = new LatLng(store1.getLatitude(), store1.getLongitude());
      final LatLng p2 = new LatLng(store2.getLatitude(), store2.getLongitude());
      final float d1 = locationUtils.getDistance(poi, p1);
      final float d2 = locationUtils.getDistance(poi, p2);
      return d1 < d2 ? -1 : d1 > d2 ? 1 : 0;
    }
  }

  // Inserts a header item before each run of stores of the same city.
  private static List<LineItem> buildLineItems(List<Store> stores) {
    final ArrayList<LineItem> items = new ArrayList<>();
    // prevId starts at -1 so the first store with a city opens a section. For stores A and B in
    // city 5, then C in city 7, the result is header 5 (position 0), A (0), B (0), header 7 (3), C
    // (3).
    long prevId = -1;
    int position = 0;
    for (int i = 0, count = stores.size(); i < count; i++) {
      final Store store = stores.get(i);
      final City city = store.getCity();
      // A store with a null city gets no header and keeps the position of the current section.
      if (city != null && city.getId() != prevId) {
        prevId = city.getId();
        position = items.size();
        items.add(new LineItem(position, true, city));
      }
      items.add(new LineItem(position, false, store));
    }
    return items;
  }
}
