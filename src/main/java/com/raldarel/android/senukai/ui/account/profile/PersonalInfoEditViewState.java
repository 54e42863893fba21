/*
 * Parcelable view state for the personal info edit screen. The superclass writes and reads the
 * User data, and CREATOR rebuilds an instance from a Parcel.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.response.users.User;

/**
 * Keeps the loaded User so the edit form can be restored without loading it again.
 */
public class PersonalInfoEditViewState extends ParcelableDataLciViewState<User, PersonalInfoEditView> {

  public PersonalInfoEditViewState() {
  }

  public PersonalInfoEditViewState(Parcel in) {
    // All reading is left to the superclass constructor, so this class adds no fields of its own
    // to the Parcel.
    super(in);
  }

  /**
   * Android looks up this static CREATOR to rebuild the Parcelable, and it delegates to the Parcel
   * constructor above.
   */
  public static final Parcelable.Creator<PersonalInfoEditViewState> CREATOR = new Parcelable.Creator<PersonalInfoEditViewState>() {
    @Override public PersonalInfoEditViewState createFromParcel(Parcel in) {
      return new PersonalInfoEditViewState(in);
    }

    @Override public PersonalInfoEditViewState[] newArray(int size) {
      return new PersonalInfoEditViewState[size];
    }
  };
}
