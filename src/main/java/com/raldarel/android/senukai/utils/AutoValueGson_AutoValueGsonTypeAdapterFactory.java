/*
 * Supplies Gson with adapters for the app's value models. For a requested type, it finds the first
 * listed model class that the raw type is, or derives from, and returns that class's own static
 * typeAdapter(gson). Every other type gets null, including String, enums, collections, maps and
 * arrays, and Gson then asks its remaining factories. The factory keeps no state, so the only rule
 * the chain carries is its order: the first true check ends the search.
 */
package com.raldarel.android.senukai.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.raldarel.android.senukai.data.models.other.InfoPanelMessage;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryActivityPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.DeliveryOptionPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductListPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.Pagination;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategoryContent;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItem;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.advert.Resource;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.advert.Tag;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.ar.ARProductResponse;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.Category;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.DiscountCoupon;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Pricing;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.data.models.response.search.SuggestionCategory;
import com.raldarel.android.senukai.data.models.response.search.SuggestionProduct;
import com.raldarel.android.senukai.data.models.response.search.SuggestionProducts;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsBaseResponse;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;
import com.raldarel.android.senukai.data.models.response.smartnet.PhysicalCard;
import com.raldarel.android.senukai.data.models.response.smartnet.SmartNetCard;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHourItem;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.Profile;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListLink;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;

/**
 * Gson asks each registered factory in turn, keeps the first non-null adapter, and caches it per
 * type. So for one Gson instance, create normally runs once per type.
 */
