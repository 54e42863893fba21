/*
 * Parcels a promotion screen model made of a type code, a header, promotions, products, an
 * optional catalog category, and page and next-page numbers. Values are written in constructor
 * order and read back in that same order, so the reader, the writer and the constructor must
 * change together. Ints carry no tag in the parcel, so the type and the two page numbers are told
 * apart only by position.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

final class AutoValue_PromotionPresentationModel
        extends $AutoValue_PromotionPresentationModel {

    public static final Parcelable.Creator<AutoValue_PromotionPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_PromotionPresentationModel>() {
        @Override
        public AutoValue_PromotionPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_PromotionPresentationModel(
                    in.readInt(),
                    in.<PromotionHeader>readParcelable(PromotionPresentationModel.class.getClassLoader()),
                    in.readArrayList(PromotionPresentationModel.class.getClassLoader()),
                    in.readArrayList(PromotionPresentationModel.class.getClassLoader()),
                    in.<CatalogTaxon>readParcelable(PromotionPresentationModel.class.getClassLoader()),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_PromotionPresentationModel[] newArray(int size) {
            return new AutoValue_PromotionPresentationModel[size];
        }
    };

    public AutoValue_PromotionPresentationModel(
            int type,
            PromotionHeader header,
            List<Promotion> promotions,
            List<Product> products,
            @Nullable CatalogTaxon category,
            int page,
            int nextPage) {
        super(type, header, promotions, products, category, page, nextPage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getType());
        dest.writeParcelable(getHeader(), flags);
        dest.writeList(getPromotions());
        dest.writeList(getProducts());
        dest.writeParcelable(getCategory(), flags);
        dest.writeInt(getPage());
        dest.writeInt(getNextPage());
    }
}
