/*
 * Contract for the screen that shows the result of a scan. A presenter sets the product's title
 * and photo, a primary and a secondary price, each with a label string and text and background
 * colour resource ids, and a store's name, address and balance. It can also show the wish list
 * dialog or add a list to it, close the screen, or open login or a product page.
 */
package com.raldarel.android.senukai.ui.scanner;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

public interface ScannerResultView extends BaseMvpView {

    /**
     * One of "found", "found.not.sellable" and "not.found".
     */
    void setActionState(String state);

    void setPhotoUrl(@Nullable String photo);

    void setProductTitle(@NonNull String title);

    void showPhoto(boolean show);

    void showRetailInfo(boolean show);

    void setPrimaryPrice(String price, @StringRes int label, @ColorRes int textColor, @ColorRes int bgColor);

    void setRetailInfo(String name, String address, String balance);

    void setSecondaryPrice(String price, @StringRes int label, @ColorRes int textColor, @ColorRes int bgColor);

    void showAddWishListDialog(long productId, long variantId, List<WishList> wishLists, List<Long> productWishLists);

    void addWishList(WishList wishList);

    void close();

    void openLogin();

    void openProduct(long productId);
}
