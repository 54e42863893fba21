/*
 * Connects the search input view to the app-wide dispatcher in both directions: user gestures such
 * as clear, submit and search become actions sent through the dispatcher, and actions received
 * from it open the scanner, categories or voice input, or put text into the field. Every call on
 * the view is guarded by isViewAttached, so actions that arrive while no view is attached change
 * nothing on screen, although search broadcasts still go out. Voice input takes its language tag
 * from the language code stored in Prefs.
 */
package com.raldarel.android.senukai.ui.search;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

public class SearchInputPresenter extends BaseDispatchPresenter<SearchInputView> {

    public final SearchRepository repository;
    public final Prefs prefs;

    public SearchInputPresenter(AnalyticsLogger analyticsLogger,
                                Dispatcher dispatcher,
                                SearchRepository repository,
                                Prefs prefs) {
        super(analyticsLogger, dispatcher);
        this.repository = repository;
        this.prefs = prefs;
    }

    /**
     * A first press on an empty field closes the view; when the field has text it only clears the
     * text, so closing takes a second press.
     */
    private void clearOrClose() {
        if (isViewAttached()) {
            if (!getView().hasInput()) {
                getView().close();
            } else {
                getView().clearInput();
            }
        }
    }

    public void clear() {
        clearOrClose();
        // The empty query is broadcast whether or not a view is attached, so other listeners see
        // the input reset even if nothing was cleared on screen.
        search("");
    }

    @Override
    public void onDispatchAction(Action action) {
        // The base class handles the action first; the switch below only adds behaviour for the
        // search-related action types.
        super.onDispatchAction(action);
        String actionType = action.getType();
        switch (actionType) {
            case "action.open.scanner":
                if (isViewAttached()) {
                    getView().openScanner();
                }
                break;
            case "action.search.input":
                // The action payload is passed on only through TypeUtils.doIfString as a String
                // and is written into the field without sending a new search.
                TypeUtils.doIfString(action.getObject(),
                        input -> showInputIfAttached(SearchInputPresenter.this, input));
                break;
            case "action.search.commit":
                // A commit both re-broadcasts the text as a search input and shows it in the
                // field, so choosing a suggestion starts a new search for it.
                TypeUtils.doIfString(action.getObject(),
                        input -> searchAndSetInput(SearchInputPresenter.this, input));
                break;
            case "action.open.categories":
                if (isViewAttached()) {
                    getView().openCategories();
                }
                break;
            case "action.open.voice.search":
                if (isViewAttached()) {
                    // The language code saved in Prefs is turned into a tag, so speech recognition
                    // follows the app language rather than the device language.
                    getView().startVoiceInput(
                            Language.getLanguageTag(prefs.getSelectedLanguageCode()));
                }
                break;
            default:
                break;
        }
    }

    public void onVoiceInputClick() {
        if (isViewAttached()) {
            getView().startVoiceInput(Language.getLanguageTag(prefs.getSelectedLanguageCode()));
            // The voice search event is logged only when the view was attached and input was
            // actually started.
            analyticsLogger.logVoiceSearchInput();
        }
    }

    public void onVoiceInputResult(@Nullable List<String> results) {
        // A null or empty result list is ignored; only the first element, the top match, fills the
        // field and goes to analytics.
        if (isViewAttached() && results != null && results.size() > 0) {
            String voiceResult = results.get(0);
            getView().setInput(voiceResult);
            analyticsLogger.logVoiceSearch(voiceResult);
        }
    }

    /**
     * Records the query in search history with type TYPE_SUGGESTION, then broadcasts the submit.
     * History is written even when no view is attached.
     */
    public void submit(CharSequence query) {
        // The raw query is wrapped as a suggestion-type history entry, so it is stored in the same
        // form as a picked text suggestion.
        SearchHistory searchHistory = SearchHistory.from(
                Suggestion.builder()
                        .suggestion(String.valueOf(query))
                        .build(),
                SearchHistory.TYPE_SUGGESTION
        );
        repository.pushSearchHistory(searchHistory);
        // The history entry is pushed before the submit action is sent, so it is recorded before
        // any listener acts on the submit.
        dispatcher.send(Action.create("action.search.submit", query.toString()));
    }

    public void search(CharSequence query) {
        // Only the dispatcher is notified; the view's text is left unchanged.
        dispatcher.send(Action.create("action.search.input", query.toString()));
    }

    /**
     * Static helper that receives the presenter explicitly, as the lambdas in onDispatchAction
     * pass it.
     */
    private static void showInputIfAttached(SearchInputPresenter presenter, String input) {
        if (presenter.isViewAttached()) {
            presenter.getView().setInput(input);
        }
    }

    private static void searchAndSetInput(SearchInputPresenter presenter, String input) {
        presenter.search(input);
        if (presenter.isViewAttached()) {
            presenter.getView().setInput(input);
        }
    }

    public void onShortcutLaunch() {
        analyticsLogger.logShortcutLaunch("search");
    }
}
