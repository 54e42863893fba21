/*
 * Runs the app's main tabbed screen. A ViewPager2 holds one page per LobbyTab, and the page
 * position always equals the tab's ordinal. The pager is kept in step with the bottom navigation
 * bar, the toolbar title, the search bar's visibility and the cart badge. A lazily created
 * presenter receives page changes and user actions, and it calls back through the LobbyView
 * methods here to open other screens. onCreate must run before onPostCreate because onCreate
 * creates the binding that the pager, search bar, scanner icon and intent handling need. Results
 * for request codes 1001, 1002 and 1003 are handled here and then passed on to the fragment on the
 * current page.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.databinding.ActivityLobbyBinding;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.categories.CategoryModel;
import com.raldarel.android.senukai.ui.developer.DeveloperOptionsActivity;
import com.raldarel.android.senukai.ui.language.SelectLanguageActivity;
import com.raldarel.android.senukai.ui.onboarding.OnboardingActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.stores.StoreActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;

import lt.onea.android.app.R;

import rx.subscriptions.CompositeSubscription;

/**
 * Acts both as the MVP view for LobbyPresenter and as the owner of the Dagger component that
 * injects this activity's own fields.
 */
public class LobbyActivity extends BaseToolbarMvpActivity<LobbyView, LobbyPresenter> implements  LobbyView {

    /**
     * Assigned by LobbyActivity_MembersInjector as a DoubleCheck lazy, so the presenter is built
     * on the first createPresenter call and the same instance is returned afterwards.
     */
    Lazy<LobbyPresenter> lazyPresenter;
    AnalyticsLogger analyticsLogger;

