/*
 * Wraps one cart item so its price text, price colour and info tags can be shown, and exposes the
 * item's product as the base class's getProduct. Every accessor accepts a missing cart item or
 * product and falls back to 0.0, null or an empty list. getPriceColor checks the product's
 * discount-price flag first and only otherwise derives the colour from the product's tags.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.TypeUtils;

import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

@AutoValue
public abstract class CartPricePresentationModel extends BaseProductPresentationModel implements Parcelable {

    /**
     * The generated constructor takes the flag from Features.differentPriceInStore(context) ahead
     * of the cart item. cartItem must be non-null here.
     */
    public static CartPricePresentationModel create(Context context, @NonNull CartItem cartItem) {
        return new AutoValue_CartPricePresentationModel(Features.differentPriceInStore(context), cartItem);
    }

    public abstract CartItem getCartItem();

    private double getItemPrice() {
        // A missing cart item is priced at 0.0, so getPrice still returns a formatted zero.
        return getCartItem() != null ? getCartItem().getPrice() : 0.0;
    }

    @Override
    public Product getProduct() {
        return getCartItem() != null ? getCartItem().getProduct() : null;
    }

    private List<InfoTag> getInfoTags() {
        // Returns an empty list when there is no product. Otherwise it returns whatever
        // getValidInfoTags yields, which may be null.
        return getProduct() != null ? getProduct().getValidInfoTags() : Collections.emptyList();
    }

    public List<InfoTag> getTags() {
        // Turns a null tag list into an empty list, so ProductTagUtils always gets a list.
        return TypeUtils.notNullOrDefault(getInfoTags(), Collections.emptyList());
    }

    @ColorRes
    public int getPriceColor() {
        // A discount price takes precedence over any tag-based colour.
        if (isUsingDiscountPrice()) {
            return R.color.price_smart_net;
        }
        // Reached only when there is no discount price. The colour then depends on the tags, and
        // is looked up with an empty list when the product has none.
        return ProductTagUtils.getPriceColor(getTags());
    }

    public String getPrice(){
        return CurrencyUtils.formatCurrency(getItemPrice());
    }

    public boolean isUsingDiscountPrice() {
        return getProduct() != null && getProduct().isUsingDiscountPrice();
    }

    // region Adapter
    public static TypeAdapter<CartPricePresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_CartPricePresentationModel.GsonTypeAdapter(gson);
    }
    // endregion
}
