/*
 * Wraps one SmartNetCard for data binding, and each getter reads from the card at call time.
 * Parcelable support lets the model be saved with the screen's view state and rebuilt after
 * recreation.
 */
package com.raldarel.android.senukai.ui.smartnet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;
import com.raldarel.android.senukai.data.models.response.smartnet.SmartNetCard;

/**
 * What the loyalty card screen shows of a card: its number, balance and barcode, and the link to
 * manage it.
 */
public class SmartNetPresentationModel implements Parcelable {

    /**
     * Must be non-null, since every getter dereferences it; create(null) would make the first
     * getter call throw NullPointerException.
     */
    public final SmartNetCard card;

    public SmartNetPresentationModel(SmartNetCard card) {
        this.card = card;
    }

    public static SmartNetPresentationModel create(SmartNetCard card) {
        return new SmartNetPresentationModel(card);
    }

    /**
     * Wraps SmartNetCard.empty() rather than null, so every getter stays callable.
     */
    public static SmartNetPresentationModel empty() {
        return create(SmartNetCard.empty());
    }

    @Nullable
    public String getCardNumber() {
        return card.getCardNumber();
    }

    @Nullable
    public String getBalance() {
        return card.getBalanceString();
    }

    @Nullable
    public Barcode getBarcode() {
        return card.getBarcode();
    }

    @Nullable
    public String getManageUrl() {
        return card.getManagePhysicalCardUrl();
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the card is written, and SmartNetCard writes its own fields. createFromParcel reads
        // the card back with that class's loader so its type can be found.
        dest.writeParcelable(card, flags);
    }

    public static final Parcelable.Creator<SmartNetPresentationModel> CREATOR =
            new Parcelable.Creator<SmartNetPresentationModel>() {
                @Override
                public SmartNetPresentationModel createFromParcel(Parcel source) {
                    return new SmartNetPresentationModel(
                            source.readParcelable(SmartNetCard.class.getClassLoader()));
                }

                @Override
                public SmartNetPresentationModel[] newArray(int size) {
                    return new SmartNetPresentationModel[size];
                }
            };
}
