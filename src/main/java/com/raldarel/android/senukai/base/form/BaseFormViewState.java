/*
 * Holds the form's FormItem list so a Mosby view can be rebuilt after a configuration change or a
 * restore. The fragment writes to it after each adapter change. saveInstanceState and
 * restoreInstanceState move the list through a Bundle under KEY_ITEMS, and apply pushes it back
 * into the view through setItems.
 */
package com.raldarel.android.senukai.base.form;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class BaseFormViewState implements RestorableParcelableViewState<BaseFormView> {

    private static final String KEY_ITEMS = "key.items";

    private List<FormItem> items;

    public BaseFormViewState() {

    }

    public void addItems(List<FormItem> items) {
        // The list stays null until the first addItems or setItems call.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    @Override
    public RestorableViewState<BaseFormView> restoreInstanceState(Bundle in) {
        // A null bundle gives null instead of this state.
        if (in == null) {
            return null;
        }

        items = in.getParcelableArrayList(KEY_ITEMS);
        return this;
    }

    public static final Parcelable.Creator<BaseFormViewState> CREATOR = new Parcelable.Creator<BaseFormViewState>() {
        public BaseFormViewState createFromParcel(Parcel source) {
            return new BaseFormViewState(source);
        }

        public BaseFormViewState[] newArray(int size) {
            return new BaseFormViewState[size];
        }
    };

    public BaseFormViewState(Parcel in) {
        items = in.readArrayList(FormItem.class.getClassLoader());
    }

    @Override
    public void apply(BaseFormView view, boolean retained) {
        view.setItems(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        // The cast requires items to be an ArrayList or null; replaceItem and removeItem store
        // ArrayList copies, and addItems creates one.
        out.putParcelableArrayList(KEY_ITEMS, (ArrayList<FormItem>) items);
    }

    public void setItems(List<FormItem> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }
}
