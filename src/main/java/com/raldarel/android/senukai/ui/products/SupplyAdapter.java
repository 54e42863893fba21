/*
 * Lists store supply entries, nearest first once a device location is known. set copies a list in,
 * sorted by distance when a location is present, and setLocation stores a new location and
 * re-sorts the held items in place. DistanceComparator orders stores by the distance LocationUtils
 * gives from that point. Each row shows name, address, a stock label and color from the low-stock
 * flag, and a readable distance. Taps go to the optional ItemSelectionListener with the item and
 * its position.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.LocationUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lt.onea.android.app.R;

public class SupplyAdapter extends RecyclerView.Adapter<SupplyAdapter.SupplyViewHolder> {
  
  /**
   * Shared by the sorting and by every view holder's distance text.
   */
  public final LocationUtils locationUtils = new LocationUtils();
  private final ArrayList<StoreSupply> items = new ArrayList<>();
  @Nullable
  private final ItemSelectionListener listener;
  
  /**
   * Null until setLocation is first called; while it is null, nothing is sorted and the distance
   * text stays empty.
   */
  private Location location = null;
  
  public SupplyAdapter(@Nullable ItemSelectionListener selectionListener) {
    listener = selectionListener;
  }
  
  public void set(List<StoreSupply> supplies) {
    items.clear();
    // sort orders the caller's list in place before it is copied, so the caller's list is
    // reordered too.
    items.addAll(sort(supplies));
    notifyDataSetChanged();
  }
  
  public void setLocation(Location location) {
    // Only the first location gives a range change over all rows, and later ones give a full
    // data-set change; for example, with 5 items and no earlier location,
    // notifyItemRangeChanged(0, 5) is sent.
    boolean shouldReload = this.location == null;
    this.location = location;
    sort(items);
    if (shouldReload) {
      notifyItemRangeChanged(0, getItemCount());
    } else {
      notifyDataSetChanged();
    }
  }
  
  private List<StoreSupply> sort(List<StoreSupply> supplies) {
    // Empty lists, and any list while no location is known, are returned in their given order.
    if (location != null && supplies.size() > 0) {
      LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
      Collections.sort(supplies, new DistanceComparator(locationUtils, currentLocation));
    }
    return supplies;
  }
  
  @Override
  public void onBindViewHolder(SupplyViewHolder holder, int position) {
    holder.bind(getItem(position));
  }
  
  @Override
  public SupplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SupplyViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.li_supply_store, parent, false));
  }
  
  @Nullable
  public StoreSupply getItem(int position) {
    // Out-of-range positions, such as the -1 NO_POSITION a click can report during a layout
    // change, give null instead of throwing.
    if (position >= getItemCount() || position < 0) {
      return null;
    }
    return items.get(position);
  }
  
  @Override
  public int getItemCount() {
    return items.size();
  }
  
  public static class DistanceComparator implements Comparator<StoreSupply> {
    
    private final LocationUtils locationUtils;
    private final LatLng origin;
    
    public DistanceComparator(LocationUtils locationUtils, LatLng origin) {
      this.locationUtils = locationUtils;
      this.origin = origin;
    }
    
    @Override
    public int compare(StoreSupply o1, StoreSupply o2) {
      LatLng c1Location = new LatLng(o1.getLatitude(), o1.getLongitude());
      LatLng c2Location = new LatLng(o2.getLatitude(), o2.getLongitude());
      float distance1 = locationUtils.getDistance(origin, c1Location);
      float distance2 = locationUtils.getDistance(origin, c2Location);
      // Equal distances give 0, and Collections.sort is stable, so tied stores keep their earlier
      // order; for example, distances 1.2 and 0.8 return 1, putting the second store first.
      if (distance1 < distance2) {
        return -1;
      } else if (distance1 > distance2) {
        return 1;
      } else {
        return 0;
      }
    }
  }
  
  public interface ItemSelectionListener {
    
    void onItemSelected(StoreSupply item, int position);
  }
  
  public class SupplyViewHolder extends RecyclerView.ViewHolder {
    
    private final TextView nameView;
    private final TextView addressView;
    private final TextView statusTextView;
    private final ImageView statusIndicator;
    private final TextView distanceView;
    
    
    public SupplyViewHolder(View itemView) {
      super(itemView);
      
      nameView = itemView.findViewById(R.id.name);
      addressView = itemView.findViewById(R.id.address);
      statusIndicator = itemView.findViewById(R.id.status_indicator);
      statusTextView = itemView.findViewById(R.id.status_text);
      distanceView = itemView.findViewById(R.id.distance);
      
      // Attached once per holder and reads the adapter position at click time, so recycled rows
      // report the item they hold now.
      itemView.setOnClickListener(v -> handleItemClick(v));
    }
    
    private String getDistance(double latitude, double longitude) {
      String distance = "";
      
      // With no location yet, the distance is the empty string.
      if (location != null) {
        LatLng latLng1 = new LatLng(latitude, longitude);
        LatLng latLng2 = new LatLng(location.getLatitude(), location.getLongitude());
        distance = locationUtils.getReadableDistance(latLng1, latLng2);
      }
      
      return distance;
    }
    
    public void bind(@Nullable StoreSupply item) {
      // A null item, from getItem's range check, leaves the row's earlier contents in place.
      if (item != null) {
        nameView.setText(item.getName());
        addressView.setText(item.getFormatedAddress());
        
        String statusText = getStockText(item.isLowStock());
        statusTextView.setText(statusText);
        int color = getStockColor(item.isLowStock());
        statusIndicator.setColorFilter(color);
        
        String distance = getDistance(item.getLatitude(), item.getLongitude());
        distanceView.setText(distance);
      }
    }
    
    /**
     * Green for normal stock, orange when isLowStock is true.
     */
    private int getStockColor(boolean isLowStock) {
      return ColorUtils.getColor(
          itemView.getContext(), !isLowStock ? R.color.green : R.color.orange);
    }
    
    private String getStockText(boolean isLowStock) {
      return ResourceUtils.getString(
          itemView.getContext(), !isLowStock ? R.string.stock_present : R.string.stock_low);
    }
    
    private void handleItemClick(View v) {
      if (listener != null) {
        // The item may be null and the position -1 if the holder is no longer bound to an adapter
        // position.
        listener.onItemSelected(getItem(getAdapterPosition()), getAdapterPosition());
      }
    }
  }
}
