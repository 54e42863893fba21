/*
 * Parcelable view state for PromotionView; the superclass reads and writes the model, and the
 * Parcel constructor only passes the parcel up to it.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;

/**
 * Keeps the loaded PromotionPresentationModel, appended product pages included, so the promotion
 * is restored without loading it again.
 */
public class PromotionViewState extends ParcelableDataLciViewState<PromotionPresentationModel, PromotionView> {

    public PromotionViewState() {
    }

    public PromotionViewState(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling; newArray only sizes the
     * array Android then fills.
     */
    public static final Parcelable.Creator<PromotionViewState> CREATOR = new Parcelable.Creator<PromotionViewState>() {
        @Override public PromotionViewState createFromParcel(Parcel in) {
            return new PromotionViewState(in);
        }

        @Override public PromotionViewState[] newArray(int size) {
            return new PromotionViewState[size];
        }
    };
}
