/*
 * Loads the available languages, keeps the ones this build supports and stores the user's pick in
 * Prefs. load fetches from the repository on the io scheduler and delivers on the main thread to
 * onLanguagesLoaded, which filters the list and passes it with the stored code to setLanguages and
 * on to the view. A failed or empty fetch falls back to a one-item list built from the stored
 * code. changeLanguage compares the pick with the code recorded by setLanguages to decide between
 * closing and saving.
 */
package com.raldarel.android.senukai.ui.language;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.BuildConfig;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class SelectLanguagePresenter extends BasePresenter<SelectLanguageView> {
    public final LanguageRepository repository;
    public final Prefs prefs;
    public String selectedLanguageCode = "";

    public SelectLanguagePresenter(AnalyticsLogger logger, LanguageRepository repository, Prefs prefs) {
        super(logger);
        this.repository = repository;
        this.prefs = prefs;
    }

    @Override @Nullable public String getScreenName() {
        return "Language Selection";
    }

    public void changeLanguage(Language language) {
        // Picking the current language closes the screen without writing prefs; for example, with
        // "lt" recorded, tapping "lt" closes the screen, while tapping "en" stores "en" and
        // reports a change.
        if (selectedLanguageCode.equals(language.getCode())) {
            getView().closeActivity();
            return;
        }

        prefs.setSelectedLanguageCode(language.getCode());
        getView().onLanguageChanged();
    }

    public void load() {
        addSubscription(repository.getLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onLanguagesLoaded, this::onGetLanguagesError));
    }

    public void setLanguages(List<Language> languages, String current) {
        selectedLanguageCode = current;
        getView().showLanguages(languages, selectedLanguageCode);
    }

    private void onLanguagesLoaded(List<Language> languages) {
        // Null and empty results are treated as failures and get the fallback list.
        if (languages == null || languages.isEmpty()) {
            onGetLanguagesError(null);
            return;
        }

        List<Language> supportedLanguages = new ArrayList<>();

        // Keeps the repository's order and drops any code that is not in
        // BuildConfig.supportedLanguages; if none match, an empty list is shown rather than the
        // fallback.
        for (Language language : languages) {
            for (String code : BuildConfig.supportedLanguages) {
                if (code.equals(language.getCode())) {
                    supportedLanguages.add(language);
                    break;
                }
            }
        }

        setLanguages(supportedLanguages, prefs.getSelectedLanguageCode());
    }

    private void onGetLanguagesError(Throwable throwable) {
        String selectedShort = prefs.getSelectedLanguageCode();
        List<Language> fallbackList = new ArrayList<>();
        fallbackList.add(Language.fromCode(getView().getContext(), selectedShort));
        setLanguages(fallbackList, selectedShort);
    }
}
