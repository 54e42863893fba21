/*
 * A Stack that can be parcelled: its elements are written as one array, and the stack is rebuilt
 * by pushing them back in order.
 */
package com.raldarel.android.senukai.utils.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Stack;

public class ParcelableStack<E> extends Stack<E> implements Parcelable {

    public static final Creator<ParcelableStack> CREATOR = new Creator<ParcelableStack>() {
        @Override
        public ParcelableStack createFromParcel(Parcel parcel) {
            return new ParcelableStack(parcel);
        }

        @Override
        public ParcelableStack[] newArray(int i) {
            return new ParcelableStack[i];
        }
    };

    public ParcelableStack() { }

    public ParcelableStack(Parcel parcel) {
        //noinspection unchecked
        Object[] all = parcel.readArray(getClass().getClassLoader());
        // A null array leaves the stack empty.
        if (all != null) {
            // Pushing in array order puts the bottom element first, so the old top ends up on top
            // again.
            for (Object data : all) {
                //noinspection unchecked
                this.push((E) data);
            }
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        // toArray lists the elements from the bottom of the stack to the top.
        destination.writeArray(this.toArray());
    }
}
