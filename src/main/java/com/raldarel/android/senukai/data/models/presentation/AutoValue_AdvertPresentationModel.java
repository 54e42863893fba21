/*
 * Parcels an advert screen model of seven values: slider URLs, categories, a current list index,
 * list names, lists, slider items and AR promos. writeToParcel writes them in a fixed order, and
 * createFromParcel reads them back in that same order and passes them to the constructor. The
 * write sequence, the read sequence and the constructor's parameter order must therefore change
 * together.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import java.util.List;

final class AutoValue_AdvertPresentationModel
        extends $AutoValue_AdvertPresentationModel {
    public static final Parcelable.Creator<AutoValue_AdvertPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_AdvertPresentationModel>() {
        @Override
        public AutoValue_AdvertPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_AdvertPresentationModel(
                    in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
                    in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
                    in.readInt(),
                    in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
                    in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
                    in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
                    in.readArrayList(AdvertPresentationModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_AdvertPresentationModel[] newArray(int size) {
            return new AutoValue_AdvertPresentationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getSliderUrls());
        dest.writeList(getCategories());
        // currentList is a primitive int, so unlike the six lists it has no null form and always
        // occupies one int in the parcel.
        dest.writeInt(getCurrentList());
        dest.writeList(getListNames());
        dest.writeList(getLists());
        dest.writeList(getSliderItems());
        dest.writeList(getArPromos());
    }

    public AutoValue_AdvertPresentationModel(
            @Nullable List<String> sliderUrls,
            @Nullable List<AdvertCategory> categories,
            int currentList,
            @Nullable List<String> listNames,
            @Nullable List<AdvertItemList> lists,
            @Nullable List<ResourceItem> sliderItems,
            @Nullable List<ARPromo> arPromos) {
        super(sliderUrls, categories, currentList, listNames, lists, sliderItems, arPromos);
    }
}
