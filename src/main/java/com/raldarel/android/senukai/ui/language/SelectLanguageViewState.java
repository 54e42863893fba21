/*
 * Holds the shown language list and selected code so the fragment can be restored. The fragment
 * records data through saveState, and saveInstanceState writes both values into a Bundle under
 * fixed keys. restoreInstanceState reads them back into this object, and apply hands them to the
 * view's setLanguages.
 */
package com.raldarel.android.senukai.ui.language;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.other.Language;

import java.util.Arrays;
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class SelectLanguageViewState implements
    RestorableParcelableViewState<SelectLanguageView> {
    public List<Language> languages;
    public String selectedLanguageCode;

    public void saveState(List<Language> languages, String selectedShort) {
        // Keeps the caller's list reference rather than a copy.
        this.languages = languages;
        this.selectedLanguageCode = selectedShort;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Writes the list as a Language array, followed by the selected code.
        dest.writeParcelableArray(languages.toArray(new Language[0]), flags);
        dest.writeString(selectedLanguageCode);
    }

    @Override public RestorableViewState<SelectLanguageView> restoreInstanceState(Bundle state) {
        // With no Bundle there is nothing to restore, so null is returned in place of this state.
        if (state == null)
            return null;

        // A restored bundle may hand back a plain Parcelable[], so the elements are copied into a Language[]
        Parcelable[] parcelables = state.getParcelableArray(KEY_LANGUAGES);
        languages = Arrays.asList(Arrays.copyOf(parcelables, parcelables.length, Language[].class));
        selectedLanguageCode = state.getString(KEY_SELECTED_LANGUAGE_SHORT);

        return this;
    }

    @Override public void saveInstanceState(@NonNull Bundle out) {
        // toArray with a zero-length Language array yields a Language[] sized to the list; the
        // keys used here must match the ones read in restoreInstanceState.
        out.putParcelableArray(KEY_LANGUAGES, languages.toArray(new Language[0]));
        out.putString(KEY_SELECTED_LANGUAGE_SHORT, selectedLanguageCode);
    }

    @Override public void apply(SelectLanguageView view, boolean retained) {
        // Passes the restored values to the view, which stores them back here and forwards them to
        // the presenter.
        view.setLanguages(languages, selectedLanguageCode);
    }

    public SelectLanguageViewState(Parcel in) {
    }

    public SelectLanguageViewState() {
    }

    /**
     * A Parcelable type must expose this static CREATOR so that the framework can rebuild
     * instances from a Parcel.
     */
    public static final Creator<SelectLanguageViewState> CREATOR =
        new Creator<SelectLanguageViewState>() {
            @Override public SelectLanguageViewState createFromParcel(Parcel source) {
                return new SelectLanguageViewState(source);
            }

            @Override public SelectLanguageViewState[] newArray(int size) {
                return new SelectLanguageViewState[size];
            }
        };

    private static final String KEY_LANGUAGES = "key.languages";
    private static final String KEY_SELECTED_LANGUAGE_SHORT = "key.selected.language.short";
}