public final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
  /**
   * Worked case: for TypeToken.get(Cart.class), every check before Cart is false and the Cart
   * check is true, so Cart.typeAdapter(gson) is returned. For TypeToken.get(String.class), no
   * check is true and the result is null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // getRawType drops generic arguments. For TypeToken<List<CartItem>> it is List.class, which no
    // check matches. Gson's own collection adapter then asks again for CartItem, and that request
    // lands on the CartItem branch.
    Class<?> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is the listed class itself, a subclass of it, or an
    // implementation of it. So each branch also serves every type derived from its class, and such
    // a type receives the listed class's adapter rather than one of its own.
    if (InfoPanelMessage.class.isAssignableFrom(rawType)) {
      // The cast is unchecked, hence the warning suppression. The adapter is built for
      // InfoPanelMessage, while T may be a type derived from it; the same holds for every branch
      // below. The adapter is given gson, the instance doing the lookup.
      return (TypeAdapter<T>) InfoPanelMessage.typeAdapter(gson);
    } else if (Language.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Language.typeAdapter(gson);
    } else if (PromotionHeader.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionHeader.typeAdapter(gson);
    } else if (AddressesPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressesPresentationModel.typeAdapter(gson);
    } else if (AdvertCategoryActivityPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategoryActivityPresentationModel.typeAdapter(gson);
    } else if (AdvertCategoryFragmentPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategoryFragmentPresentationModel.typeAdapter(gson);
    } else if (AdvertPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertPresentationModel.typeAdapter(gson);
    } else if (CartPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartPresentationModel.typeAdapter(gson);
    } else if (CartPricePresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartPricePresentationModel.typeAdapter(gson);
    } else if (CategoryPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryPresentationModel.typeAdapter(gson);
    } else if (DeliveryOptionPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryOptionPresentationModel.typeAdapter(gson);
    } else if (ListsPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ListsPresentationModel.typeAdapter(gson);
    } else if (OrdersPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrdersPresentationModel.typeAdapter(gson);
    } else if (ProductListPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductListPresentationModel.typeAdapter(gson);
    } else if (ProductPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductPresentationModel.typeAdapter(gson);
    } else if (ProductPricePresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductPricePresentationModel.typeAdapter(gson);
    } else if (ProductsPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductsPresentationModel.typeAdapter(gson);
    } else if (PromotionPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionPresentationModel.typeAdapter(gson);
    } else if (StoreListsPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreListsPresentationModel.typeAdapter(gson);
    } else if (Pagination.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Pagination.typeAdapter(gson);
    } else if (Address.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Address.typeAdapter(gson);
    } else if (AdvertBase.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertBase.typeAdapter(gson);
    } else if (AdvertCategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategory.typeAdapter(gson);
    } else if (AdvertCategoryContent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategoryContent.typeAdapter(gson);
    } else if (AdvertItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertItem.typeAdapter(gson);
    } else if (AdvertItemList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertItemList.typeAdapter(gson);
    } else if (Header.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Header.typeAdapter(gson);
    } else if (Promotion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Promotion.typeAdapter(gson);
    } else if (PromotionFilter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionFilter.typeAdapter(gson);
    } else if (PromotionFilterList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionFilterList.typeAdapter(gson);
    } else if (PromotionList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionList.typeAdapter(gson);
    } else if (Resource.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Resource.typeAdapter(gson);
    } else if (ResourceItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResourceItem.typeAdapter(gson);
    } else if (Tag.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Tag.typeAdapter(gson);
    } else if (ARProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARProduct.typeAdapter(gson);
    } else if (ARProductResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARProductResponse.typeAdapter(gson);
    } else if (ARPromo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARPromo.typeAdapter(gson);
    } else if (ARPromoList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARPromoList.typeAdapter(gson);
    } else if (Cart.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Cart.typeAdapter(gson);
    } else if (CartItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartItem.typeAdapter(gson);
    } else if (CatalogTaxon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CatalogTaxon.typeAdapter(gson);
    } else if (CategoryInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryInfo.typeAdapter(gson);
    } else if (Checkout.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Checkout.typeAdapter(gson);
    } else if (Coupon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Coupon.typeAdapter(gson);
    } else if (DeliveryTime.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryTime.typeAdapter(gson);
    } else if (OptionalService.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OptionalService.typeAdapter(gson);
    } else if (PaymentMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethod.typeAdapter(gson);
    } else if (PickUpPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PickUpPoint.typeAdapter(gson);
    } else if (ServiceItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServiceItem.typeAdapter(gson);
    } else if (ShippingMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShippingMethod.typeAdapter(gson);
    } else if (City.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) City.typeAdapter(gson);
    } else if (Filter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Filter.typeAdapter(gson);
    } else if (Filters.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Filters.typeAdapter(gson);
    } else if (Operation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Operation.typeAdapter(gson);
    } else if (OAuth.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OAuth.typeAdapter(gson);
    } else if (Invoice.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Invoice.typeAdapter(gson);
    } else if (Order.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Order.typeAdapter(gson);
    } else if (Attribute.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Attribute.typeAdapter(gson);
    } else if (Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Category.typeAdapter(gson);
    } else if (DeliveryOption.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryOption.typeAdapter(gson);
    } else if (DiscountCoupon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscountCoupon.typeAdapter(gson);
    } else if (EnergyLabel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnergyLabel.typeAdapter(gson);
    } else if (InfoTag.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfoTag.typeAdapter(gson);
    } else if (Inventory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Inventory.typeAdapter(gson);
    } else if (Photo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Photo.typeAdapter(gson);
    } else if (Pricing.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Pricing.typeAdapter(gson);
    } else if (Product.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Product.typeAdapter(gson);
    } else if (ProductList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductList.typeAdapter(gson);
    } else if (StoreSupply.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreSupply.typeAdapter(gson);
    } else if (Variant.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Variant.typeAdapter(gson);
    } else if (RetailProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RetailProduct.typeAdapter(gson);
    } else if (ScannerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScannerResponse.typeAdapter(gson);
    } else if (SearchControl.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchControl.typeAdapter(gson);
    } else if (SearchHistory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchHistory.typeAdapter(gson);
    } else if (Suggestion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Suggestion.typeAdapter(gson);
    } else if (SuggestionCategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionCategory.typeAdapter(gson);
    } else if (SuggestionProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionProduct.typeAdapter(gson);
    } else if (SuggestionProducts.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionProducts.typeAdapter(gson);
    } else if (SuggestionsBaseResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionsBaseResponse.typeAdapter(gson);
    } else if (SuggestionsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionsResponse.typeAdapter(gson);
    } else if (Settings.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Settings.typeAdapter(gson);
    } else if (Text.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Text.typeAdapter(gson);
    } else if (Barcode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Barcode.typeAdapter(gson);
    } else if (PhysicalCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PhysicalCard.typeAdapter(gson);
    } else if (SmartNetCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmartNetCard.typeAdapter(gson);
    } else if (Store.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Store.typeAdapter(gson);
    } else if (WorkingHourItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkingHourItem.typeAdapter(gson);
    } else if (WorkingHours.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkingHours.typeAdapter(gson);
    } else if (CreateUserResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateUserResponse.typeAdapter(gson);
    } else if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Profile.typeAdapter(gson);
    } else if (User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    } else if (UserResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserResponse.typeAdapter(gson);
    } else if (VariantWishListLink.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VariantWishListLink.typeAdapter(gson);
    } else if (VariantWishListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VariantWishListResponse.typeAdapter(gson);
    } else if (WishList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WishList.typeAdapter(gson);
    } else if (WishListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WishListItem.typeAdapter(gson);
    } else {
      // Null tells Gson this factory declines the type; Gson then moves on to its other registered
      // and built-in factories.
      return null;
    }
  }
}
