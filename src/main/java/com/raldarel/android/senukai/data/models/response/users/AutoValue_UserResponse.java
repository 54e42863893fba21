/*
 * Stores a UserResponse in a Parcel as its single User, written as a nested Parcelable, and
 * rebuilds the response from that one read.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_UserResponse extends $AutoValue_UserResponse {

  public static final Parcelable.Creator<AutoValue_UserResponse> CREATOR = new Parcelable.Creator<AutoValue_UserResponse>() {
    @Override
    public AutoValue_UserResponse createFromParcel(Parcel in) {
      // The User class is resolved with UserResponse's class loader; a null user written by
      // writeParcelable comes back as null.
      return new AutoValue_UserResponse(
          (User) in.readParcelable(UserResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_UserResponse[] newArray(int size) {
      return new AutoValue_UserResponse[size];
    }
  };

  AutoValue_UserResponse(
      @Nullable User user) {
    super(user);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable accepts null, so a response without a user can still be parcelled.
    dest.writeParcelable(getUser(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
