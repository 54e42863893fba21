/*
 * Immutable, Parcelable description of an informational screen: an image, an optional tint, a
 * title, an optional description and a list of action buttons. The create overloads fill the
 * AutoValue builder with defaults: no image (0), no tint (0), no description and no actions. The
 * from methods map an integer state id to localized strings, drawables and action keys.
 * InfoStateView renders these values. The Gson type adapter lets the same value travel through
 * JSON.
 */
package com.raldarel.android.senukai.base.infostate;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.ResourceUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

@AutoValue
public abstract class InfoState implements Parcelable {

    /**
     * Zero means no image; InfoStateView hides the image view in that case.
     */
    @DrawableRes
    public abstract int getImageRes();

    /**
     * Zero means no tint is applied; only the six-argument create overload sets a non-zero value.
     */
    @ColorRes
    public abstract int getImageColor();

    public abstract String getTitle();

    /**
     * Stays null when built through an overload without a description argument, because that
     * builder setter is never called.
     */
    @Nullable
    public abstract String getDescription();

    /**
     * Never left unset by the create overloads, which pass Collections.emptyList() when no actions
     * are given. The build step rejects a missing non-nullable property.
     */
    public abstract List<InfoAction> getActions();

    private static Builder builder() {
        // Starts every builder with imageColor 0, so only the overload taking a color needs to set
        // it.
        return new $$AutoValue_InfoState.Builder().imageColor(0);
    }

    public static InfoState create(@NonNull String title) {
        return builder()
                .imageRes(0)
                .title(title)
                .actions(Collections.emptyList())
                .build();
    }

    public static InfoState create(@NonNull String title, @DrawableRes int imageRes) {
        return builder()
                .imageRes(imageRes)
                .title(title)
                .actions(Collections.emptyList())
                .build();
    }

    public static InfoState create(@NonNull String title,
                                   @DrawableRes int imageRes,
                                   @NonNull List<InfoAction> actions) {
        return builder()
                .imageRes(imageRes)
                .title(title)
                .actions(actions)
                .build();
    }

    public static InfoState create(@NonNull String title,
                                   @DrawableRes int imageRes,
                                   String description) {
        return builder()
                .imageRes(imageRes)
                .title(title)
                .description(description)
                .actions(Collections.emptyList())
                .build();
    }

    public static InfoState create(@NonNull String title,
                                   @DrawableRes int imageRes,
                                   String description,
                                   @NonNull List<InfoAction> actions) {
        return builder()
                .imageRes(imageRes)
                .title(title)
                .description(description)
                .actions(actions)
                .build();
    }

    public static InfoState create(@NonNull String title,
                                   @DrawableRes int imageRes,
                                   String description,
                                   @ColorRes int imageColor,
                                   @NonNull List<InfoAction> actions) {
        return builder()
                .imageRes(imageRes)
                .title(title)
                .description(description)
                .imageColor(imageColor)
                .actions(actions)
                .build();
    }

    public static InfoState create(@NonNull String title, String description, @NonNull List<InfoAction> actions) {
        return builder()
                .imageRes(0)
                .title(title)
                .description(description)
                .actions(actions)
                .build();
    }

    /**
     * Ignores the details of the failure and returns the same state as id 3: the unknown-error
     * title and detail with a refresh action.
     */
    public static InfoState from(@Nullable Context context, Throwable throwable) {
        return from(context, 3);
    }

