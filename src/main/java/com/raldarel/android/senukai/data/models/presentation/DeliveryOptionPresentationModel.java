/*
 * Wraps one product delivery option and turns its price, period and shipping method into display
 * values and string resource ids. The period string decides both whether delivery is possible and
 * the day count shown. The shipping method identifier chooses the period texts: the same-day and
 * next-day couriers use a two-part text (getDeliveryPeriodStringRes plus
 * getDeliveryPeriodDayStringRes) and are not counted in days.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.TextUtils;

import lt.onea.android.app.R;

@AutoValue
public abstract class DeliveryOptionPresentationModel implements Parcelable {

    /**
     * deliveryOption must be non-null. The property is non-nullable, so the generated constructor
     * rejects null.
     */
    public static DeliveryOptionPresentationModel create(DeliveryOption deliveryOption) {
        return new AutoValue_DeliveryOptionPresentationModel(deliveryOption);
    }

    @NonNull
    public abstract DeliveryOption getDeliveryOption();

    public String getPriceText() {
        return CurrencyUtils.formatCurrency(getDeliveryOption().getPrice());
    }

    public String getDeliveryDays() {
        // A null or empty period falls back to zero formatted with %d, so the UI shows a zero
        // count instead of a blank.
        return !TextUtils.isEmpty(getDeliveryOption().getPeriod())
            ? getDeliveryOption().getPeriod()
            : String.format("%d", 0);
    }

    public String getImageUrl() {
        return getDeliveryOption().getImageUrl();
    }

    public boolean isDeliveryFree() {
        // Any price of zero or less counts as free. For example, 0.0 gives true and 2.99 gives
        // false.
        return getDeliveryOption().getPrice() <= 0;
    }

    public boolean isDeliveryCountInDays() {
        // The identifier must be non-null, because a switch on a null enum throws
        // NullPointerException. Only the same-day and next-day couriers return false.
        switch (getDeliveryOption().getShippingMethodIdentifier()) {
            case SAME_DAY_COURIER:
            case NEXT_DAY_COURIER:
                return false;
            default:
                return true;
        }
    }

    public boolean isDeliveryPossible() {
        // Uses the same emptiness test as getDeliveryDays, so an option without a period is
        // impossible and shows zero days.
        return !TextUtils.isEmpty(getDeliveryOption().getPeriod());
    }

    @StringRes
    public int getDeliveryPeriodStringRes() {
        // First part of the period text. Methods not listed here get the empty string resource.
        switch (getDeliveryOption().getShippingMethodIdentifier()) {
            case COURIER:
                return R.string.delivery_period_courier;
            case PARCEL_TERMINAL:
                return R.string.delivery_period_parcel_terminal;
            case COLLECT_IN_STORE:
                return R.string.delivery_period_collect_in_store;
            case NEXT_DAY_COURIER:
                return R.string.delivery_period_courier_tomorrow_1;
            case SAME_DAY_COURIER:
                return R.string.delivery_period_courier_today_1;
            default:
                return R.string.empty_string;
        }
    }

    @StringRes
    public int getDeliveryPeriodDayStringRes() {
        // Second part of the period text, used only by the same-day and next-day couriers. Every
        // other method gets the empty string resource.
        switch (getDeliveryOption().getShippingMethodIdentifier()) {
            case NEXT_DAY_COURIER:
                return R.string.delivery_period_courier_tomorrow_2;
            case SAME_DAY_COURIER:
                return R.string.delivery_period_courier_today_2;
            default:
                return R.string.empty_string;
        }
    }

    // region Adapter

    public static TypeAdapter<DeliveryOptionPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryOptionPresentationModel.GsonTypeAdapter(gson);
    }

    // endregion

}
