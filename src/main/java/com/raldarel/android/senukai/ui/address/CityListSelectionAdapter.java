/*
 * Shows a filterable list of cities and reports a tapped city to an ItemSelectionListener.
 * setItems keeps the full list in items and reapplies the current query. setQuery filters that
 * full list and hands only the matches to the base adapter, so the full list and the shown list
 * stay separate. compareCityName matches without regard to case or accents, and each row binds the
 * city name and a click handler that calls select.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.BaseRecyclerArrayAdapter;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class CityListSelectionAdapter
    extends BaseRecyclerArrayAdapter<City, CityListSelectionAdapter.CityViewHolder> {

  public final ItemSelectionListener listener;
  /**
   * The unfiltered copy of every city; the base adapter only ever receives a filtered subset of
   * it.
   */
  public final ArrayList<City> items = new ArrayList<>();
  /**
   * The last non-empty query, or null, kept so that setItems can filter new data with the same
   * text.
   */
  public String query;


  public CityListSelectionAdapter(@NonNull Context context, ItemSelectionListener listener) {
    super(context);
    this.listener = listener;
  }

  /**
   * Both the name and q are stripped of accents and lowercased. For example "Šiauliai" becomes
   * "siauliai", which matches "siau" and "Siau".
   */
  private boolean compareCityName(@Nullable String name, @Nullable String q) {
    if (name != null && q != null) {
      // strip diacritics so that accented names match plain input
      name = Normalizer.normalize(name, Normalizer.Form.NFD);
      name = name.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
      q = Normalizer.normalize(q, Normalizer.Form.NFD);
      q = q.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
      return name.toLowerCase().contains(q.toLowerCase());
    } else {
      return false;
    }
  }

  @Override
  public void setItems(List<City> items) {
    // A null list keeps the previous items instead of clearing them, but the filter still runs
    // again below.
    if (items != null) {
      this.items.clear();
      this.items.addAll(items);
    }

    setQuery(query);
  }

  public void setQuery(CharSequence q) {
    // An empty or null q keeps every item, null entries included. Otherwise null cities are
    // dropped and each name is matched against the stored query, so with Šiauliai and Vilnius the
    // query "siau" leaves only Šiauliai.
    this.query = TextUtils.isEmpty(q) ? null : String.valueOf(q);
    super.setItems(ListStream.from(this.items)
        .filter(c -> TextUtils.isEmpty(q) || c != null && compareCityName(c.getName(), query))
        .collect());
  }

  @NonNull
  @Override
  public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new CityViewHolder(inflater.inflate(R.layout.li_city, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
    holder.bind(getItem(position));
  }

  public interface ItemSelectionListener {

    void onItemSelected(City city);
  }

  public class CityViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public CityViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
    }

    public void bind(City city) {
      // Null entries pass the filter when the query is empty; such a row is left unbound.
      if (city == null) {
        return;
      }
      titleView.setText(city.getName());
      // The listener is set on every bind so that a recycled row reports the city it now shows,
      // not the one it showed before.
      itemView.setOnClickListener(v -> select(city));
    }

    private void select(City city) {
      if (listener != null) {
        listener.onItemSelected(city);
      }
    }
  }
}
