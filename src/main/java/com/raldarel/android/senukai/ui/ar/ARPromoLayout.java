/*
 * Displays an AR promo as a headline above a horizontal, divider-separated product list, and fans
 * each product tap out to every registered listener. The presenter is not built here.
 * injectComponent must run first, so that createPresenter can obtain the presenter through the
 * injected Lazy. setPromo is the ARPromoView callback that fills the title and the adapter.
 */
package com.raldarel.android.senukai.ui.ar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import dagger.Lazy;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class ARPromoLayout extends BaseMvpLinearLayout<ARPromoView, ARPromoPresenter> implements ARPromoView {
  // initialization
  Lazy<ARPromoPresenter> presenterLazy;

  // views
  public TextView titleView;
  public RecyclerView itemsView;

  // data
  public ARPromoAdapter adapter;
  /**
   * Filled by addOnItemClickListener. Nulls are dropped when added, but duplicates are kept, so
   * each copy is called once per tap, in the order added.
   */
  public final ArrayList<ARPromoAdapter.OnItemClickListener> clickListeners = new ArrayList<>();

  public ARPromoLayout(Context context) {
    super(context);
    init();
  }

  public ARPromoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ARPromoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Shared by all three constructors. It inflates layout_ar_promo into this layout, so that layout
   * must contain title and item_container; otherwise findViewById returns null and the
   * RecyclerView setup below throws.
   */
  private void init() {
    inflate(getContext(), R.layout.layout_ar_promo, this);
    setOrientation(VERTICAL);

    titleView = findViewById(R.id.title);
    itemsView = findViewById(R.id.item_container);

    adapter = new ARPromoAdapter(getContext(), (position, item) -> notifyClickListeners(position, item));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    itemsView.setLayoutManager(layoutManager);
    itemsView.setAdapter(adapter);
    itemsView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
  }

  private void notifyClickListeners(int position, ARProduct item) {
    for (ARPromoAdapter.OnItemClickListener clickListener : clickListeners) {
      if (clickListener != null) {
        clickListener.onItemClick(position, item);
      }
    }
  }

  @Override
  public void setPromo(ARPromo promo) {
    // Expects a non-null promo; its headline and items are passed straight to the view and the
    // adapter.
    setTitle(promo.getHeadline());
    adapter.setItems(promo.getItems());
  }

  private void setTitle(String title) {
    titleView.setText(title);
  }

  public void addOnItemClickListener(ARPromoAdapter.OnItemClickListener clickListener) {
    if (clickListener != null) {
      this.clickListeners.add(clickListener);
    }
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((ARInjection.Component) component).inject(this);
  }

  @Override
  public ARPromoPresenter createPresenter() {
    return presenterLazy.get();
  }
}
