/*
 * Immutable AutoValue model for one form row, with an identifier, a view type for BaseFormAdapter,
 * a display title and description, and an optional attached object. The static factories build
 * checkout rows whose object is the selected model or null. As a result, isActive shows whether a
 * choice was made, and until then the description falls back to the R.string.title_select text.
 * Items are Parcelable, which BaseFormViewState relies on to save lists, and a Gson TypeAdapter is
 * also provided.
 */
package com.raldarel.android.senukai.base.form;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.utils.ResourceUtils;

import lt.onea.android.app.R;

@AutoValue
public abstract class FormItem implements Parcelable {

    /**
     * Identifiers group rows for BaseFormAdapter.removeWithIdentifier; billingAddress and
     * shippingAddress both use IDENTIFIER_ADDRESS, so removing by it drops both kinds of row.
     */
    public static final String IDENTIFIER_BANK = "bank";
    public static final String IDENTIFIER_PICK_UP_POINT = "pick.up.point";
    public static final String IDENTIFIER_PERSONAL_INFO = "personal.info";
    public static final String IDENTIFIER_TIME = "time";
    public static final String IDENTIFIER_ADDRESS = "address";
    public static final String IDENTIFIER_CLAIMER = "claimer";
    public static final String IDENTIFIER_OPTION = "option";
    public static final String IDENTIFIER_PAYER_CREDENTIALS = "payer.credentials";
    public static final String IDENTIFIER_ADDRESSES = "addresses";
    public static final String IDENTIFIER_ACCOUNT_PRIVACY = "account.privacy";

    public abstract String getIdentifier();
    public abstract int getViewType();
    public abstract String getTitle();
    public abstract String getDescription();
    /**
     * Null means nothing is selected; isActive and the choose row's indicator depend on this.
     */
    @Nullable
    public abstract Object getObject();

    /**
     * Class.cast returns null for a null object and throws ClassCastException when the object is
     * of another type.
     */
    public <T> T getItem(Class<T> clazz) {
        return clazz.cast(getObject());
    }

    /**
     * A factory given a null model therefore builds an inactive row.
     */
    public boolean isActive() {
        return getObject() != null;
    }

    public static Builder builder() {
        return new AutoValue_FormItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder identifier(String identifier);
        public abstract Builder viewType(int viewType);
        public abstract Builder title(String title);
        public abstract Builder description(String description);
        public abstract Builder object(Object object);
        public abstract FormItem build();
    }

    public static TypeAdapter<FormItem> typeAdapter(Gson gson) {
        return new AutoValue_FormItem.GsonTypeAdapter(gson);
    }

    /**
     * Choose row whose description is the method's name, or the R.string.title_select text when
     * method is null; the method becomes the object.
     */
    public static FormItem bank(Context context, PaymentMethod method) {
        return FormItem.builder()
                .identifier(FormItem.IDENTIFIER_BANK)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.bank_link))
                .description(method == null
                        ? ResourceUtils.getString(context, R.string.title_select)
                        : method.getName())
                .object(method)
                .build();
    }

    public static FormItem pickUpPoint(Context context, PickUpPoint pickUpPoint) {
        return FormItem.builder()
                .identifier(FormItem.IDENTIFIER_PICK_UP_POINT)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.title_store_address))
                .description(pickUpPoint == null
                        ? ResourceUtils.getString(context, R.string.title_select)
                        : pickUpPoint.getFormatted())
                .object(pickUpPoint)
                .build();
    }

    /**
     * Uses IDENTIFIER_CLAIMER rather than IDENTIFIER_ADDRESS, so removing address rows leaves it
     * in place.
     */
    public static FormItem createClaimerData(Context context, Address address) {
        return FormItem.builder()
                .identifier(FormItem.IDENTIFIER_CLAIMER)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.claimer_info))
                .description(address == null
                        ? ResourceUtils.getString(context, R.string.title_select)
                        : address.getFormatted())
                .object(address)
                .build();
    }

    public static FormItem createDeliveryTime(Context context, DeliveryTime deliveryTime) {
        return FormItem.builder()
                .identifier(FormItem.IDENTIFIER_TIME)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.delivery_time))
                .description(deliveryTime == null
                        ? ResourceUtils.getString(context, R.string.title_select)
                        : deliveryTime.getInterval())
                .object(deliveryTime)
                .build();
    }

    public static FormItem billingAddress(Context context, Address address) {
        return FormItem.builder()
                .identifier(FormItem.IDENTIFIER_ADDRESS)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.title_payee))
                .description(address == null
                        ? ResourceUtils.getString(context, R.string.title_select)
                        : address.getFormatted())
                .object(address)
                .build();
    }

    public static FormItem shippingAddress(Context context, Address address) {
        return FormItem.builder()
                .identifier(FormItem.IDENTIFIER_ADDRESS)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.delivery_address))
                .description(address == null
                        ? ResourceUtils.getString(context, R.string.title_select)
                        : address.getFormatted())
                .object(address)
                .build();
    }

    /**
     * Toggle row that takes no Context and reads name and price straight from the service, so the
     * service must be non-null. The price is stored as plain text by String.valueOf and is
     * formatted as currency only when ToggleViewHolder binds it.
     */
    public static FormItem optionalService(OptionalService optionalService) {
        return FormItem.builder()
                .identifier(FormItem.IDENTIFIER_OPTION)
                .viewType(BaseFormAdapter.VIEW_TYPE_TOGGLE)
                .title(optionalService.getName())
                .description(String.valueOf(optionalService.getPrice()))
                .object(optionalService)
                .build();
    }
}
