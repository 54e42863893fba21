/*
 * Supplies the More screen's two lists. load pushes the fixed shops and language entries to the
 * view at once, then fetches settings from MobileAPI on the io scheduler and, back on the main
 * thread, turns each settings text into a row that carries an action.web.open action with the
 * text's title and URL. Taps come back through dispatchAction and go straight to the dispatcher.
 */
package com.raldarel.android.senukai.ui.more;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class MorePresenter extends BaseDispatchPresenter<MoreView> {

    public final Observable<MobileAPI> apiObservable;

    public MorePresenter(AnalyticsLogger logger, Dispatcher dispatcher, MobileAPI api) {
        super(logger, dispatcher);
        // Wrapping the API in Observable.just lets load start the request with flatMap, so
        // getSettings is called inside the chain on the io scheduler.
        this.apiObservable = Observable.just(api);
    }

    public void load() {
        // The static rows are sent only when a view is attached, but the settings request starts
        // either way, and its result is dropped when no view is attached.
        if (isViewAttached()) {
            List<MoreAction> staticActions = new ArrayList<>();
            staticActions.add(MoreAction.create(getString(R.string.shops), Action.create("action.open.stores")));
            staticActions.add(MoreAction.create(getString(R.string.language), Action.create("action.open.select.language")));
            getView().setStaticItems(ListStream.from(staticActions, ArrayList.class).collect());
        }

        addSubscription(apiObservable
                .flatMap(MobileAPI::getSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        settings -> {
                            if(isViewAttached()) {
                                getView().setDynamicItems(
                                        ListStream.from(settings.getTexts())
                                                .map(MorePresenter::toMoreAction)
                                                .collect()
                                );
                            }
                        },
                        e -> {
                            // Errors are only logged; the dynamic list is left as it was.
                            Timber.e(e, e.getMessage());
                        }
                ));
    }

    /**
     * Example: a Text titled "Help" becomes a row titled "Help" whose action payload is a new Text
     * with that title and the original URL.
     */
    private static MoreAction toMoreAction(Text text) {
        return MoreAction.create(
                text.getTitle(),
                Action.create(
                        "action.web.open",
                        Text.create(text.getTitle(), text.getUrl())));
    }

    public void dispatchAction(Action action) {
        dispatcher.send(action);
    }
}
