/*
 * Adapts one CityListSelectionPresenter to two entry points. call(Object) casts its argument to a
 * raw List and passes it to handleLoadSuccess, and onItemSelected forwards the chosen City to the
 * presenter's select.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

public final class CitySelectionListener implements CityListSelectionAdapter.ItemSelectionListener, fg.b {
    public final CityListSelectionPresenter presenter;

    public CitySelectionListener(CityListSelectionPresenter cityListSelectionPresenter) {
        this.presenter = cityListSelectionPresenter;
    }

    @Override
    public final void call(Object obj) {
        CityListSelectionPresenter.handleLoadSuccess(this.presenter, (List) obj);
    }

    @Override
    public final void onItemSelected(City city) {
        this.presenter.select(city);
    }
}
