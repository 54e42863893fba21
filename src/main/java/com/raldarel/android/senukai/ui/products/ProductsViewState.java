package com.raldarel.android.senukai.ui.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;

/**
 * Keeps the loaded pages of the product list, so a recreated list is restored without loading it
 * again.
 */
public class ProductsViewState extends ParcelableDataLciViewState<ProductsPresentationModel, ProductsView> {

    public ProductsViewState() {
    }

    public ProductsViewState(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ProductsViewState> CREATOR = new Parcelable.Creator<ProductsViewState>() {
        @Override public ProductsViewState createFromParcel(Parcel in) {
            return new ProductsViewState(in);
        }

        @Override public ProductsViewState[] newArray(int size) {
            return new ProductsViewState[size];
        }
    };
}
