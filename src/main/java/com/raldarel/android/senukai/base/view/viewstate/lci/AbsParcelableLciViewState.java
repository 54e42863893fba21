package com.raldarel.android.senukai.base.view.viewstate.lci;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.StateStorage;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

/**
 * A lci implementation for parcelable view states
 */
public abstract class AbsParcelableLciViewState<D, V extends BaseMvpLciView<D>> extends
    AbsLciViewState<D, V> implements ParcelableLciViewState<D, V> {
  /**
   * Called from the parcelable constructor. Needs to read all the attributes from the parcel
   * which has been defined in the writeToParcel() method.
   * @param in The parcel
   */
  public void readFromParcel(Parcel in) {
    // Read order must match writeToParcel(): state, keepContent, infoState. data is not read here.
    state = in.readInt();
    keepContent = readBoolean(in);
    infoState = in.readParcelable(InfoState.class.getClassLoader());
  }

  /**
   * Called during flattening this object into a parcelable. All attributes of this instance
   * need to be written to the parcel so that {@link #readFromParcel(Parcel)} can restore them from
   * the flattened parcel.
   * @param dest The parcel to flatten this object to.
   * @param flags Additional flags about how the object should be written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(state);
    writeBoolean(dest, keepContent);
    dest.writeParcelable(infoState, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  public void writeBoolean(Parcel dest, boolean value) {
    // One byte, 1 for true and 0 for false; readBoolean() treats any other byte as false.
    dest.writeByte(value ? (byte) 1 : (byte) 0);
  }

  public boolean readBoolean(Parcel in) {
    return in.readByte() == 1;
  }

  @SuppressWarnings("unchecked") @Override
  public AbsParcelableLciViewState<D, V> restoreInstanceState(Bundle in) {
    // A null bundle means nothing was saved, so no view state is restored.
    if(in == null){
      // no saved state
      return null;
    }else{
      // retrieve the view state from StateStorage
      AbsParcelableLciViewState<D, V> state =
          (AbsParcelableLciViewState<D, V>) StateStorage.pop(getClass());
      // The bundle contents are never read; the state comes only from what saveInstanceState()
      // pushed under this same class.
      return state;
    }
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
    // keep this view state in StateStorage, restoreInstanceState() takes it out again
    StateStorage.push(getClass(), this);
  }
}
