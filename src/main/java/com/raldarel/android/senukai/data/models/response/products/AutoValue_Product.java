/*
 * Parcels a full product together with its nested variants, attributes, tags, store supply,
 * delivery options, categories, AR data, energy label and coupon. Optional strings use an int
 * flag, lists go through writeList and readArrayList, nested Parcelable objects through
 * writeParcelable and readParcelable, and the boolean is stored as an int. CREATOR must read these
 * in exactly the order writeToParcel writes them, because the parcel holds no field names.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.ar.ARProduct;

import java.util.List;

final class AutoValue_Product extends $AutoValue_Product {
  public static final Creator<AutoValue_Product> CREATOR = new Creator<AutoValue_Product>() {
    @Override
    public AutoValue_Product createFromParcel(Parcel in) {
      return new AutoValue_Product(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readArrayList(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readInt() == 1,
          (Variant) in.readParcelable(Product.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null, 
          in.readArrayList(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          (ARProduct) in.readParcelable(Product.class.getClassLoader()),
          (EnergyLabel) in.readParcelable(Product.class.getClassLoader()),
          (DiscountCoupon) in.readParcelable(Product.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Product[] newArray(int size) {
      return new AutoValue_Product[size];
    }
  };

  public AutoValue_Product(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable List<Variant> variants,
      @Nullable List<Attribute> attributes,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable String shareUrl,
      @Nullable List<InfoTag> infoTags,
      @Nullable List<StoreSupply> storeSupply,
      @Nullable List<DeliveryOption> deliveryOptions,
      @Nullable List<Category> categories,
      @Nullable ARProduct arProduct,
      @Nullable EnergyLabel energyLabel,
      @Nullable DiscountCoupon discountCoupon,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, description, variants, attributes, hasManyVariants, defaultVariant, shareUrl,
        infoTags, storeSupply, deliveryOptions, categories, arProduct, energyLabel,
        discountCoupon, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    dest.writeList(getVariants());
    dest.writeList(getAttributes());
    dest.writeInt(getHasManyVariants() ? 1 : 0);
    dest.writeParcelable(getDefaultVariant(), flags);
    if (getShareUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getShareUrl());
    }
    dest.writeList(getInfoTags());
    dest.writeList(getStoreSupply());
    dest.writeList(getDeliveryOptions());
    dest.writeList(getCategories());
    // ARProduct, EnergyLabel and DiscountCoupon are written with their class name and their own
    // data. Each one must therefore be Parcelable, with a creator that the reader can find.
    dest.writeParcelable(getARProduct(), flags);
    dest.writeParcelable(getEnergyLabel(), flags);
    dest.writeParcelable(getDiscountCoupon(), flags);
    // createdAt and updatedAt close the stream. Any new field has to be added at the same position
    // on both the write side and the read side.
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
