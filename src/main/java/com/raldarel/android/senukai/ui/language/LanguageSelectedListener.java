package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.data.models.other.Language;

/**
 * Forwards adapter selections to the fragment's handler and holds a strong reference to
 * that fragment.
 */
public final class LanguageSelectedListener implements SelectLanguageAdapter.OnLanguageSelectedListener {

    public final SelectLanguageFragment fragment;

    public LanguageSelectedListener(SelectLanguageFragment fragmet) {
        this.fragment = fragmet;
    }

    @Override
    public final void onLanguageSelected(Language language) {
        fragment.changeLanguage(language);
    }
}
