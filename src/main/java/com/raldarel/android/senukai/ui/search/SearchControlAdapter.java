/*
 * Feeds a RecyclerView one list in which search controls come first and search history entries
 * follow. Each list can be capped by a limit, where a negative limit means no cap. getItemCount
 * stores the visible control count in controlCount, and view type choice, binding and history
 * lookups all subtract that stored value from the adapter position to index into histories. Clicks
 * from the three holder kinds go through onItemClick to the listener along with the matching data
 * item.
 */
package com.raldarel.android.senukai.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class SearchControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SearchControlItemClickListener itemClickListener;

    public List<SearchControl> controls = new ArrayList<>();
    public List<SearchHistory> histories = new ArrayList<>();

    /**
     * A negative limit shows the whole list, 0 hides it, and any value at or above the list size
     * also shows the whole list.
     */
    public int controlLimit = -1;
    public int historyLimit = -1;
    /**
     * Set only by getItemCount, so every position calculation in this class uses the control count
     * from the most recent getItemCount call.
     */
    public int controlCount;

    public SearchControlAdapter(SearchControlItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // For example, 5 controls with controlLimit 3 and 4 histories with no limit give 3 + 4 = 7
        // items, and position 4 maps to history index 1.
        controlCount = getControlItemCount();
        int historyCount = getHistoryItemCount();
        return controlCount + historyCount;
    }

    private int getHistoryItemCount() {
        int historyLimit = getHistoryLimit();
        int historySize = histories.size();
        // Any negative limit, not just -1, counts as no cap.
        return historyLimit < 0 || historyLimit >= historySize ? historySize : historyLimit;
    }

    private int getControlItemCount() {
        int controlLimit = getControlLimit();
        int controlSize = controls.size();
        return controlLimit < 0 || controlLimit >= controlSize ? controlSize : controlLimit;
    }

    @Override
    public final int getItemViewType(int position) {
        // view types: 1 = control, 2 = history category, 3 = history suggestion
        if (controlCount > 0 && position < controlCount) {
            return 1;
        }
        // The Integer from getType is unboxed by the switch, so a null type throws
        // NullPointerException, and any type other than the two listed throws
        // IllegalStateException.
        switch (getHistoryType(position)) {
            case SearchHistory.TYPE_SUGGESTION:
                return 3;
            case SearchHistory.TYPE_CATEGORY:
                return 2;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return onCreateControlViewHolder(parent);
            case 2:
                return onCreateHistoryCategoryViewHolder(parent);
            case 3:
                return onCreateHistorySuggestionViewHolder(parent);
            default:
                throw new IllegalStateException();
        }
    }

    private ControlViewHolder onCreateControlViewHolder(ViewGroup parent) {
        View controlView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_control, parent, false);
        return new ControlViewHolder(controlView);
    }

    private HistoryCategoryViewHolder onCreateHistoryCategoryViewHolder(ViewGroup parent) {
        return new HistoryCategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_search_history_category, parent, false));
    }

    private HistorySuggestionViewHolder onCreateHistorySuggestionViewHolder(ViewGroup parent) {
        return new HistorySuggestionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_search_history_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
            ) {
        switch (getItemViewType(position)) {
            case 1:
                onBindControlHolder((ControlViewHolder) holder, position);
                break;
            case 3:
                // History holders receive the position minus controlCount, so binding reads
                // histories from index 0 onward.
                onBindHistorySuggestionHolder((HistorySuggestionViewHolder) holder,
                        position - controlCount
                );
                break;
            case 2:
                onBindHistoryCategoryHolder((HistoryCategoryViewHolder) holder,
                        position - controlCount
                );
                break;
        }
    }

    /**
     * Type 1 replaces the controls and type 2 replaces the histories, keeping the list given
     * without copying it; other types are ignored. No change is announced to the RecyclerView
     * here.
     */
    public void setItems(List items, int type) {
        switch (type) {
            case 1:
                setControl(items);
                break;
            case 2:
                setHistory(items);
                break;
            default:
                break;
        }
    }

    public void setLimit(int limit, int type) {
        switch (type) {
            case 1:
                setControlLimit(limit);
                break;
            case 2:
                setHistoryLimit(limit);
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0 for any type other than 1 or 2, which is also what a real limit of 0 would return.
     */
    public int getLimit(int type) {
        switch (type) {
            case 1:
                return getControlLimit();
            case 2:
                return getHistoryLimit();
            default:
                break;
        }
        return 0;
    }

    public void onItemClick(ClickableViewHolder holder, int position) {
        if (itemClickListener != null) {
            if (holder instanceof ControlViewHolder) {
                // Controls come first in the list, so the adapter position indexes controls
                // directly, while getHistory subtracts controlCount.
                itemClickListener.onControlClick((ControlViewHolder) holder,
                        getControl(position),
                        position
                );
            } else if (holder instanceof HistorySuggestionViewHolder) {
                itemClickListener.onHistorySuggestionClick((HistorySuggestionViewHolder) holder,
                        getHistory(position),
                        position
                );
            } else if (holder instanceof HistoryCategoryViewHolder) {
                itemClickListener.onHistoryCategoryClick((HistoryCategoryViewHolder) holder,
                        getHistory(position),
                        position
                );
            }
        }
    }

    private SearchControl getControl(int position) {
        return controls.get(position);
    }

    private int getControlLimit() {
        return controlLimit;
    }

    private SearchHistory getHistory(int position) {
        // Uses the stored controlCount; for example, with 3 controls shown, position 3 returns
        // histories.get(0).
        return histories.get(position - controlCount);
    }

    private int getHistoryLimit() {
        return historyLimit;
    }

    private Integer getHistoryType(int position) {
        return histories.get(position - controlCount).getType();
    }

    private void onBindControlHolder(ControlViewHolder holder, int position) {
        holder.bind(controls.get(position));
    }

    private void onBindHistorySuggestionHolder(HistorySuggestionViewHolder holder, int position) {
        holder.bind(histories.get(position));
    }

    private void onBindHistoryCategoryHolder(HistoryCategoryViewHolder holder, int position) {
        holder.bind(histories.get(position));
    }

    private void setControl(List<SearchControl> newControls) {
        controls = newControls;
    }

    private void setControlLimit(int controlLimit) {
        this.controlLimit = controlLimit;
    }

    private void setHistory(List<SearchHistory> newHistories) {
        histories = newHistories;
    }

    private void setHistoryLimit(int historyLimit) {
        this.historyLimit = historyLimit;
    }

    public interface SearchControlItemClickListener {

        void onControlClick(ControlViewHolder holder, SearchControl control, int location);

        void onHistorySuggestionClick(HistorySuggestionViewHolder holder, SearchHistory history,
                int location);

        void onHistoryCategoryClick(HistoryCategoryViewHolder holder, SearchHistory history,
                int location);

        void onSearchQueryCommit(String query);
    }

    public class ControlViewHolder extends ClickableViewHolder {

        public final TextView titleView;
        public final ImageView iconView;

        public ControlViewHolder(View holder) {
            super(holder);
            titleView = holder.findViewById(R.id.li_control_name_tv);
            iconView = holder.findViewById(R.id.li_control_icon_iv);

            holder.setOnClickListener(this::handleClick);
        }

        public void bind(@Nullable SearchControl control) {
            // A null control leaves the title and icon as they were.
            if (control != null) {
                titleView.setText(control.getTitle());
                iconView.setImageResource(control.getImageResource());
            }
        }

        private void handleClick(View view) {
            SearchControlAdapter.this.onItemClick(this, getAdapterPosition());
        }
    }

    public class HistorySuggestionViewHolder extends ClickableViewHolder {

        public final TextView queryView;

        public final ImageView commitView;

        public HistorySuggestionViewHolder(View holder) {
            super(holder);
            queryView = holder.findViewById(R.id.li_history_query_tv);
            ImageView iconView = holder.findViewById(R.id.li_history_icon_iv);
            commitView = holder.findViewById(R.id.li_history_commit_iv);
            // A tap anywhere on the row is a normal item click, while the commit icon below sends
            // only the query text.
            holder.setOnClickListener(
                    view -> SearchControlAdapter.this.onItemClick(HistorySuggestionViewHolder.this,
                            getAdapterPosition()
                    ));
        }

        public void bind(@Nullable SearchHistory history) {
            if (history != null) {
                queryView.setText(history.getQuery());
                // The commit listener is replaced on every bind, so a recycled holder always
                // commits the query of the entry it currently shows.
                commitView.setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        itemClickListener.onSearchQueryCommit(history.getQuery());
                    }
                });
            }
        }
    }

    public class HistoryCategoryViewHolder extends ClickableViewHolder {

        public final TextView queryView;

        public final TextView infoView;

        public HistoryCategoryViewHolder(View holder) {
            super(holder);
            queryView = holder.findViewById(R.id.li_history_query_tv);
            infoView = holder.findViewById(R.id.li_history_info_tv);
            ImageView iconView = holder.findViewById(R.id.li_history_icon_iv);
            holder.setOnClickListener(this::handleClick);
        }

        public void bind(@Nullable SearchHistory history) {
            if (history != null) {
                queryView.setText(history.getQuery());
                // Unlike suggestion rows, category rows also show the entry's query info text.
                infoView.setText(history.getQueryInfo());
            }
        }

        private void handleClick(View view) {
            SearchControlAdapter.this.onItemClick(this, getAdapterPosition());
        }
    }
}
