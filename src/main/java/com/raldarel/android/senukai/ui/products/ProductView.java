/*
 * Calls a presenter makes on the product screen: binding the ProductPresentationModel and cart
 * count, showing errors and a category popup, and opening the screens a product links to, from
 * energy label, attributes, description, store supply and photos to login, cart, category,
 * sharing, AR and home.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

public interface ProductView extends BaseMvpView {

    void setData(ProductPresentationModel data);

    void showCategoryPopup(List<CatalogTaxon> data);

    void openEnergyLabel(String title, EnergyLabel energyLabel);

    void openProduct(long productId);

    void openCart();

    void openSearch();

    void openAttributes(String title, List<Attribute> data);

    void openDescription(String title, String data);

    void openSupply(String productTitle, List<StoreSupply> storeSupplies);

    void openLogin();

    void setCartItemCount(int count);

    void showError(String message);

    void openUrl(String url);

    void openCategory(long categoryId, CharSequence categoryName);

    void openPhotos(int position, String title, String[] urls);

    void openHome();

    void openShareUrl(String title, String url);

    /**
     * Adding to a wish list runs in two steps: showAddWishListDialog opens the dialog for the
     * product, and each addWishListToDialog call adds one WishList to it.
     */
    void showAddWishListDialog(ProductPresentationModel presentationModel);

    void addWishListToDialog(WishList wishList);

    void openAR(ARProduct data);
}
