/*
 * Turns a flat list of pick up points into a sectioned RecyclerView list. set stores the points,
 * then reload sorts a copy by city and runs it through groupByCity, which puts a city header row
 * before each run of points. onBindViewHolder writes each row's section data into superslim
 * LayoutManager.LayoutParams. Clicking a point row passes the point to the ItemSelectionListener.
 * items is rebuilt wholesale on every set, followed by notifyDataSetChanged.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

/**
 * Adapter for the {@link PickUpPointSelectionFragment}.
 * <br/>
 * See {@link #groupByCity(List)} for how the data is inserted into the adapter.
 */
public class PickUpPointSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for city header rows. Every other row, and any position outside items, gets
     * ANOTHER_VIEW_TYPE.
     */
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int ANOTHER_VIEW_TYPE = 2;
    /**
     * Rows currently shown; only reload clears and refills them.
     */
    public final ArrayList<LineItem> items = new ArrayList<>();
    public final ItemSelectionListener listener;
    /**
     * Last list given to set, kept by reference; reload sorts a copy, so this list's order never
     * changes.
     */
    public List<PickUpPoint> pickUpPoints = new ArrayList<>();

    public PickUpPointSelectionAdapter(final ItemSelectionListener listener) {
        this.listener = listener;
    }

    private void reload() {
        this.items.clear();
        // Sorting a copy leaves the caller's list untouched; the fragment hands the same list to
        // its view state as well.
        final List<PickUpPoint> data = new ArrayList<>(this.pickUpPoints);
        this.sortPickUpPointsByCity(data);
        // The sorted copy passes through ListStream into groupByCity, and the resulting header and
        // point rows become the new items.
        this.items.addAll(ListStream.from(data).flatten().flatMap(PickUpPointSelectionAdapter::groupByCity).collect());
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        final LineItem item = this.getItem(position);
        // An out-of-range position gives a null item, which is treated as a content row.
        return item != null && item.isHeader ? HEADER_VIEW_TYPE : ANOTHER_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LineItem lineItem = this.getItem(position);
        final View view = holder.itemView;
        final LayoutManager.LayoutParams params = LayoutManager.LayoutParams.from(view.getLayoutParams());
        if (lineItem != null) {
            final boolean isHeader = lineItem.isHeader;
            if (isHeader) {
                ((HeaderViewHolder) holder).bind(lineItem.getItem());
            } else {
                ((ContentViewHolder) holder).bind(lineItem.getItem());
            }
            // firstPosition must be the index of the section's header row. groupByCity takes every
            // position from sections.size(), so rows it produced are never negative here.
            final int lineItemPosition = lineItem.position;
            if (0 <= lineItemPosition) {
                params.firstPosition = lineItemPosition;
            } else {
                throw new LayoutManager.LayoutParams.MissingFirstPositionException();
            }
            params.isHeader = isHeader;
        }
        // Set for every row, including a null lineItem whose other params stay as they were.
        params.headerDisplay = 1;
        view.setLayoutParams(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup view, final int viewType) {
        if (viewType == HEADER_VIEW_TYPE) {
            return new HeaderViewHolder(LayoutInflater.from(view.getContext())
                    .inflate(R.layout.li_header, view, false));
        }

        return new PickUpPointSelectionAdapter.ContentViewHolder(LayoutInflater.from(view.getContext())
                .inflate(R.layout.li_media_left_selection_small, view, false));
    }

    /**
     * Replaces the stored reference and rebuilds all rows. A null list would throw
     * NullPointerException in the ArrayList copy inside reload.
     */
    public void set(final List<PickUpPoint> pickUpPoints) {
        this.pickUpPoints = pickUpPoints;
        this.reload();
    }

    /**
     * Orders a null left point after a non-null right one and treats two nulls as equal. For a
     * non-null left point, PickUpPoint.compareCityName decides.
     */
    public static int compareByCity(final PickUpPoint l, final PickUpPoint r) {
        if (l != null) {
            return l.compareCityName(r);
        } else if (r != null) {
            return 1;
        }
        return 0;
    }

    /**
     * Inserts a city header before each run of pick up points of the same city.
     * Every item keeps the position of its section's header.
     */
    private static List groupByCity(final List<PickUpPoint> data) {
        final List<LineItem> sections = new ArrayList<>();
        // Starts at -1, so the first city with any other id opens a section.
        long lastCityId = -1;
        // Index of the current section's header. A point with a null city adds no header and joins
        // this section, which is 0 before any header exists.
        int sectionPosition = 0;

        for (int i = 0, size = data.size(); i < size; i++) {
            final PickUpPoint pickUpPoint = data.get(i);
            final City city = pickUpPoint.getCity();
            // A header is added only when the city id differs from the previous point's, so a
            // city's points must be adjacent, which the sort before this call arranges.
            if (city != null && city.getId() != lastCityId) {
                lastCityId = city.getId();
                // Example: cities 7, 7, 9 give rows header(7) at 0, two points with position 0,
                // header(9) at 3 and one point with position 3.
                sectionPosition = sections.size();
                sections.add(new LineItem(sectionPosition, true, city));
            }
            sections.add(new LineItem(sectionPosition, false, pickUpPoint));
        }

        return sections;
    }

    /**
     * Sorts the given list in place and returns it. Collections.sort is stable, so points that
     * compare equal keep their incoming order.
     */
    private List<PickUpPoint> sortPickUpPointsByCity(final List<PickUpPoint> data) {
        Collections.sort(data, PickUpPointSelectionAdapter::compareByCity);
        return data;
    }


    @Nullable
    public LineItem getItem(final int index) {
        // Returns null instead of throwing for an out-of-range index, so callers must handle a
        // null row.
        if (0 <= index && index < this.getItemCount()) {
            return this.items.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * A list row: either a city header or a pick up point, with the position of its section's header.
     */
    public static class LineItem {
        /**
         * Index of the header row that opens this row's section; for a header this is its own
         * index.
         */
        public final int position;
        public final boolean isHeader;
        public final Object item;

        public LineItem(final int position, final boolean isHeader, final Object item) {
            this.position = position;
            this.isHeader = isHeader;
            this.item = item;
        }

        /**
         * Unchecked cast decided by the caller: City for header rows, PickUpPoint for point rows.
         * A mismatch throws ClassCastException where the result is used.
         */
        @SuppressWarnings("unchecked")
        public <T> T getItem() {
            return (T) this.item;
        }

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(final View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.name);
        }

        public void bind(final City data) {
            // A null city leaves the title text unchanged.
            if (data != null) {
                this.titleView.setText(data.getName());
            }
        }
    }

    /**
     * Non-static, so click handling can reach the adapter's listener field.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public final MediaLeftSmallLayout layout;

        public ContentViewHolder(final View itemView) {
            super(itemView);

            this.layout = itemView.findViewById(R.id.li_root);
        }

        public void bind(final PickUpPoint data) {
            if (data != null) {
                this.bindView(data);
            }
            // The click listener is attached even when data is null, and the listener then
            // receives null.
            this.itemView.setOnClickListener(view -> this.onPointClicked(data, view));
        }

        private void onPointClicked(final PickUpPoint data, final View view) {
            if (listener != null) {
                listener.onItemSelected(data);
            }
        }

        private void bindView(final PickUpPoint data) {
            final String imageUrl = data.getImageUrl();
            this.layout.setImage(imageUrl, "thumbnail");
            this.layout.setTitle(data.getAddress());
            this.layout.setDescription(data.getFormattedSubtitle());
        }

    }

    /**
     * Receives the point of a clicked row, which may be null.
     */
    public interface ItemSelectionListener {
        void onItemSelected(PickUpPoint point);
    }

}
