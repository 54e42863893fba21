/*
 * Exposes every view of the product screen as a final public field and holds two bindable
 * variables, the presenter and the presentation model. A concrete binding passes in the views it
 * has already found, and the constructor stores each one once. The abstract setters leave storing
 * the variables and refreshing the views to that subclass. Several fields are nested bindings of
 * included layouts rather than views, so their own views are reached through those objects.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.ui.products.ProductPresenter;
import com.raldarel.android.senukai.ui.products.tags.ProductTagsLayout;
import com.raldarel.android.senukai.utils.widgets.AddToCartBar;
import com.raldarel.android.senukai.utils.widgets.CircleIndicator;

/**
 * Views of activity_product, in the order ActivityProductBindingImpl passes them. The layout's
 * id-only views (lists, pager, snackbar container) carry the names ProductActivity reads.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull public final AddToCartBar addToCartBar;
  /**
   * This is a nested binding, not a view; its views live in the included layout and are reached
   * through this object.
   */
  @NonNull public final LayoutAddToCartSuccessBinding addToCartSuccess;
  @NonNull public final AppCompatImageButton augmentedRealityButton;
  @NonNull public final AppCompatImageView arrowForward1;
  @NonNull public final AppCompatImageView arrowForward2;
  /**
   * attributes and description share one binding type, so each one is a separate instance of the
   * same included layout.
   */
  @NonNull public final LayoutInfoTitleSubtitleArrowBinding attributes;
  /**
   * The three RecyclerViews are bare lists; nothing in this class sets their adapters or layout
   * managers, so the screen's code has to.
   */
  @NonNull public final RecyclerView boughtRecommendationsList;
  @NonNull public final MaterialButton mainCategoryButton;
  @NonNull public final AppCompatImageButton categoryButton;
  @NonNull public final MaterialButton productSheetButton;
  @NonNull public final MaterialButton supplyButton;
  @NonNull public final ConstraintLayout categoryContainer;
  @NonNull public final ScrollView infoStateContainer;
  @NonNull public final ConstraintLayout deliveryOptionArea;
  @NonNull public final RecyclerView deliveryOptionsList;
  @NonNull public final TextView deliveryOptionsSubtitle;
  @NonNull public final TextView deliveryOptionsTitle;
  @NonNull public final TextView weightText;
  @NonNull public final LayoutInfoTitleSubtitleArrowBinding description;
  /**
   * couponInfo and energyLabelLayout are also nested bindings of included layouts.
   */
  @NonNull public final LayoutCouponDiscountInfoBinding couponInfo;
  @NonNull public final TextView discountTag;
  @NonNull public final LayoutEnergyLabelBinding energyLabelLayout;
  @NonNull public final AppCompatImageButton homeButton;
  @NonNull public final InfoStateView infoStateView;
  @NonNull public final TextView labelBoughtRecommendations;
  @NonNull public final TextView labelDeliveryOptionsWeight;
  @NonNull public final TextView labelViewedRecommendations;
  /**
   * The pager and photoPagerIndicator are held side by side; this class does not link them to each
   * other.
   */
  @NonNull public final ViewPager photoPager;
  @NonNull public final ConstraintLayout photoPagerContainer;
  @NonNull public final CircleIndicator photoPagerIndicator;
  /**
   * This is a nested binding for the price block, not a plain container view.
   */
  @NonNull public final ProductPriceBinding priceContainer;
  @NonNull public final ConstraintLayout productContainer;
  @NonNull public final AppCompatTextView productCodeLabel;
  @NonNull public final AppCompatTextView productCodeText;
  @NonNull public final ConstraintLayout productInfo;
  @NonNull public final AppCompatTextView productName;
  @NonNull public final ProductTagsLayout productTags;
  /**
   * The three separators are plain Views, so only their field names and constructor positions tell
   * them apart.
   */
  @NonNull public final View separatorUp;
  @NonNull public final View separatorDelivery;
  @NonNull public final View separatorDescription;
  @NonNull public final CoordinatorLayout snackbarContainer;
  /**
   * Like the other MaterialButtons here, it gets no click handler from this class.
   */
  @NonNull public final MaterialButton wishListButton;
  @NonNull public final Toolbar toolbar;
  @NonNull public final RecyclerView viewedRecommendationsList;

  @Bindable
  public ProductPresenter mPresenter;

  /**
   * Both variables accept null through their setters, so code reading mModel must handle it being
   * absent.
   */
  @Bindable
  public ProductPresentationModel mModel;

  /**
   * Views are matched by position, and many neighbours share a type: the two arrow images, the
   * three separators, the three RecyclerViews, the TextViews and the MaterialButtons. A caller
   * that swaps two of them still compiles but wires the wrong views.
   */
  public ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddToCartBar addToCartBar, LayoutAddToCartSuccessBinding addToCartSuccess,
      AppCompatImageButton augmentedRealityButton, AppCompatImageView arrowForward1,
      AppCompatImageView arrowForward2, LayoutInfoTitleSubtitleArrowBinding attributes,
      RecyclerView boughtRecommendationsList, MaterialButton mainCategoryButton,
      AppCompatImageButton categoryButton, MaterialButton productSheetButton,
      MaterialButton supplyButton, ConstraintLayout categoryContainer,
      ScrollView infoStateContainer, ConstraintLayout deliveryOptionArea,
      RecyclerView deliveryOptionsList, TextView deliveryOptionsSubtitle,
      TextView deliveryOptionsTitle, TextView weightText,
      LayoutInfoTitleSubtitleArrowBinding description, LayoutCouponDiscountInfoBinding couponInfo,
      TextView discountTag, LayoutEnergyLabelBinding energyLabelLayout,
      AppCompatImageButton homeButton, InfoStateView infoStateView,
      TextView labelBoughtRecommendations, TextView labelDeliveryOptionsWeight,
      TextView labelViewedRecommendations, ViewPager photoPager,
      ConstraintLayout photoPagerContainer, CircleIndicator photoPagerIndicator,
      ProductPriceBinding priceContainer, ConstraintLayout productContainer,
      AppCompatTextView productCodeLabel, AppCompatTextView productCodeText,
      ConstraintLayout productInfo, AppCompatTextView productName, ProductTagsLayout productTags,
      View separatorUp, View separatorDelivery, View separatorDescription,
      CoordinatorLayout snackbarContainer, MaterialButton wishListButton, Toolbar toolbar,
      RecyclerView viewedRecommendationsList) {
    // The parent receives the root view and the count of observed local fields before any field is
    // set; the fields are final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBar = addToCartBar;
    this.addToCartSuccess = addToCartSuccess;
    this.augmentedRealityButton = augmentedRealityButton;
    this.arrowForward1 = arrowForward1;
    this.arrowForward2 = arrowForward2;
    this.attributes = attributes;
    this.boughtRecommendationsList = boughtRecommendationsList;
    this.mainCategoryButton = mainCategoryButton;
    this.categoryButton = categoryButton;
    this.productSheetButton = productSheetButton;
    this.supplyButton = supplyButton;
    this.categoryContainer = categoryContainer;
    this.infoStateContainer = infoStateContainer;
    this.deliveryOptionArea = deliveryOptionArea;
    this.deliveryOptionsList = deliveryOptionsList;
    this.deliveryOptionsSubtitle = deliveryOptionsSubtitle;
    this.deliveryOptionsTitle = deliveryOptionsTitle;
    this.weightText = weightText;
    this.description = description;
    this.couponInfo = couponInfo;
    this.discountTag = discountTag;
    this.energyLabelLayout = energyLabelLayout;
    this.homeButton = homeButton;
    this.infoStateView = infoStateView;
    this.labelBoughtRecommendations = labelBoughtRecommendations;
    this.labelDeliveryOptionsWeight = labelDeliveryOptionsWeight;
    this.labelViewedRecommendations = labelViewedRecommendations;
    this.photoPager = photoPager;
    this.photoPagerContainer = photoPagerContainer;
    this.photoPagerIndicator = photoPagerIndicator;
    this.priceContainer = priceContainer;
    this.productContainer = productContainer;
    this.productCodeLabel = productCodeLabel;
    this.productCodeText = productCodeText;
    this.productInfo = productInfo;
    this.productName = productName;
    this.productTags = productTags;
    this.separatorUp = separatorUp;
    this.separatorDelivery = separatorDelivery;
    this.separatorDescription = separatorDescription;
    this.snackbarContainer = snackbarContainer;
    this.wishListButton = wishListButton;
    this.toolbar = toolbar;
    this.viewedRecommendationsList = viewedRecommendationsList;
  }

  /**
   * Accepts null, as the parameter allows; storing the presenter and updating the views is left to
   * the concrete binding.
   */
  public abstract void setPresenter(@Nullable ProductPresenter presenter);

  /**
   * Same contract as setPresenter, applied to the presentation model.
   */
  public abstract void setModel(@Nullable ProductPresentationModel model);
}
