/*
 * Makes the category list's view state parcelable. Handling and applying the data are left to
 * ParcelableDataLciViewState, and this class only supplies the constructors and the CREATOR that
 * Android needs to rebuild it from a Parcel.
 */
package com.raldarel.android.senukai.ui.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;

/**
 * Keeps the loaded CategoryPresentationModel, so a recreated category list is restored without
 * loading it again.
 */
public class CategoryViewState extends ParcelableDataLciViewState<CategoryPresentationModel, CategoryView> {

    public CategoryViewState() {
    }

    /**
     * All reading is delegated to the base constructor, because this subclass adds no fields of
     * its own.
     */
    public CategoryViewState(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so restoring
     * the saved state fails without it.
     */
    public static final Parcelable.Creator<CategoryViewState> CREATOR = new Parcelable.Creator<CategoryViewState>() {
        @Override public CategoryViewState createFromParcel(Parcel in) {
            return new CategoryViewState(in);
        }

        @Override public CategoryViewState[] newArray(int size) {
            return new CategoryViewState[size];
        }
    };
}
