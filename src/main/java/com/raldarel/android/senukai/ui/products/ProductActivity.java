/*
 * Shows one product's details as the view half of a presenter pairing. onCreate builds the layout
 * binding and the photo pager; onPostCreate then hands the presenter to the binding, asks it to
 * load the product, sets up the recommendation and delivery lists, and subscribes to the
 * presenter's live lists. After that the presenter drives the screen through the ProductView
 * callbacks, which either render data (setData, setCartItemCount, showError) or start other
 * screens. Dependencies come from a component that getComponent builds once per activity;
 * injection fills presenterProvider and analyticsLogger, and createPresenter takes the presenter
 * from that lazy holder. Login is started with request code 101, and a successful return reloads
 * the product.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.databinding.ActivityProductBinding;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.gallery.GalleryActivity;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryOptionsAdapter;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.DecorationUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class ProductActivity extends BaseToolbarMvpActivity<ProductView, ProductPresenter> implements ProductView {

    /**
     * Injection wraps this in DoubleCheck.lazy, so the presenter is built on the first get() and
     * the same instance is returned after that.
     */
    Lazy<ProductPresenter> presenterProvider;
    AnalyticsLogger analyticsLogger;

    /**
     * Created in onCreate. Every init and callback below reads views through it, so nothing that
     * touches it may run before onCreate.
     */
    public ActivityProductBinding binding;
    public PhotoPagerAdapter photoPagerAdapter;
    public RecommendationsAdapter boughtRecommendationsAdapter;
    public RecommendationsAdapter viewedRecommendationsAdapter;
    public DeliveryOptionsAdapter deliveryOptionsAdapter;
    /**
     * Action view of the cart menu item, set in onCreateOptionsMenu. It stays null until the
     * options menu exists, which is why setCartItemCount checks it.
     */
    public ImageWithCount cartIcon;
    /**
     * The wish-list dialog currently or last shown. It is kept so that a new dialog can replace
     * it, a new wish list can be added to it, and onDestroy can dismiss it.
     */
    public ListAddDialog listAddDialog;
    /**
     * Built on the first getComponent call and reused after that.
     */
    public ProductInjection.Component component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        binding.setLifecycleOwner(this);
        // Hands this activity to AppsFlyerLib's deep-link handling each time the screen is
        // created.
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        // Only the pager is set up here; setup that needs the presenter waits until onPostCreate.
        setUpPhotoPager();
    }

    /**
     * Fallback when the launch intent has no product extra: the id is read from the intent's URI
     * through IntentUtils and logged as a deep-link product. getProductId calls this on every call
     * that lacks the extra, so a reload after login logs the deep link again.
     */
    private long getDeepLinkProductId(Intent intent) {
        long productId = IntentUtils.getIdFromIntentUri(intent);
        analyticsLogger.logProductDeepLink(productId);
        return productId;
    }

    private long getProductId() {
        Intent intent = getIntent();
        // Ids from createIntent take priority. The 0 default is never used, because the extra has
        // already been checked to exist.
        return intent.hasExtra("extra.product.id")
                ? intent.getLongExtra("extra.product.id", 0)
                : getDeepLinkProductId(intent);
    }

    /**
     * Order matters here. The presenter is bound and told to load (false here, while the
     * post-login reload passes true) before the adapters are built. The observers are attached
     * last, so the update methods always find their adapters in place.
     */
    private void initBindings() {
        binding.setPresenter(presenter);
        presenter.load(getProductId(), false);
        initRecommendations();
        initDeliveryOptions();
        observePresenter();
    }

    private void initDeliveryOptions() {
        deliveryOptionsAdapter = new DeliveryOptionsAdapter();
        binding.deliveryOptionsList.setAdapter(deliveryOptionsAdapter);
        // Vertical list. The adapter starts empty and is filled by the deliveryOptions observer.
        binding.deliveryOptionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Both rows use the same adapter class, a horizontal layout and an 8dp transparent divider.
     * They differ only in which presenter method a tapped product is reported to.
     */
    private void initRecommendations() {
        boughtRecommendationsAdapter = new RecommendationsAdapter(
                item -> boughtRecommendationClickedFor(item)
        );
        binding.boughtRecommendationsList.setAdapter(boughtRecommendationsAdapter);
        binding.boughtRecommendationsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        DecorationUtils.setHorizontalListDecoration(binding.boughtRecommendationsList, R.drawable.divider_decorator_transparent_8dp);

        viewedRecommendationsAdapter = new RecommendationsAdapter(
                item -> viewedRecommendationClickedFor(item)
        );
        binding.viewedRecommendationsList.setAdapter(viewedRecommendationsAdapter);
        binding.viewedRecommendationsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        DecorationUtils.setHorizontalListDecoration(binding.viewedRecommendationsList, R.drawable.divider_decorator_transparent_8dp);
    }

    /**
     * The observers are tied to this activity's lifecycle, so updates arrive only while it is
     * active and stop once it is destroyed.
     */
    private void observePresenter() {
        presenter.viewedRecommendations.observe(this, (recommendations) ->
                updateViewedRecommendations(recommendations));
        presenter.boughtRecommendations.observe(this, (recommendations) ->
                updateBoughtRecommendations(recommendations));
        presenter.deliveryOptions.observe(this, (deliveryOptions) ->
                updateDeliveryOptions(deliveryOptions));
    }

    /**
     * Relies on initDeliveryOptions having already run, which initBindings ensures by observing
     * last.
     */
    private void updateDeliveryOptions(List<DeliveryOption> deliveryOptions) {
        deliveryOptionsAdapter.setItems(deliveryOptions);
    }

    private void updateBoughtRecommendations(List<Product> items) {
        if (boughtRecommendationsAdapter != null) {
            boughtRecommendationsAdapter.setItems(items);
        }
    }

    private void updateViewedRecommendations(List<Product> items) {
        if (viewedRecommendationsAdapter != null) {
            viewedRecommendationsAdapter.setItems(items);
        }
    }

    private void boughtRecommendationClickedFor(Product product) {
        presenter.onBoughtRecommendationClicked(product);
    }

    private void viewedRecommendationClickedFor(Product product) {
        presenter.onViewedRecommendationClicked(product);
    }

    private void setUpPhotoPager() {
        photoPagerAdapter = new PhotoPagerAdapter(this);
        // The listener receives the tapped photo's adapter position and passes it straight to the
        // presenter.
        photoPagerAdapter.setPhotoClickListener(this::photoClickedFor);
        binding.photoPager.setAdapter(photoPagerAdapter);
        binding.photoPagerIndicator.setViewPager(binding.photoPager);
    }

    private void photoClickedFor(int adapterPosition) {
        presenter.onPhotoClick(adapterPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 101 is the request code that openLogin uses. Only a successful login reloads the
        // product, passing true; any other request code goes to the superclass.
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    presenter.load(getProductId(), true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and after the superclass's post-create work, so the binding already
        // exists when the presenter is bound and the load starts.
        initBindings();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that its window does not outlive the
        // activity.
        if (listAddDialog != null) {
            listAddDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public ProductInjection.Component getComponent() {
        // Built once and cached. It combines the application component with an ActivityModule that
        // wraps this activity.
        if (component == null) {
            component = DaggerProductInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    /**
     * The cast assumes the component passed in is the one that getComponent returns.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ProductInjection.Component) component).inject(this);
    }


    @Override
    @NonNull
    public ProductPresenter createPresenter() {
        // Returns the single presenter held by the lazy wrapper. Injection must have filled
        // presenterProvider before this runs.
        return presenterProvider.get();
    }

    @Override
    public void setData(ProductPresentationModel data) {
        // Title, photo pager and indicator are set directly; the rest of the layout reads the
        // model through data binding. The indicator is hidden when the product has no photos.
        setTitle(data.getProduct().getName());
        photoPagerAdapter.setPhotos(data.getPhotos());
        binding.photoPagerIndicator.setVisibility(data.hasPhotos() ? View.VISIBLE : View.GONE);
        binding.setModel(data);
    }

    @Override
    public void showCategoryPopup(List<CatalogTaxon> data) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, binding.categoryButton);
        // Each taxon's list index becomes its menu item id, so the click handler maps back with
        // data.get. For example, three taxons get ids 0, 1 and 2, and picking the second calls
        // openCategory(data.get(1)).
        for (int i = 0; i < data.size(); i++) {
            popupMenu.getMenu().add(Menu.FIRST, i, Menu.NONE, data.get(i).getTitle());
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            presenter.openCategory(data.get(item.getItemId()));
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void openEnergyLabel(String title, EnergyLabel energyLabel) {
        // A null label is ignored. Otherwise its single image opens in the gallery at index 0 and
        // a screen view is logged.
        if (energyLabel != null) {
            startActivity(GalleryActivity.getIntent(getContext(), title, 0, new String[]{energyLabel.getImageUrl()}));
            analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Energy label", title));
        }
    }

    @Override
    public void openProduct(long productId) {
        // Starts another instance of this screen through createIntent, so the id arrives as the
        // extra that getProductId reads first.
        startActivity(ProductActivity.createIntent(getContext(), productId));
    }

    @Override
    public void openCart() {
        startActivity(LobbyActivity.getIntent(this, LobbyTab.CART));
    }

    @Override
    public void openSearch() {
        startActivity(SearchActivity.getIntent(this));
    }

    @Override
    public void openAttributes(String title, List<Attribute> data) {
        analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Product attributes", title));
        // The list is cast to a raw ArrayList for the intent, so it must actually be an ArrayList
        // at runtime or the cast throws.
        startActivity(AttributesActivity.createIntent(this, title, (ArrayList) data));
    }

    @Override
    public void openDescription(String title, String data) {
        analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Product description", title));
        startActivity(WebContentActivity.createIntent(
                ProductActivity.this,
                title,
                "extra.html",
                data));
    }

    @Override
    public void openSupply(String productTitle, List<StoreSupply> storeSupplies) {
        // The same ArrayList requirement as in openAttributes applies to storeSupplies.
        startActivity(SupplyActivity.createIntent(this, productTitle, (ArrayList) storeSupplies));
    }

    @Override
    public void openLogin() {
        // onActivityResult checks this code 101 to reload the product after login.
        startActivityForResult(LoginActivity.getIntent(this), 101);
    }

    @Override
    public void setCartItemCount(int count) {
        // Counts reported before the options menu exists are dropped.
        if (cartIcon != null) {
            cartIcon.setCount(count);
        }
    }

    @Override
    public void showError(String message) {
        Snackbar.make(binding.snackbarContainer, message, Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openCategory(long categoryId, CharSequence categoryName) {
        startActivity(CategoriesActivity.createIntent(getContext(), Operation.category(categoryId), true, categoryName.toString()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product, menu);

        // The cart item shows an ImageWithCount action view with its own click listener, so cart
        // taps go to cartClickedFor instead of onOptionsItemSelected.
        MenuItem itemCart = menu.findItem(R.id.action_cart);
        if (itemCart != null) {
            cartIcon = (ImageWithCount) itemCart.getActionView();
            cartIcon.setIconResource(R.drawable.ic_cart);
            cartIcon.setBadgeBackgroundResource(R.drawable.bg_badge_circle);
            cartIcon.setOnClickListener(this::cartClickedFor);
        }

        // The share item is always inflated from the menu resource and then hidden unless the
        // product_sharing feature is on.
        if (!Features.get(this).hasFeature("product_sharing")) {
            menu.findItem(R.id.action_share).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    private void cartClickedFor(View v) {
        presenter.onCartClick();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and share are passed to the presenter; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_search) {
            presenter.onSearchClick();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            presenter.onShareClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openPhotos(int position, String title, String[] urls) {
        startActivity(GalleryActivity.getIntent(getContext(), title, position, urls));
        analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Product description", title));
    }

    @Override
    public void openHome() {
        startActivity(LobbyActivity.getIntent(this, LobbyTab.HOME));
    }

    @Override
    public void openShareUrl(String title, String url) {
        IntentUtils.shareUrl(this, title, url);
    }

    @Override
    public void showAddWishListDialog(ProductPresentationModel presentationModel) {
        // Any open dialog is dismissed first so that only one wish-list dialog exists. The create
        // and submit callbacks forward straight to the presenter.
        if (listAddDialog != null) {
            listAddDialog.dismiss();
        }
        listAddDialog = ListAddDialog.newInstance(getContext(), presentationModel.getWishLists(), presentationModel.getCurrentWishListIds())
                .setListener(new ListAddDialog.CreateListener() {
                    @Override
                    public void onCreateList(String name) {
                        presenter.createWishList(name);
                    }

                    @Override
                    public void onSubmit(String added, String removed) {
                        presenter.updateWishLists(added, removed);
                    }
                })
                .show();
    }

    @Override
    public void addWishListToDialog(WishList wishList) {
        // A wish list that arrives before any dialog was opened, or after the dialog was closed,
        // is ignored.
        boolean wishListDialogReadyToUpdate = listAddDialog != null && listAddDialog.isShowing();
        if (wishListDialogReadyToUpdate) {
            listAddDialog.addWishList(wishList);
        }
    }

    @Override
    public void openAR(ARProduct data) {
        startActivity(ProductsArActivity.createIntent(getContext(), data));
    }

    /**
     * Stores the id under the extra.product.id key, which getProductId checks before falling back
     * to the deep-link URI.
     */
    public static Intent createIntent(Context context, long productId) {
        return new Intent(context, ProductActivity.class)
                .putExtra("extra.product.id", productId);
    }
}
