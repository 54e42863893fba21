package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.other.Language;

import java.util.List;

public interface SelectLanguageView extends BaseMvpView {

    /**
     * Keeps the list for recreation and hands it to the presenter.
     */
    void setLanguages(List<Language> languages, String current);

    void showLanguages(List<Language> languages, String current);

    void onLanguageChanged();

    void closeActivity();
}
