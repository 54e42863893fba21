/*
 * Shows an advert category as one flat list built from five sections in a fixed order: an optional
 * header, 2x visual items, 1x visual items, text items and an optional base item. setData stores
 * each section's data and asks for a full refresh. getItemCount then recomputes and caches every
 * section's size, and the type checks, view-type lookup, binding and range notifications all work
 * out offsets from those cached sizes. Each view holder binds one item and wires a click that
 * reports the item's index within its own section to every registered OnCategoryClickListener.
 * Image sizes are fixed once, from the screen width, in the constructor.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.ListAdapter;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class AdvertCategoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements
        ListAdapter<AdvertCategoryFragmentPresentationModel> {

    public final Context context;
    public final boolean hideHeader;
    public final LayoutInflater inflater;
    /**
     * Starts as an empty model so getData has a value to return before setData is first called.
     */
    public AdvertCategoryFragmentPresentationModel data = AdvertCategoryFragmentPresentationModel.empty();
    public Header header;
    /**
     * headerCount and the other *Count fields are section sizes cached by getItemCount. Every
     * offset calculation reads them, so after a data change they are stale until RecyclerView
     * calls getItemCount again.
     */
    public int headerCount;
    public int headerWidth = 0;
    public ResourceItem baseItem;
    public int baseCount;
    public List<ResourceItem> textItems;
    public int textCount;
    public List<ResourceItem> visual1xItems;
    public int visual1xCount;
    public int visual1xImageSize = 0;
    public List<ResourceItem> visual2xItems;
    public int visual2xCount;
    public int visual2xImageHeight = 0;

    /**
     * Stays null until the first listener is added, so every trigger and remove method checks for
     * null first.
     */
    public ArrayList<OnCategoryClickListener> listeners;

    public AdvertCategoryRecyclerAdapter(@NonNull Context context, boolean hideHeader) {
        this.context = context;
        this.hideHeader = hideHeader;
        inflater = LayoutInflater.from(context);
        // Worked for a 1080-pixel screen: 1080 / 2 = 540, and 540 times about 1.325 is 715.5,
        // which truncates to 715. The next two lines give 270 for the 1x image size and 720 for
        // the 2x image height.
        headerWidth = (int) ((Utils.getScreenWidth(context) / 2) * 1.3250000476837158);
        visual1xImageSize = (int) ((Utils.getScreenWidth(context)) * 0.25);
        visual2xImageHeight = (int) (Utils.getScreenWidth(context) / 1.5);
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice for each click.
     */
    public void addOnCategoryClickListener(@NonNull OnCategoryClickListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void clearOnCategoryClickListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void removeOnCategoryClickListener(@NonNull OnCategoryClickListener listener) {
        if (listeners != null) {
            // ArrayList.remove drops only the first matching entry.
            listeners.remove(listener);
        }
    }

    @Override
    @NonNull
    public AdvertCategoryFragmentPresentationModel getData() {
        return data;
    }

    @Override
    public void setData(AdvertCategoryFragmentPresentationModel data) {
        // Every section is replaced, and a null list or item simply counts as an empty section.
        this.data = data;
        setHeaderData(this.data.getHeader());
        setTextData(this.data.getText());
        setVisual1xData(this.data.getVisual1X());
        setVisual2xData(this.data.getVisual2X());
        setBaseData(this.data.getBase());
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        // hideHeader takes priority, so the header section is empty even when the data has a
        // header.
        return hideHeader ? 0 : header != null ? 1 : 0;
    }

    public int getBaseCount() {
        return baseItem != null ? 1 : 0;
    }

    public int getTextCount() {
        return textItems != null ? textItems.size() : 0;
    }

    public int getVisual1xCount() {
        return visual1xItems != null ? visual1xItems.size() : 0;
    }

    public int getVisual2xCount() {
        return visual2xItems != null ? visual2xItems.size() : 0;
    }

    /**
     * True for the 1x section, which starts after the header and the 2x items. With sizes header
     * 1, 2x 2, 1x 4, positions 3 to 6 qualify.
     */
    public boolean isTypeVisual(int position) {
        return visual1xCount > 0
                && position >= headerCount + visual2xCount
                && (position - headerCount - visual2xCount) < visual1xCount;
    }

    /**
     * Turns an adapter position into an index in textItems, or -1 outside the text section. With
     * sizes 1, 2, 4 and 3 texts, position 8 gives 8 - 1 - 2 - 4 = 1.
     */
    public int getPositionInTextType(int position) {
        if (!isTypeText(position)) {
            return -1;
        }
        return position - headerCount - visual2xCount - visual1xCount;
    }

    public boolean isTypeText(int position) {
        return textCount > 0
                && position >= headerCount + visual2xCount + visual1xCount
                && position - headerCount - visual2xCount - visual1xCount < textCount;
    }

    public boolean isTypeBase(int position) {
        return baseCount > 0
                && position >= headerCount + visual2xCount + visual1xCount + textCount
                && position - headerCount - visual2xCount - visual1xCount - textCount < baseCount;
    }

    /**
     * The 2x section sits directly after the header, so its range is headerCount up to headerCount
     * + visual2xCount - 1.
     */
    public boolean isTypePromo(int position) {
        return visual2xCount > 0
                && position >= headerCount
                && position - headerCount < visual2xCount;
    }

    /**
     * These ranges are built from the cached counts, so they only line up when the section sizes
     * have not changed since the last getItemCount call.
     */
    public void notifyBaseDataChange() {
        notifyItemRangeChanged(headerCount + visual2xCount + visual1xCount + textCount, baseCount);
    }

    public void notifyHeaderDataChange() {
        notifyItemRangeChanged(0, headerCount);
    }

    public void notifyTextDataChange() {
        notifyItemRangeChanged(headerCount + visual2xCount + visual1xCount, textCount);
    }

    public void notifyVisual1xDataChange() {
        notifyItemRangeChanged(headerCount + visual2xCount, visual1xCount);
    }

    public void notifyVisual2xDataChange() {
        notifyItemRangeChanged(headerCount, visual2xCount);
    }

    /**
     * Receives the position relative to the base section, which is always 0 because that section
     * holds at most one item.
     */
    private void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        holder.bind(baseItem, position);
    }

    private void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        holder.bind(header, position);
    }

    private void onBindTextViewHolder(TextViewHolder holder, int position) {
        holder.bind(textItems.get(position), position);
    }

    private void onBindVisual1xViewHolder(Visual1xViewHolder holder, int position) {
        holder.bind(visual1xItems.get(position), position);
    }

    private void onBindVisual2xViewHolder(Visual2xViewHolder holder, int position) {
        holder.bind(visual2xItems.get(position), position);
    }

    private BaseViewHolder onCreateBaseViewHolder(ViewGroup parent) {
        return new BaseViewHolder(inflater.inflate(R.layout.li_advert_category_base, parent, false));
    }

    private HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(R.layout.li_advert_category_header, parent, false));
    }

    private TextViewHolder onCreateTextViewHolder(ViewGroup parent) {
        return new TextViewHolder(inflater.inflate(R.layout.li_advert_category_text, parent, false));
    }

    private Visual1xViewHolder onCreateVisual1xViewHolder(ViewGroup parent) {
        return new Visual1xViewHolder(inflater.inflate(R.layout.li_advert_category_visual_1x, parent, false));
    }

    private Visual2xViewHolder onCreateVisual2xViewHolder(ViewGroup parent) {
        return new Visual2xViewHolder(inflater.inflate(R.layout.li_advert_category_visual_2x, parent, false));
    }

    /**
     * These setters only store references and do not refresh the list; setData follows them with
     * notifyDataSetChanged.
     */
    public void setBaseData(ResourceItem item) {
        baseItem = item;
    }

    public void setHeaderData(Header header) {
        this.header = header;
    }

    public void setTextData(List<ResourceItem> items) {
        this.textItems = items;
    }

    public void setVisual1xData(List<ResourceItem> items) {
        this.visual1xItems = items;
    }

    public void setVisual2xData(List<ResourceItem> items) {
        this.visual2xItems = items;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        // Caches each section size here, and the other methods depend on it. With header 1, 2x 2,
        // 1x 4, text 3 and base 1, the total is 11.
        headerCount = getHeaderCount();
        textCount = getTextCount();
        visual1xCount = getVisual1xCount();
        visual2xCount = getVisual2xCount();
        baseCount = getBaseCount();
        return headerCount + textCount + visual1xCount + visual2xCount + baseCount;
    }

    // Items are laid out as header, 2x visuals, 1x visuals, texts, base.
    // View types: 1 header, 2 text, 3 visual 1x, 4 visual 2x, 5 base.
    @Override
    public int getItemViewType(int position) {
        // Each check after the first relies on the earlier ones having failed, so only positions
        // at or past a section's start reach it. Using the sizes 1, 2, 4, 3, 1: position 0 gives
        // 1, positions 1 to 2 give 4, 3 to 6 give 3, 7 to 9 give 2, and 10 falls through to 5.
        if (headerCount > 0 && position < headerCount) {
            return 1;
        }

        if (visual2xCount > 0 && (position - headerCount) < visual2xCount) {
            return 4;
        }

        if (visual1xCount > 0 && (position - headerCount - visual2xCount) < visual1xCount) {
            return 3;
        }

        if (textCount > 0 && (position - headerCount - visual2xCount - visual1xCount) < textCount) {
            return 2;
        }

        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subtracts the sizes of the sections before each one, so a bind receives an index into
        // its own list. For example, position 5 becomes 5 - 1 - 2 = 2 in visual1xItems. The header
        // keeps the raw position.
        switch (getItemViewType(position)) {
            case 1:
                onBindHeaderViewHolder((HeaderViewHolder) holder, position);
                break;
            case 4:
                onBindVisual2xViewHolder((Visual2xViewHolder) holder, position - headerCount);
                break;
            case 3:
                onBindVisual1xViewHolder((Visual1xViewHolder) holder, position - headerCount - visual2xCount);
                break;
            case 2:
                onBindTextViewHolder((TextViewHolder) holder, position - headerCount - visual2xCount - visual1xCount);
                break;
            default:
                onBindBaseViewHolder((BaseViewHolder) holder, position - headerCount - visual2xCount - visual1xCount - textCount);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type not matched here, including 5, gets a base holder.
        switch (viewType) {
            case 1:
                return onCreateHeaderViewHolder(parent);
            case 4:
                return onCreateVisual2xViewHolder(parent);
            case 3:
                return onCreateVisual1xViewHolder(parent);
            case 2:
                return onCreateTextViewHolder(parent);
        }
        return onCreateBaseViewHolder(parent);
    }

    private void triggerBaseItemClick(int position) {
        if (listeners != null) {
            int size = listeners.size();
            // Counts down from the end, so listeners are called from the most recently added back
            // to the first. The other trigger methods follow the same order.
            while (--size >= 0) {
                listeners.get(size).onBaseItemClick(position);
            }
        }
    }

    private void triggerHeaderItemClick(int position) {
        if (listeners != null) {
            int size = listeners.size();
            while (--size >= 0) {
                listeners.get(size).onHeaderItemClick(position);
            }
        }
    }

    private void triggerTextItemClick(int position) {
        if (listeners != null) {
            int size = listeners.size();
            while (--size >= 0) {
                listeners.get(size).onTextItemClick(position);
            }
        }
    }

    private void triggerVisual1xItemClick(int position) {
        if (listeners != null) {
            int size = listeners.size();
            while (--size >= 0) {
                listeners.get(size).onVisual1xItemClick(position);
            }
        }
    }

    private void triggerVisual2xItemClick(int position) {
        if (listeners != null) {
            int size = listeners.size();
            while (--size >= 0) {
                listeners.get(size).onVisual2xItemClick(position);
            }
        }
    }

    /**
     * Every callback receives the index within its own section, except the header, which receives
     * its adapter position.
     */
    public interface OnCategoryClickListener {
        void onBaseItemClick(int position);

        void onHeaderItemClick(int position);

        void onVisual1xItemClick(int position);

        void onVisual2xItemClick(int position);

        void onTextItemClick(int position);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public final Button button;

        public BaseViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.advert_category_base_title);
        }

        public void bind(ResourceItem item, final int position) {
            if (item == null) {
                return;
            }
            final String title = item.getName();
            button.setText(title);
            // The listener captures the position from this bind, and binding again replaces it, so
            // a reused holder reports its new position.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    triggerBaseItemClick(position);
                }
            });
        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * itemView is cast to AdvertHeaderView, so the header layout's root must be that view. The
         * header is sized with headerWidth.
         */
        public void bind(final Header h, final int position) {
            if (h == null) {
                return;
            }
            ((AdvertHeaderView) itemView).setHeader(h, headerWidth);
            itemView.setOnClickListener(view -> triggerHeaderItemClick(position));
        }

    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public TextViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.advert_category_text_title);
        }

        public void bind(ResourceItem item, final int position) {
            if (item == null) {
                return;
            }
            titleView.setText(item.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    triggerTextItemClick(position);
                }
            });
        }

    }

    public class Visual1xViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;

        public Visual1xViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.advert_category_visual_image);
            titleView = itemView.findViewById(R.id.advert_category_visual_title);
        }

        public void bind(ResourceItem item, final int position) {
            if (item == null) {
                return;
            }
            // Loads the image at visual1xImageSize, a quarter of the screen width; for example,
            // 270 on a 1080-pixel screen.
            Utils.loadImage(getContext(), item.getImageUrl(), visual1xImageSize, imageView);
            titleView.setText(item.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    triggerVisual1xItemClick(position);
                }
            });
        }

    }

    public class Visual2xViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public Visual2xViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.advert_category_promo_image);
        }

        public void bind(ResourceItem item, final int position) {
            if (item == null) {
                return;
            }
            Utils.loadImage(getContext(), item.getImageUrl(), visual2xImageHeight, imageView);

            // This cast requires the image view's layout params to be
            // GridLayoutManager.LayoutParams, which holds when the view is the item root inside a
            // grid-managed list; any other type throws ClassCastException.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) imageView.getLayoutParams();
            // Forces the banner height to two thirds of the screen width; for example, 720 on a
            // 1080-pixel screen.
            layoutParams.height = visual2xImageHeight;
            imageView.setLayoutParams(layoutParams);
            imageView.invalidate();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    triggerVisual2xItemClick(position);
                }
            });
        }

    }

}
