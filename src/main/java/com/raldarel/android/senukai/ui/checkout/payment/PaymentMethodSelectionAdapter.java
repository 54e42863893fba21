/*
 * Shows payment methods as a sectioned list. set copies the methods, and reload sorts them with
 * compareOrder and expands them into LineItems, adding a header row before each run of methods
 * that share a type. Each row stores the position of its section header, and onBindViewHolder
 * writes it into superslim LayoutParams as firstPosition. A tap on a method row passes that method
 * to the ItemSelectionListener.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethodType;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class PaymentMethodSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
  public final ItemSelectionListener listener;
  /**
   * sourcePaymentMethods keeps the input in its original order so reload can rebuild from it;
   * items is the flat header-plus-method list that is actually displayed.
   */
  public final ArrayList<PaymentMethod> sourcePaymentMethods = new ArrayList<>();
  public final ArrayList<LineItem> items = new ArrayList<>();

  public interface ItemSelectionListener {
    void onItemSelected(PaymentMethod paymentMethod);
  }

  public static class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.name);
    }

    public void bind(PaymentMethodType paymentMethodType) {
      if (paymentMethodType == null) {
        return;
      }
      titleView.setText(paymentMethodType.getName());
    }
  }

  public class ContentViewHolder extends RecyclerView.ViewHolder {
    public final MediaLeftSmallLayout contentLayout;

    public ContentViewHolder(View itemView) {
      super(itemView);
      contentLayout = itemView.findViewById(R.id.li_root);
    }

    public void bind(PaymentMethod paymentMethod) {
      if (paymentMethod != null) {
        String imageUrl = paymentMethod.getMobileImageUrl();
        contentLayout.setImage(imageUrl);
        contentLayout.setTitle(paymentMethod.getName());
        contentLayout.setDescription(paymentMethod.getDescription());
      }
      // The click listener is set even when the method is null, so tapping that row reports null.
      itemView.setOnClickListener(view -> handleClick(paymentMethod, view));
    }

    private void handleClick(PaymentMethod paymentMethod, @SuppressWarnings("unused") View view) {
      if (listener != null) {
        listener.onItemSelected(paymentMethod);
      }
    }
  }

  public PaymentMethodSelectionAdapter(Context context, ItemSelectionListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override public int getItemViewType(int position) {
    LineItem lineItem = getItem(position);
    // 1 means header and 2 means method row; positions out of range count as method rows.
    return lineItem != null && lineItem.isHeader ? 1 : 2;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.li_header, parent, false));
    }
    return new ContentViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.li_media_left_selection_small,
            parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LineItem lineItem = getItem(position);
    View view = holder.itemView;
    LayoutManager.LayoutParams
        lp = LayoutManager.LayoutParams.from(view.getLayoutParams());

    if (lineItem != null) {
      if (lineItem.isHeader) {
        ((HeaderViewHolder) holder).bind(lineItem.getItem());
      } else {
        ((ContentViewHolder) holder).bind(lineItem.getItem());
      }

      // superslim needs each row's section start, so a negative position throws instead of laying
      // out the row wrongly.
      if (lineItem.position >= 0) {
        lp.firstPosition = lineItem.position;
      } else {
        throw new LayoutManager.LayoutParams.MissingFirstPositionException();
      }
      lp.isHeader = lineItem.isHeader;
    }
    lp.headerDisplay = 1;
    view.setLayoutParams(lp);
  }

  @Nullable public LineItem getItem(int position) {
    if (position < 0 || position >= getItemCount()) {
      return null;
    }
    return items.get(position);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public void set(List<PaymentMethod> items) {
    this.sourcePaymentMethods.clear();
    this.sourcePaymentMethods.addAll(items);
    reload();
  }

  private void reload() {
    items.clear();
    // Sorting a copy leaves sourcePaymentMethods in the caller's order.
    ArrayList<PaymentMethod> sourceList = new ArrayList<>(this.sourcePaymentMethods);
    sortPaymentMethodByOrder(sourceList);
    // The sorted list is passed through buildLineItemsFor to produce the flat row list.
    ArrayList<LineItem> list = (ArrayList<LineItem>) ListStream.from(sourceList)
        .flatten()
        .flatMap(PaymentMethodSelectionAdapter.this::buildLineItemsFor)
        .collect();
    items.addAll(list);

    notifyDataSetChanged();
  }

  private List<PaymentMethod> sortPaymentMethodByOrder(List<PaymentMethod> paymentMethods) {
    // A non-null left element lets compareOrder decide. A null left element with a non-null right
    // returns +1, placing it later. Two nulls compare equal.
    Collections.sort(paymentMethods, (paymentMethod, paymentMethod2) -> {
      if (paymentMethod != null) {
        return paymentMethod.compareOrder(paymentMethod2, context);
      }

      if (paymentMethod2 != null) {
        return +1;
      }

      return 0;
    });
    return paymentMethods;
  }

  /** Groups the methods by type, putting a header item before each new type. */
  private List buildLineItemsFor(List<PaymentMethod> paymentMethods) {
    ArrayList lineItems = new ArrayList();
    // A typeId of -1 makes the first method with a type always open a section. Example with types
    // A, A, B: header A at 0, two methods with position 0, then header B at 3 and its method with
    // position 3. A type seen again after another type gets a second header. A method with a null
    // type gets no header and keeps the current startPosition, which is 0 before any header.
    long typeId = -1;
    int startPosition = 0;

    for (PaymentMethod paymentMethod : paymentMethods) {
      PaymentMethodType paymentMethodType = paymentMethod.getPaymentMethodType(context);
      if (paymentMethodType != null && paymentMethodType.getId() != typeId) {
        typeId = paymentMethodType.getId();
        startPosition = lineItems.size();
        lineItems.add(new LineItem(startPosition, true, paymentMethodType));
      }

      lineItems.add(new LineItem(startPosition, false, paymentMethod));
    }

    return lineItems;
  }

  /**
   * position is the index of the row's section header. item is a PaymentMethodType for header rows
   * and a PaymentMethod otherwise.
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
     * The cast is unchecked, so T is whatever type the caller expects; a mismatch throws
     * ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked") public <T> T getItem() {
      return (T) item;
    }
  }
}
