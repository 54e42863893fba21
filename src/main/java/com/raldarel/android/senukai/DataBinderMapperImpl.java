/*
 * Resolves which data-binding class to build for a given layout, for 38 layouts of the app, and
 * names binding-variable ids. Binding a root view takes two steps: getLayoutId turns the view's
 * tag string into an R.layout id through InnerLayoutIdLookup, then getDataBinder maps that id to a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP, switches on it, checks the tag again,
 * and constructs the matching binding. Every table is filled in a static initializer when its
 * class loads, and none of the methods here writes to them afterwards. collectDependencies adds
 * one further mapper from the androidx base adapters library, and convertBrIdToString reads the
 * separate InnerBrLookup table. Adding a layout means editing four places together: a constant,
 * the id table, the tag table and a switch case.
 */
package com.raldarel.android.senukai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.databinding.ActivityBarcodeBindingImpl;
import com.raldarel.android.senukai.databinding.ActivityConsentBindingImpl;
import com.raldarel.android.senukai.databinding.ActivityLobbyBindingImpl;
import com.raldarel.android.senukai.databinding.ActivityProductBindingImpl;
import com.raldarel.android.senukai.databinding.ActivityPromoSuggestionsBindingImpl;
import com.raldarel.android.senukai.databinding.ActivitySmartNetBindingImpl;
import com.raldarel.android.senukai.databinding.ChipProductFilterBindingImpl;
import com.raldarel.android.senukai.databinding.ChipPromotionSuggestionBindingImpl;
import com.raldarel.android.senukai.databinding.DialogPromotionFilterBindingImpl;
import com.raldarel.android.senukai.databinding.FragmentAdvertBindingImpl;
import com.raldarel.android.senukai.databinding.FragmentProductsBindingImpl;
import com.raldarel.android.senukai.databinding.FragmentRegistrationBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutAddToCartBarBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutAddToCartSuccessBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutCartItemPriceLcBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutEnergyLabelBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutHeaderProductFilterBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutInfoTitleSubtitleArrowBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutLoadingBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutSmartNetBannerBindingImpl;
import com.raldarel.android.senukai.databinding.LiAdvertCategoryBindingImpl;
import com.raldarel.android.senukai.databinding.LiCartItemLcBindingImpl;
import com.raldarel.android.senukai.databinding.LiDeliveryOptionBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductCircleTagBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductNarrowBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductRecommendationBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductWideBindingImpl;
import com.raldarel.android.senukai.databinding.LiPromoSuggestionBindingImpl;
import com.raldarel.android.senukai.databinding.LiPromoSuggestionImageBindingImpl;
import com.raldarel.android.senukai.databinding.LiPromotionSmallBannerBindingImpl;
import com.raldarel.android.senukai.databinding.LiPromotionTextBindingImpl;
import com.raldarel.android.senukai.databinding.LiSelectableTextAndImageBindingImpl;
import com.raldarel.android.senukai.databinding.ProductListPriceBindingImpl;
import com.raldarel.android.senukai.databinding.ProductListTagChipBindingImpl;
import com.raldarel.android.senukai.databinding.ProductPriceBindingImpl;
import com.raldarel.android.senukai.databinding.ProductTagListBindingImpl;
import com.raldarel.android.senukai.databinding.ProgressBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless per instance: every method reads only the static tables below, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal layout numbers run from 1 to 38, one per layout, and must stay above 0.
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
     * mapper does not handle. Each number has to appear once as a value in
     * INTERNAL_LAYOUT_ID_LOOKUP and once as a switch case.
     */
    private static final int LAYOUT_ACTIVITYBARCODE = 1;

    private static final int LAYOUT_ACTIVITYCONSENT = 2;

    private static final int LAYOUT_ACTIVITYLOBBY = 3;

    private static final int LAYOUT_ACTIVITYPRODUCT = 4;

    private static final int LAYOUT_ACTIVITYPROMOSUGGESTIONS = 5;

    private static final int LAYOUT_ACTIVITYSMARTNET = 6;

    private static final int LAYOUT_CHIPPRODUCTFILTER = 7;

    private static final int LAYOUT_CHIPPROMOTIONSUGGESTION = 8;

    private static final int LAYOUT_DIALOGPROMOTIONFILTER = 9;

    private static final int LAYOUT_FRAGMENTADVERT = 10;

    private static final int LAYOUT_FRAGMENTPRODUCTS = 11;

    private static final int LAYOUT_FRAGMENTREGISTRATION = 12;

    private static final int LAYOUT_LAYOUTADDTOCARTBAR = 13;

    private static final int LAYOUT_LAYOUTADDTOCARTSUCCESS = 14;

    private static final int LAYOUT_LAYOUTCARTITEMPRICELC = 15;

    private static final int LAYOUT_LAYOUTCOUPONDISCOUNTINFO = 16;

    private static final int LAYOUT_LAYOUTENERGYLABEL = 17;

    private static final int LAYOUT_LAYOUTHEADERPRODUCTFILTER = 18;

    private static final int LAYOUT_LAYOUTINFOTITLESUBTITLEARROW = 19;

    private static final int LAYOUT_LAYOUTLOADING = 20;

    private static final int LAYOUT_LAYOUTSMARTNETBANNER = 21;

    private static final int LAYOUT_LIADVERTCATEGORY = 22;

    private static final int LAYOUT_LICARTITEMLC = 23;

    private static final int LAYOUT_LIDELIVERYOPTION = 24;

    private static final int LAYOUT_LIPRODUCTCIRCLETAG = 25;

    private static final int LAYOUT_LIPRODUCTNARROW = 26;

    private static final int LAYOUT_LIPRODUCTRECOMMENDATION = 27;

    private static final int LAYOUT_LIPRODUCTWIDE = 28;

    private static final int LAYOUT_LIPROMOSUGGESTION = 29;

    private static final int LAYOUT_LIPROMOSUGGESTIONIMAGE = 30;

    private static final int LAYOUT_LIPROMOTIONSMALLBANNER = 31;

    private static final int LAYOUT_LIPROMOTIONTEXT = 32;

    private static final int LAYOUT_LISELECTABLETEXTANDIMAGE = 33;

    private static final int LAYOUT_PRODUCTLISTPRICE = 34;

    private static final int LAYOUT_PRODUCTLISTTAGCHIP = 35;

    private static final int LAYOUT_PRODUCTPRICE = 36;

    private static final int LAYOUT_PRODUCTTAGLIST = 37;

    /**
     * 38 is the highest internal number, which equals the count of layouts and the initial sizes
     * of both lookup tables.
     */
    private static final int LAYOUT_PROGRESSBAR = 38;

    /**
     * Turns an R.layout resource id, a large int fixed elsewhere, into the dense internal number
     * above, so the switch in getDataBinder can use small constants. Capacity 38 matches the 38
     * puts, so the array does not have to grow while it is filled.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

    static {
        // Runs once when the class loads, before any method can read the table. A layout listed
        // here but given no switch case falls through the switch to null. A layout missing here
        // returns null without its tag being checked.
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.activity_lobby, LAYOUT_ACTIVITYLOBBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.activity_promo_suggestions, LAYOUT_ACTIVITYPROMOSUGGESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.activity_smart_net, LAYOUT_ACTIVITYSMARTNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.chip_product_filter, LAYOUT_CHIPPRODUCTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.chip_promotion_suggestion, LAYOUT_CHIPPROMOTIONSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.dialog_promotion_filter, LAYOUT_DIALOGPROMOTIONFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.fragment_advert, LAYOUT_FRAGMENTADVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_add_to_cart_bar, LAYOUT_LAYOUTADDTOCARTBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_add_to_cart_success, LAYOUT_LAYOUTADDTOCARTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_cart_item_price_lc, LAYOUT_LAYOUTCARTITEMPRICELC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_coupon_discount_info, LAYOUT_LAYOUTCOUPONDISCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_energy_label, LAYOUT_LAYOUTENERGYLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_header_product_filter, LAYOUT_LAYOUTHEADERPRODUCTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_info_title_subtitle_arrow, LAYOUT_LAYOUTINFOTITLESUBTITLEARROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.layout_smart_net_banner, LAYOUT_LAYOUTSMARTNETBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_advert_category, LAYOUT_LIADVERTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_cart_item_lc, LAYOUT_LICARTITEMLC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_delivery_option, LAYOUT_LIDELIVERYOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_product_circle_tag, LAYOUT_LIPRODUCTCIRCLETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_product_narrow, LAYOUT_LIPRODUCTNARROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_product_recommendation, LAYOUT_LIPRODUCTRECOMMENDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_product_wide, LAYOUT_LIPRODUCTWIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_promo_suggestion, LAYOUT_LIPROMOSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_promo_suggestion_image, LAYOUT_LIPROMOSUGGESTIONIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_promotion_small_banner, LAYOUT_LIPROMOTIONSMALLBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_promotion_text, LAYOUT_LIPROMOTIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.li_selectable_text_and_image, LAYOUT_LISELECTABLETEXTANDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.product_list_price, LAYOUT_PRODUCTLISTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.product_list_tag_chip, LAYOUT_PRODUCTLISTTAGCHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.product_price, LAYOUT_PRODUCTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.product_tag_list, LAYOUT_PRODUCTTAGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lt.onea.android.app.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    }

    /**
     * Supplies the extra mappers that a caller combining mappers can consult for layouts and
     * variables this one does not cover.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on every call; nothing here caches it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: layoutId R.layout.activity_consent maps to 2, and if the view's tag is
     * "layout/activity_consent_0" an ActivityConsentBindingImpl is returned. The same layoutId
     * with tag "layout/activity_barcode_0" throws IllegalArgumentException and includes the
     * received tag in the message. Any layoutId absent from the table returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put in the table comes back as 0, SparseIntArray's default.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts go past this test. Unknown ids skip the tag read entirely, so the
        // view is not touched for them.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by every case below.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a case, so this fails
            // before the switch is reached.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string: the layout name with the prefix "layout/"
            // and the suffix "_0". InnerLayoutIdLookup maps that same string back to this layout's
            // R id.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBARCODE: {
                    // The string literal is the receiver of equals, so a tag that is not a String
                    // simply compares false and reaches the throw below; no cast is attempted.
                    if ("layout/activity_barcode_0".equals(tag)) {
                        return new ActivityBarcodeBindingImpl(component, view);
                    }
                    // A tag other than the expected one ends here; no other layout's case is tried
                    // as a fallback.
                    throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSENT: {
                    if ("layout/activity_consent_0".equals(tag)) {
                        return new ActivityConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOBBY: {
                    if ("layout/activity_lobby_0".equals(tag)) {
                        return new ActivityLobbyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lobby is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRODUCT: {
                    if ("layout/activity_product_0".equals(tag)) {
                        return new ActivityProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROMOSUGGESTIONS: {
                    if ("layout/activity_promo_suggestions_0".equals(tag)) {
                        return new ActivityPromoSuggestionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promo_suggestions is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSMARTNET: {
                    if ("layout/activity_smart_net_0".equals(tag)) {
                        return new ActivitySmartNetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smart_net is invalid. Received: " + tag);
                }
                case  LAYOUT_CHIPPRODUCTFILTER: {
                    if ("layout/chip_product_filter_0".equals(tag)) {
                        return new ChipProductFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chip_product_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_CHIPPROMOTIONSUGGESTION: {
                    if ("layout/chip_promotion_suggestion_0".equals(tag)) {
                        return new ChipPromotionSuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chip_promotion_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROMOTIONFILTER: {
                    if ("layout/dialog_promotion_filter_0".equals(tag)) {
                        return new DialogPromotionFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promotion_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADVERT: {
                    if ("layout/fragment_advert_0".equals(tag)) {
                        return new FragmentAdvertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_advert is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTS: {
                    if ("layout/fragment_products_0".equals(tag)) {
                        return new FragmentProductsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTRATION: {
                    if ("layout/fragment_registration_0".equals(tag)) {
                        return new FragmentRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTADDTOCARTBAR: {
                    if ("layout/layout_add_to_cart_bar_0".equals(tag)) {
                        return new LayoutAddToCartBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_add_to_cart_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTADDTOCARTSUCCESS: {
                    if ("layout/layout_add_to_cart_success_0".equals(tag)) {
                        return new LayoutAddToCartSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_add_to_cart_success is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCARTITEMPRICELC: {
                    if ("layout/layout_cart_item_price_lc_0".equals(tag)) {
                        return new LayoutCartItemPriceLcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_cart_item_price_lc is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOUPONDISCOUNTINFO: {
                    if ("layout/layout_coupon_discount_info_0".equals(tag)) {
                        return new LayoutCouponDiscountInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_coupon_discount_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTENERGYLABEL: {
                    if ("layout/layout_energy_label_0".equals(tag)) {
                        return new LayoutEnergyLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_energy_label is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADERPRODUCTFILTER: {
                    if ("layout/layout_header_product_filter_0".equals(tag)) {
                        return new LayoutHeaderProductFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_product_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINFOTITLESUBTITLEARROW: {
                    if ("layout/layout_info_title_subtitle_arrow_0".equals(tag)) {
                        return new LayoutInfoTitleSubtitleArrowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_info_title_subtitle_arrow is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOADING: {
                    if ("layout/layout_loading_0".equals(tag)) {
                        return new LayoutLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSMARTNETBANNER: {
                    if ("layout/layout_smart_net_banner_0".equals(tag)) {
                        return new LayoutSmartNetBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_smart_net_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_LIADVERTCATEGORY: {
                    if ("layout/li_advert_category_0".equals(tag)) {
                        return new LiAdvertCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_advert_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LICARTITEMLC: {
                    if ("layout/li_cart_item_lc_0".equals(tag)) {
                        return new LiCartItemLcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_cart_item_lc is invalid. Received: " + tag);
                }
                case  LAYOUT_LIDELIVERYOPTION: {
                    if ("layout/li_delivery_option_0".equals(tag)) {
                        return new LiDeliveryOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_delivery_option is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPRODUCTCIRCLETAG: {
                    if ("layout/li_product_circle_tag_0".equals(tag)) {
                        return new LiProductCircleTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_product_circle_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPRODUCTNARROW: {
                    if ("layout/li_product_narrow_0".equals(tag)) {
                        return new LiProductNarrowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_product_narrow is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPRODUCTRECOMMENDATION: {
                    if ("layout/li_product_recommendation_0".equals(tag)) {
                        return new LiProductRecommendationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_product_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPRODUCTWIDE: {
                    if ("layout/li_product_wide_0".equals(tag)) {
                        return new LiProductWideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_product_wide is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPROMOSUGGESTION: {
                    if ("layout/li_promo_suggestion_0".equals(tag)) {
                        return new LiPromoSuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_promo_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPROMOSUGGESTIONIMAGE: {
                    if ("layout/li_promo_suggestion_image_0".equals(tag)) {
                        return new LiPromoSuggestionImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_promo_suggestion_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPROMOTIONSMALLBANNER: {
                    if ("layout/li_promotion_small_banner_0".equals(tag)) {
                        return new LiPromotionSmallBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_promotion_small_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_LIPROMOTIONTEXT: {
                    if ("layout/li_promotion_text_0".equals(tag)) {
                        return new LiPromotionTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_promotion_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LISELECTABLETEXTANDIMAGE: {
                    if ("layout/li_selectable_text_and_image_0".equals(tag)) {
                        return new LiSelectableTextAndImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for li_selectable_text_and_image is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTLISTPRICE: {
                    if ("layout/product_list_price_0".equals(tag)) {
                        return new ProductListPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_list_price is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTLISTTAGCHIP: {
                    if ("layout/product_list_tag_chip_0".equals(tag)) {
                        return new ProductListTagChipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_list_tag_chip is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTPRICE: {
                    if ("layout/product_price_0".equals(tag)) {
                        return new ProductPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_price is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTTAGLIST: {
                    if ("layout/product_tag_list_0".equals(tag)) {
                        return new ProductTagListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_tag_list is invalid. Received: " + tag);
                }
                // This is the last of the 38 cases, and every case either returns a binding or
                // throws.
                case  LAYOUT_PROGRESSBAR: {
                    if ("layout/progress_bar_0".equals(tag)) {
                        return new ProgressBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
        // inside the switch returns or throws.
        return null;
    }

    /**
     * Reverse of the tag check above. Example: "layout/li_product_wide_0" gives
     * R.layout.li_product_wide, which getDataBinder maps to 28 and then accepts with that same
     * tag. Any tag not in the table gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null returns 0 directly. The same 0 is used for unknown tags, so a caller cannot tell
        // the two cases apart.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a key that was never put, including tags with a different
        // suffix than "_0".
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The explicit null test is needed because auto-unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-root variant: only the tag of views[0] is read. For a known layout it throws if that
     * tag is null. Every other path returns null, so this mapper builds no binding from a view
     * array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is indexed, which avoids an index or
        // null-pointer error on those inputs.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method: 0 means the layout is unknown here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also reached for known layouts whose first view has a non-null tag, because none of the
        // 38 layouts has a case in this method.
        return null;
    }

    /**
     * Looks up the name of a binding-variable id in InnerBrLookup. Example: 10 gives "model" and 0
     * gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id outside 0 to 22 yields null
        // rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table for binding variables. The class has only static members, and its
     * private constructor stops it from being instantiated.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 23 matches the 23 entries, keys 0 to 22.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            // Key 0 is "_all". The remaining names appear in alphabetical order with consecutive
            // ids 1 to 22, so the ids carry no meaning beyond their position in that order.
            sKeys.put(0, "_all");
            sKeys.put(1, "color");
            sKeys.put(2, "company_name");
            sKeys.put(3, "coupon");
            sKeys.put(4, "energyLabel");
            sKeys.put(5, "imageUrl");
            sKeys.put(6, "infoSubtitle");
            sKeys.put(7, "infoTitle");
            sKeys.put(8, "loading");
            sKeys.put(9, "minusEnabled");
            sKeys.put(10, "model");
            sKeys.put(11, "onApplyClickListener");
            sKeys.put(12, "onBackClickListener");
            sKeys.put(13, "onClearClickListener");
            sKeys.put(14, "onClickListener");
            sKeys.put(15, "onOpenInfoUrlClickListener");
            sKeys.put(16, "presenter");
            sKeys.put(17, "priceModel");
            sKeys.put(18, "promoImageUrl");
            sKeys.put(19, "smartNetModel");
            sKeys.put(20, "tagName");
            sKeys.put(21, "text");
            sKeys.put(22, "title");
        }

        /**
         * Private so that the table is reached only through the static field.
         */
        private InnerBrLookup() {}
    }

    /**
     * Maps a tag string to an R.layout id and is read by getLayoutId. Its keys are exactly the
     * strings that the getDataBinder cases compare against, so both must change together or the
     * round trip from tag to binding breaks.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 38 rounds up to a 64-bucket table with a resize threshold of 48
         * at the default 0.75 load factor, so the 38 puts never trigger a rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

        static {
            // Each key is "layout/" plus the layout name plus "_0". Each value is the same
            // R.layout constant that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a tag here leads
            // to exactly one internal number.
            sKeys.put("layout/activity_barcode_0", lt.onea.android.app.R.layout.activity_barcode);
            sKeys.put("layout/activity_consent_0", lt.onea.android.app.R.layout.activity_consent);
            sKeys.put("layout/activity_lobby_0", lt.onea.android.app.R.layout.activity_lobby);
            sKeys.put("layout/activity_product_0", lt.onea.android.app.R.layout.activity_product);
            sKeys.put("layout/activity_promo_suggestions_0", lt.onea.android.app.R.layout.activity_promo_suggestions);
            sKeys.put("layout/activity_smart_net_0", lt.onea.android.app.R.layout.activity_smart_net);
            sKeys.put("layout/chip_product_filter_0", lt.onea.android.app.R.layout.chip_product_filter);
            sKeys.put("layout/chip_promotion_suggestion_0", lt.onea.android.app.R.layout.chip_promotion_suggestion);
            sKeys.put("layout/dialog_promotion_filter_0", lt.onea.android.app.R.layout.dialog_promotion_filter);
            sKeys.put("layout/fragment_advert_0", lt.onea.android.app.R.layout.fragment_advert);
            sKeys.put("layout/fragment_products_0", lt.onea.android.app.R.layout.fragment_products);
            sKeys.put("layout/fragment_registration_0", lt.onea.android.app.R.layout.fragment_registration);
            sKeys.put("layout/layout_add_to_cart_bar_0", lt.onea.android.app.R.layout.layout_add_to_cart_bar);
            sKeys.put("layout/layout_add_to_cart_success_0", lt.onea.android.app.R.layout.layout_add_to_cart_success);
            sKeys.put("layout/layout_cart_item_price_lc_0", lt.onea.android.app.R.layout.layout_cart_item_price_lc);
            sKeys.put("layout/layout_coupon_discount_info_0", lt.onea.android.app.R.layout.layout_coupon_discount_info);
            sKeys.put("layout/layout_energy_label_0", lt.onea.android.app.R.layout.layout_energy_label);
            sKeys.put("layout/layout_header_product_filter_0", lt.onea.android.app.R.layout.layout_header_product_filter);
            sKeys.put("layout/layout_info_title_subtitle_arrow_0", lt.onea.android.app.R.layout.layout_info_title_subtitle_arrow);
            sKeys.put("layout/layout_loading_0", lt.onea.android.app.R.layout.layout_loading);
            sKeys.put("layout/layout_smart_net_banner_0", lt.onea.android.app.R.layout.layout_smart_net_banner);
            sKeys.put("layout/li_advert_category_0", lt.onea.android.app.R.layout.li_advert_category);
            sKeys.put("layout/li_cart_item_lc_0", lt.onea.android.app.R.layout.li_cart_item_lc);
            sKeys.put("layout/li_delivery_option_0", lt.onea.android.app.R.layout.li_delivery_option);
            sKeys.put("layout/li_product_circle_tag_0", lt.onea.android.app.R.layout.li_product_circle_tag);
            sKeys.put("layout/li_product_narrow_0", lt.onea.android.app.R.layout.li_product_narrow);
            sKeys.put("layout/li_product_recommendation_0", lt.onea.android.app.R.layout.li_product_recommendation);
            sKeys.put("layout/li_product_wide_0", lt.onea.android.app.R.layout.li_product_wide);
            sKeys.put("layout/li_promo_suggestion_0", lt.onea.android.app.R.layout.li_promo_suggestion);
            sKeys.put("layout/li_promo_suggestion_image_0", lt.onea.android.app.R.layout.li_promo_suggestion_image);
            sKeys.put("layout/li_promotion_small_banner_0", lt.onea.android.app.R.layout.li_promotion_small_banner);
            sKeys.put("layout/li_promotion_text_0", lt.onea.android.app.R.layout.li_promotion_text);
            sKeys.put("layout/li_selectable_text_and_image_0", lt.onea.android.app.R.layout.li_selectable_text_and_image);
            sKeys.put("layout/product_list_price_0", lt.onea.android.app.R.layout.product_list_price);
            sKeys.put("layout/product_list_tag_chip_0", lt.onea.android.app.R.layout.product_list_tag_chip);
            sKeys.put("layout/product_price_0", lt.onea.android.app.R.layout.product_price);
            sKeys.put("layout/product_tag_list_0", lt.onea.android.app.R.layout.product_tag_list);
            sKeys.put("layout/progress_bar_0", lt.onea.android.app.R.layout.progress_bar);
        }

        /**
         * Private so that the table is reached only through its static field; no instance is ever
         * needed.
         */
        private InnerLayoutIdLookup() {}
    }
}
