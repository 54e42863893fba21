/*
 * Turns a flat list of pickup points into a sectioned list of city headers and terminal rows for a
 * SuperSLiM LayoutManager. It also gives the fast scroller the first letter of each row's city.
 * setItems stores the points, and reload rebuilds lineItems through createLineItems before
 * notifying the view. Each LineItem records the position of its section header, and
 * onBindViewHolder copies that position into the layout params. Clicks on terminal rows go to the
 * ItemSelectionListener.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.ui.checkout.ParcelTerminalLayout;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class ParcelTerminalSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements FastScrollRecyclerView.SectionedAdapter {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONTENT = 2;

    /**
     * The rows actually displayed, headers included, rebuilt from pickUpPoints on every reload.
     */
    public final ArrayList<LineItem> lineItems = new ArrayList<>();
    public List<PickUpPoint> pickUpPoints = new ArrayList<>();

    public final ParcelTerminalSelectionAdapter.ItemSelectionListener listener;

    public ParcelTerminalSelectionAdapter(ParcelTerminalSelectionAdapter.ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list yields null here and therefore falls through to
        // TYPE_CONTENT.
        LineItem item = getItem(position);
        if (item != null && item.isHeader) {
            return TYPE_HEADER;
        }
        return TYPE_CONTENT;
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // The section label is the first character of the row's header city, so every row under
        // "Vilnius" reports "V".
        City cityPoint = getHeaderCity(position);
        if (cityPoint != null && cityPoint.getName() != null) {
            return cityPoint.getName().substring(0, 1);
        }
        return "";
    }

    @Nullable
    private City getHeaderCity(int position) {
        // The row's own headerIndex points to its header. A header's index is its own position, so
        // a header resolves to itself.
        LineItem current = getItem(position);
        if (current != null) {
            LineItem city = getItem(current.headerIndex);
            return city != null ? (City) city.getItem() : null;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LineItem current = getItem(position);
        View view = holder.itemView;
        // These are the SuperSLiM params, which tell the layout manager which header each row
        // belongs to.
        LayoutManager.LayoutParams lp = LayoutManager.LayoutParams.from(view.getLayoutParams());

        if (current != null) {
            if (current.isHeader) {
                ((HeaderViewHolder) holder).bind(current.getItem());
            } else {
                ((ParcelTerminalSelectionAdapter.ContentViewHolder) holder)
                        .bind(current.getItem());
            }

            // createLineItems starts header indexes at 0 and only ever assigns list sizes, so a
            // negative index cannot come from it.
            if (current.headerIndex >= 0) {
                lp.firstPosition = current.headerIndex;
            } else {
                throw new LayoutManager.LayoutParams.MissingFirstPositionException();
            }

            lp.isHeader = current.isHeader;
        }

        lp.headerDisplay = 1;
        view.setLayoutParams(lp);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.li_header, parent, false));
        }

        return new ContentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_parcel_terminal, parent, false));
    }

    public void setItems(List<PickUpPoint> pickUpPoints) {
        this.pickUpPoints = pickUpPoints;
        reload();
    }

    /**
     * Groups consecutive points by city, inserting a header item whenever the city changes.
     */
    private static List createLineItems(List<PickUpPoint> pickUpPoints) {
        ArrayList<LineItem> lineItems = new ArrayList<>();

        // -1 stands for "no city yet", so the first point whose city id differs from it opens a
        // header.
        long cityId = -1;
        int lastHeaderIndex = 0;

        int size = pickUpPoints.size();
        // Only consecutive points are grouped. For A(city 1), B(city 1), C(city 2) the result is
        // [H1, A, B, H2, C] with header indexes 0, 0, 0, 3, 3. The city order 1, 2, 1 would
        // produce three headers. A point with a null city opens no header and takes the last
        // header index.
        for (int i = 0; i < size; i++) {
            PickUpPoint point = pickUpPoints.get(i);
            City city = point.getCity();

            if (city != null) {
                if (city.getId() != cityId) {
                    cityId = city.getId();
                    // The assignment records the header's own position before it is added, so the
                    // header's headerIndex equals its index.
                    lineItems.add(new LineItem(lastHeaderIndex = lineItems.size(), true, city));
                }
            }
            lineItems.add(new LineItem(lastHeaderIndex, false, point));
        }

        return lineItems;
    }

    @Nullable
    public ParcelTerminalSelectionAdapter.LineItem getItem(int position) {
        // Bounds are checked so that callers such as getHeaderCity can pass any index and receive
        // null instead of an exception.
        if (position >= 0 && position < getItemCount()) {
            return lineItems.get(position);
        }

        return null;
    }

    private void reload() {
        // The list is cleared first, so setItems replaces the rows instead of appending to them.
        // createLineItems works on a copy of pickUpPoints.
        lineItems.clear();
        lineItems.addAll(ListStream.from(new ArrayList<>(pickUpPoints))
                .flatten()
                .flatMap(ParcelTerminalSelectionAdapter::createLineItems)
                .collect());
        // The whole list is rebuilt, so a full change notification is used rather than item-level
        // updates.
        notifyDataSetChanged();
    }

    public interface ItemSelectionListener {

        void onItemSelected(PickUpPoint pickUpPoint);

    }

    public static class LineItem {

        public final int headerIndex;
        public final boolean isHeader;
        public final Object item;

        public LineItem(int headerIndex, boolean isHeader, Object item) {
            this.headerIndex = headerIndex;
            this.isHeader = isHeader;
            this.item = item;
        }

        @SuppressWarnings("unchecked")
        public <T> T getItem() {
            return (T) item;
        }

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
        }

        public void bind(City city) {
            // A null city leaves the text as it was.
            if (city != null) {
                nameView.setText(city.getName());
            }
        }

    }

    /**
     * This is an inner (non-static) class so that click handling can reach the adapter's listener.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public final ParcelTerminalLayout layout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.li_root);
        }

        public void bind(PickUpPoint point) {
            if (point != null) {
                String name = point.getName();

                layout.setTitle(name);
                layout.setDescription(point.getFormattedDescription());
                layout.setProvider(point.getProvider());
            }

            // The listener is reset on every bind, so a recycled row reports the point currently
            // bound to it, which may be null.
            itemView.setOnClickListener(v -> handleItemClick(point, v));
        }

        private void handleItemClick(PickUpPoint point, View v) {
            if (listener != null) {
                listener.onItemSelected(point);
            }
        }

    }

}
