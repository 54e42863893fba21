/*
 * Parcels a wrapper around a single Product. writeToParcel nests the product as a Parcelable, and
 * the CREATOR reads it back using SuggestionProduct's class loader to find the Product creator, so
 * Product itself must implement Parcelable.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;

final class AutoValue_SuggestionProduct extends $AutoValue_SuggestionProduct {
    public static final Parcelable.Creator<AutoValue_SuggestionProduct> CREATOR =
        new Parcelable.Creator<AutoValue_SuggestionProduct>() {
            @Override
            public AutoValue_SuggestionProduct createFromParcel(Parcel in) {
                return new AutoValue_SuggestionProduct(
                    in.readParcelable(SuggestionProduct.class.getClassLoader())
                );
            }
            @Override
            public AutoValue_SuggestionProduct[] newArray(int size) {
                return new AutoValue_SuggestionProduct[size];
            }
        };

    public AutoValue_SuggestionProduct(
        Product product) {
        super(product);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed on so the nested product is written in the same context,
        // for example a return-value write.
        dest.writeParcelable(getProduct(), flags);
    }

}