    /**
     * Builds a ready-made state for a known id, with text resolved through ResourceUtils. For
     * example, id 7 gives the cart icon, the empty-cart title and details, and one button that
     * sends "action.empty.open.search". Ids 2, 3 and 10 share the "action.empty.refresh" key,
     * while 6 and 7 share the search key. Arrays.asList yields a fixed-size list, so callers must
     * not add actions to the result.
     */
    public static InfoState from(@Nullable Context context, int infoStateId) {
        switch (infoStateId) {
            case 7: {
                return create(ResourceUtils.getString(context, R.string.empty_state_cart_title),
                        R.drawable.ic_cart, ResourceUtils.getString(context, R.string.empty_state_cart_details),
                        Arrays.asList(InfoAction.create(
                                ResourceUtils.getString(context, R.string.empty_state_search_items_action),
                                "action.empty.open.search")));
            }
            case 5: {
                return create(ResourceUtils.getString(context, R.string.empty_state_wishlists_title),
                        R.drawable.ic_info_heart, ResourceUtils.getString(context, R.string.empty_state_wishlists_details),
                        Arrays.asList(InfoAction.create(
                                ResourceUtils.getString(context, R.string.empty_state_create_wishlist_action),
                                "action.empty.create.list")));
            }
            // Ids 4 and 8 have no action, so the screen shows no buttons for them.
            case 4: {
                return create(ResourceUtils.getString(context, R.string.empty_state_orders_title),
                        R.drawable.ic_info_order_history, ResourceUtils.getString(context, R.string.empty_state_orders_details));
            }
            case 2: {
                return create(ResourceUtils.getString(context, R.string.empty_state_no_connection_title),
                        R.drawable.ic_info_connection, ResourceUtils.getString(context, R.string.empty_state_internet_details),
                        Arrays.asList(InfoAction.create(
                                ResourceUtils.getString(context, R.string.empty_state_unknown_error_button),
                                "action.empty.refresh")));
            }
            case 8: {
                return create(ResourceUtils.getString(context, R.string.empty_state_store_list_title),
                        R.drawable.ic_info_list, ResourceUtils.getString(context, R.string.empty_state_store_list_subtitle));
            }
            case 9: {
                return create(ResourceUtils.getString(context, R.string.empty_state_address_list_title),
                        R.drawable.ic_info_list, ResourceUtils.getString(context, R.string.empty_state_address_list_subtitle),
                        Arrays.asList(InfoAction.create(
                                ResourceUtils.getString(context, R.string.empty_state_address_list_action),
                                "action.empty.open.create.address")));
            }
            case 6: {
                return create(ResourceUtils.getString(context, R.string.empty_state_no_products),
                        R.drawable.ic_info_heart, ResourceUtils.getString(context, R.string.empty_state_wishlist_details),
                        Arrays.asList(InfoAction.create(
                                ResourceUtils.getString(context, R.string.empty_state_search_items_action),
                                "action.empty.open.search")));
            }
            case 10: {
                return create(ResourceUtils.getString(context, R.string.empty_state_product_title),
                        R.drawable.ic_info_block, ResourceUtils.getString(context, R.string.empty_state_product_details),
                        Arrays.asList(InfoAction.create(
                                ResourceUtils.getString(context, R.string.empty_state_unknown_error_button),
                                "action.empty.refresh")));
            }
            case 3: {
                return create(ResourceUtils.getString(context, R.string.empty_state_unknown_error_title), R.drawable.ic_info_error,
                        ResourceUtils.getString(context, R.string.empty_state_unknown_error_detail),
                        Arrays.asList(InfoAction.create(
                                ResourceUtils.getString(context, R.string.empty_state_unknown_error_button),
                                "action.empty.refresh")));
            }
        }
        // Reached for any id without a case, such as 0, 1 or 11: the no-products title with
        // category details and a search action.
        return create(ResourceUtils.getString(context, R.string.empty_state_no_products),
                R.drawable.ic_info_block, ResourceUtils.getString(context, R.string.empty_state_category_details),
                Arrays.asList(InfoAction.create(
                        ResourceUtils.getString(context, R.string.empty_state_search_items_action),
                        "action.empty.open.search")));
    }

    /**
     * Builder used only by the static create methods, since builder() is private. The overloads do
     * not set description or imageColor unless those values are passed in.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder imageRes(@DrawableRes int value);

        public abstract Builder imageColor(@ColorRes int value);

        public abstract Builder title(String value);

        public abstract Builder description(String value);

        public abstract Builder actions(List<InfoAction> value);

        public abstract InfoState build();
    }

    /**
     * Lets Gson read and write InfoState, for example when registered through a type adapter
     * factory.
     */
    public static TypeAdapter<InfoState> typeAdapter(Gson gson) {
        return new $AutoValue_InfoState.GsonTypeAdapter(gson);
    }
}