    public ActivityLobbyBinding binding;
    public LobbyPagerAdapter pagerAdapter;
    /**
     * Built on the first getComponent call and reused after that.
     */
    public LobbyInjection.Component component;
    /**
     * Unsubscribed in onDestroy, so anything added here lives at most as long as the activity.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; the grant result is deliberately not acted on.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // Ignore result
            }
    );

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) onward, so older
     * devices never see a request, and a request is made only while the permission is not yet
     * granted.
     */
    private void askNotificationPermission() {
        // check permission for newer versions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Looks up the fragment on the current page by the tag made from "f" and the adapter's item id
     * for that position. It returns null while the binding is not yet set.
     */
    @Nullable
    private Fragment getCurrantFragment() {
        if (binding == null) {
            return null;
        }
        return getSupportFragmentManager().findFragmentByTag("f" + pagerAdapter.getItemId(binding.pager.getCurrentItem()));
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing lobby in the task, and the
     * tab to show travels under "extra.selected.tab"; a null context gives a null intent.
     */
    public static Intent getIntent(Context context, LobbyTab lobbyTab) {
        if (context != null) {
            return new Intent(context, LobbyActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("extra.selected.tab", lobbyTab);
        }
        return null;
    }

    /**
     * Selects the page at the tab's ordinal with no animation, and intents without the extra leave
     * the page as it is. A real page change then fires onPageSelected, which updates the title,
     * the navigation bar and analytics.
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra("extra.selected.tab")) {
            LobbyTab lobbyTab = (LobbyTab) intent.getExtras().get("extra.selected.tab");
            binding.pager.setCurrentItem(lobbyTab.ordinal(), false);
        }
    }

    private void initBottomNavigation() {
        pagerAdapter = new LobbyPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // Keeps up to five pages on each side of the current one alive, so tab fragments are not
        // recreated when the user switches tabs.
        binding.pager.setOffscreenPageLimit(5);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                presenter.onPageChange(LobbyTab.values()[position]);
                trackScreenByPosition(position);
                updateTitle(LobbyTab.values()[position]);
                updateBottomNavigation(LobbyTab.values()[position]);
            }
        });
        binding.bottomNavigation.setOnItemSelectedListener(this::onNavigationItemSelected);
    }

    /**
     * The barcode icon sits inside the search bar layout and is hidden until this call makes it
     * visible and routes its taps to the presenter.
     */
    private void initScannerImage() {
        ImageView imageView = findViewById(R.id.search_bar_barcode_iv);
        imageView.setOnClickListener(view -> presenter.onScannerClick());
        imageView.setVisibility(View.VISIBLE);
    }

    private void initSearchBar() {
        // refreshSearchBar is hooked to the decor view's layout through ViewUtils, so the search
        // bar's visibility and the cart badge are recomputed after layout.
        ViewUtils.onGlobalLayoutListener(getWindow().getDecorView(), this::refreshSearchBar);
        binding.searchBar.setOnClickListener(view -> presenter.onSearchClick());
    }

    /**
     * The built-in title and home button are turned off because the toolbarTitle view shows the
     * tab titles.
     */
    private void initSupportActionBar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
    }

    /**
     * Maps a menu item id to its tab and switches the pager to that tab with smooth scrolling. An
     * unknown id returns false, so the navigation bar does not mark that item as selected.
     */
    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        LobbyTab lobbyTab = null;

        if (item.getItemId() == R.id.action_home) {
            lobbyTab = LobbyTab.HOME;
        } else if (item.getItemId() == R.id.action_categories) {
            lobbyTab = LobbyTab.CATEGORIES;
        } else if (item.getItemId() == R.id.action_profile) {
            lobbyTab = LobbyTab.PROFILE;
        } else if (item.getItemId() == R.id.action_cart) {
            lobbyTab = LobbyTab.CART;
        } else if (item.getItemId() == R.id.action_more) {
            lobbyTab = LobbyTab.MORE;
        }

        if (lobbyTab != null) {
            presenter.onPageChange(lobbyTab);
            binding.pager.setCurrentItem(lobbyTab.ordinal());
            // setCurrentItem has already updated the pager's current item, so the visibility check
            // here sees the newly chosen tab.
            updateSearchBarVisibility();
            return true;
        }

        return false;
    }

    /**
     * HOME, and any tab without its own case, is logged as "Home".
     */
    private void trackScreenByPosition(int position) {
        LobbyTab lobbyTab = LobbyTab.values()[position];
        switch (lobbyTab) {
            case CATEGORIES:
                analyticsLogger.logScreenView("Categories root");
                break;
            case PROFILE:
                analyticsLogger.logScreenView("Profile");
                break;
            case CART:
                analyticsLogger.logScreenView("Cart");
                break;
            case MORE:
                analyticsLogger.logScreenView("More");
                break;
            default:
                analyticsLogger.logScreenView("Home");
        }
    }

    private void updateBottomNavigation(LobbyTab lobbyTab) {
        int activeItemResId;
        switch (lobbyTab) {
            case CATEGORIES:
                activeItemResId = R.id.action_categories;
                break;
            case PROFILE:
                activeItemResId = R.id.action_profile;
                break;
            case CART:
                activeItemResId = R.id.action_cart;
                break;
            case MORE:
                activeItemResId = R.id.action_more;
                break;
            default:
                activeItemResId = R.id.action_home;
        }

        NavigationBarView navigationView = binding.bottomNavigation;
        // setSelectedItemId fires onNavigationItemSelected, which calls setCurrentItem again.
        // Skipping the call when the item is already selected stops a tab tap from being processed
        // a second time.
        if (activeItemResId != navigationView.getSelectedItemId()) {
            navigationView.setSelectedItemId(activeItemResId);
        }
    }

    /**
     * The search bar is shown only on the HOME page; every other tab uses the toolbar title
     * instead.
     */
    private void updateSearchBarVisibility() {
        binding.searchBar.setVisibility(binding.pager.getCurrentItem() == LobbyTab.HOME.ordinal() ?
                View.VISIBLE : View.GONE);
    }

    private void updateTitle(LobbyTab lobbyTab) {
        // HOME hides the title view, and the default branch clears its text.
        binding.toolbarTitle.setVisibility(lobbyTab == LobbyTab.HOME ? View.GONE : View.VISIBLE);
        switch (lobbyTab) {
            case CATEGORIES:
                binding.toolbarTitle.setText(getString(R.string.title_categories));
                break;
            case PROFILE:
                binding.toolbarTitle.setText(getString(R.string.title_profile));
                break;
            case CART:
                binding.toolbarTitle.setText(getString(R.string.title_cart));
                break;
            case MORE:
                binding.toolbarTitle.setText(getString(R.string.title_more));
                break;
            default:
                binding.toolbarTitle.setText(null);
        }
    }

    private LobbyTab getCurrentTab() {
        // Relies on the page position matching a LobbyTab ordinal, the same mapping used by
        // handleIntent and onPageSelected.
        return LobbyTab.values()[binding.pager.getCurrentItem()];
    }

    private boolean refreshSearchBar() {
        updateSearchBarVisibility();
        updateCartBadge();
        return false;
    }

    /**
     * Runs from a delayed post after reopenLobbyActivity has called finish, and starts a new lobby
     * on the HOME tab.
     */
    private static void restartLobby(LobbyActivity lobbyActivity) {
        lobbyActivity.startActivity(LobbyActivity.getIntent(lobbyActivity.getApplicationContext(), LobbyTab.HOME));
    }

    private void closeActivity() {
        finish();
    }

    /**
     * A result code other than 0 (ConnectionResult.SUCCESS) shows Google's error dialog with
     * request code 1001, and cancelling that dialog finishes the activity. A result for 1001 comes
     * back through onActivityResult, which checks again.
     */
    public boolean checkGooglePlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != 0) {
            googleApiAvailability.showErrorDialogFragment(this,
                    resultCode,
                    1001,
                    dialog -> closeActivity());
            return false;
        }
        return true;
    }

    @Override
    public void openScanner() {
        // The "retail_scanner" feature chooses the scanner flow that also asks for location
        // access.
        if (Features.get(this).hasFeature("retail_scanner")) {
            openRetailScanner();
        } else {
            openRegularScanner();
        }
    }

    /**
     * Asks only for the camera and opens ProductScannerActivity when it is granted; a denial
     * leaves the user on the lobby.
     */
    private void openRegularScanner() {
        getPermissionHelper().requestCameraPermission(new PermissionHelper.SinglePermissionRequestListener() {
            @Override
            public void onResult(int grantResult) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    startActivity(ProductScannerActivity.getIntent(getContext()));
                }
            }

            @Override
            public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener callbackListener) {
                return false;
            }
        });

    }

    private void openRetailScanner() {
        getPermissionHelper().requestCameraAndLocationPermissions(new PermissionHelper.MultiplePermissionRequestListener() {
            @Override
            public void onResult(int[] grantResults) {
                // Only the first entry of grantResults decides whether the scanner opens.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(ProductScannerActivity.getIntent(getContext()));
                }
            }

            @Override
            public boolean onShowPermissionRationale(String permission,
                                                     PermissionHelper.RationaleCallbackListener callbackListener) {
                // When the rationale is for the camera, the request is repeated through the
                // callback; for any other permission the scanner opens at once without it. Both
                // branches return true.
                if (Manifest.permission.CAMERA.equals(permission)) {
                    callbackListener.onRequestPermission();
                } else {
                    // Open the scanner without the other permission
                    startActivity(ProductScannerActivity.getIntent(getContext()));
                }
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lobby);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);

        initSupportActionBar();
        askNotificationPermission();

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initBottomNavigation();
        initSearchBar();
        initScannerImage();
        // Called last, so the adapter is attached before the pager is moved to the requested tab.
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets an intent from getIntent switch tabs on an existing lobby. setIntent is not called
        // here, so getIntent still returns the launch intent, for example in onStart.
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        // On each start, the intent from getIntent is passed to Firebase Dynamic Links.
        super.onStart();
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        dynamicLinks.getDynamicLink(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Play Services is checked again on every resume, and the screen view for the current tab
        // is logged again.
        checkGooglePlayServices();
        trackScreenByPosition(binding.pager.getCurrentItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 repeats the Play Services check. 1002 comes from onboarding and finishes the lobby
        // on RESULT_OK. 1003 comes from language selection and restarts the lobby on RESULT_OK.
        switch (requestCode) {
            case 1001:
                checkGooglePlayServices();
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case 1003:
                if (resultCode == RESULT_OK) {
                    reopenLobbyActivity();
                }
                break;
        }
        // Every result is also passed to the fragment on the current page, including the codes
        // handled above, before super runs.
        Fragment fragment = getCurrantFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back from any other tab returns to HOME with animation; only from HOME does back leave
        // the activity.
        if (getCurrentTab() != LobbyTab.HOME) {
            binding.pager.setCurrentItem(LobbyTab.HOME.ordinal(), true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean navigationBackRequired() {
        return false;
    }

    // Restart the lobby after a short delay
    public void reopenLobbyActivity() {
        // new Handler() uses the current thread's looper. finish runs at once and restartLobby
        // runs 200 ms later, so the new lobby on HOME starts while this one is finishing.
        new Handler().postDelayed(() -> restartLobby(this), 200);
        finish();
    }

    @NonNull
    @Override
    public LobbyPresenter createPresenter() {
        // The first get builds the presenter through the Dagger graph, and the DoubleCheck wrapper
        // returns the same instance on later calls.
        return lazyPresenter.get();
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            // Joins the application-wide component with an ActivityModule bound to this activity,
            // and builds the result only once.
            component = DaggerLobbyInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LobbyInjection.Component)component).inject(this);
    }

    @Override
    public Resources.Theme getTheme() {
        final Resources.Theme theme = super.getTheme();
        // Passing true forces Theme_Senukai_Base's attributes over the activity's theme each time
        // the theme is read.
        theme.applyStyle(R.style.Theme_Senukai_Base, true);
        return theme;
    }

    @Override
    public void openCategory(@NonNull CategoryModel category) {
        startActivity(CategoriesActivity.createIntent(this, category.getOperation(), category.getName()));
    }

    @Override
    public void openSearch(String initialSearch) {
        startActivity(SearchActivity.getIntent(this, initialSearch));
    }

    @Override
    public void openProduct(long productId) {
        startActivity(ProductActivity.createIntent(getContext(), productId));
    }

    @Override
    public void openStores() {
        startActivity(StoreActivity.getIntent(this));
    }

    @Override
    public void openWeb(Text text) {
        // The page's url and resolver are passed as extras under "extra.url" and "extra.resolver".
        startActivity(WebContentActivity.createIntent(this,
                text.getTitle(),
                Pair.create("extra.url", text.getUrl()),
                Pair.create("extra.resolver", text.getResolver())));
    }

    @Override
    public void openSelectLanguage() {
        // Request code 1003 makes a RESULT_OK reply restart the lobby through reopenLobbyActivity.
        startActivityForResult(SelectLanguageActivity
                .createIntent(this), 1003);
    }

    @Override
    public void openDeveloperOptions() {
        startActivity(DeveloperOptionsActivity.createIntent(this));
    }

    @Override
    public void showOnboarding() {
        // Request code 1002 makes a RESULT_OK reply finish the lobby.
        startActivityForResult(OnboardingActivity.createIntent(this), 1002);
    }

    @Override
    public void updateCartBadge() {
        // A count above zero creates the cart badge or reuses it and shows the number, for example
        // 3 items shows "3". Zero or a negative count removes the badge.
        int itemCount = presenter.getItemCount();
        if (itemCount > 0) {
            BadgeDrawable badge = binding.bottomNavigation.getOrCreateBadge(R.id.action_cart);
            badge.setBackgroundColor(ContextCompat.getColor(this, R.color.background_navigation_badge));
            badge.setNumber(itemCount);
        } else {
            binding.bottomNavigation.removeBadge(R.id.action_cart);
        }
    }
}
