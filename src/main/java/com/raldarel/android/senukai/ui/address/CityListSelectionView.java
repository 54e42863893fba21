/*
 * Declares what the city picker offers: showing cities and the query, returning the chosen City,
 * and closing.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

public interface CityListSelectionView extends BaseMvpView {

  void setCities(List<City> cities);

  void setQuery(CharSequence query);

  void setResult(City item);

  void close();
}
