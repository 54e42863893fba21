package com.raldarel.android.senukai.base.view.viewstate.lci;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.StateStorage;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

/**
 * This lci view state implementation can be used if the data is Parcelable.
 */
public class ParcelableDataLciViewState<D extends Parcelable, V extends BaseMvpLciView<D>> extends
    AbsParcelableLciViewState<D, V> {

  /**
   * Used by Android to rebuild instances from a parcel; each goes through readFromParcel().
   */
  public static final Parcelable.Creator<ParcelableDataLciViewState> CREATOR =
      new Parcelable.Creator<ParcelableDataLciViewState>() {
        /**
         * Unflatten the object. Android uses a special container, such as a {@link Parcel}, to
         * contain the flattened fields of the object. This way the object gets the chance to restore
         * its state from the parcel.
         * @param in The parcel to read data from
         */
        @SuppressWarnings("unchecked") @Override
        public ParcelableDataLciViewState createFromParcel(Parcel in) {
          return new ParcelableDataLciViewState(in);
        }

        @Override
        public ParcelableDataLciViewState[] newArray(int size) {
          return new ParcelableDataLciViewState[size];
        }
      };

  @Override public void readFromParcel(Parcel in) {
    // The key is this view state's class name, matching the push in writeToParcel().
    data = StateStorage.pop(getClass().getName());
    super.readFromParcel(in);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // data is not written to the parcel; it goes to StateStorage keyed by this view state's class
    // name.
    StateStorage.push(getClass().getName(), data);
    super.writeToParcel(dest, flags);
  }

  public ParcelableDataLciViewState() {
  }

  public ParcelableDataLciViewState(Parcel in) {
    readFromParcel(in);
  }

  /**
   * @return Returns the classloader used for unflattening data
   */
  public ClassLoader getClassLoader() {
    return getClass().getClassLoader();
  }
}
