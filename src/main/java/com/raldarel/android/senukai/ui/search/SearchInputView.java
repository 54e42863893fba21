/*
 * Contract for the search box: the presenter sets, clears or checks the query, starts voice input
 * for a language tag, and opens categories or the scanner, or closes the screen.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface SearchInputView extends BaseMvpView {

    void setInput(String query);

    void clearInput();

    boolean hasInput();

    void openCategories();

    void openScanner();

    void close();

    void startVoiceInput(String languageTag);
}
