/*
 * Makes the attribute and value pair parcelable. writeToParcel writes the two strings, and CREATOR
 * reads them back in the same order to rebuild an instance.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

final class AutoValue_Attribute extends $AutoValue_Attribute {
  public static final Creator<AutoValue_Attribute> CREATOR = new Creator<AutoValue_Attribute>() {
    @Override
    public AutoValue_Attribute createFromParcel(Parcel in) {
      return new AutoValue_Attribute(
          in.readString(), 
          in.readString());
    }

    @Override
    public AutoValue_Attribute[] newArray(int size) {
      return new AutoValue_Attribute[size];
    }
  };

  public AutoValue_Attribute(
      String attribute,
      String value) {
    super(attribute, value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match createFromParcel: attribute first, then value. Swapping either side
    // would swap the two fields on restore.
    dest.writeString(getAttribute());
    dest.writeString(getValue());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
