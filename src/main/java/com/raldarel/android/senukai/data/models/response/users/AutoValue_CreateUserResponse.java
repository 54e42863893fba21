/*
 * Stores a CreateUserResponse in a Parcel as two nested Parcelables, the user first and then the
 * oauth value, and rebuilds it by reading them back in that same order.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

final class AutoValue_CreateUserResponse extends $AutoValue_CreateUserResponse {

  public static final Parcelable.Creator<AutoValue_CreateUserResponse> CREATOR = new Parcelable.Creator<AutoValue_CreateUserResponse>() {
    @Override
    public AutoValue_CreateUserResponse createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the user is read before the oauth value,
      // matching writeToParcel; swapping either side alone would cast the wrong object. The class
      // loader of CreateUserResponse is used to resolve the nested classes.
      return new AutoValue_CreateUserResponse(
          (User) in.readParcelable(CreateUserResponse.class.getClassLoader()),
          (OAuth) in.readParcelable(CreateUserResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_CreateUserResponse[] newArray(int size) {
      return new AutoValue_CreateUserResponse[size];
    }
  };

  AutoValue_CreateUserResponse(
      @Nullable User user,
      @Nullable OAuth oauth) {
    super(user, oauth);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable accepts null and readParcelable returns null for it, so an absent user or
    // oauth survives the round trip.
    dest.writeParcelable(getUser(), flags);
    dest.writeParcelable(getOauth(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
