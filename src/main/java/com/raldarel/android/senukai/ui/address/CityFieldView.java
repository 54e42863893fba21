/*
 * Declares what the city field offers: opening the picker, taking back its result Intent, and
 * showing a nullable City or an error.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cities.City;

public interface CityFieldView extends BaseMvpView {

    void onResult(Intent intent);

    void openCitySelection();

    void setError(CharSequence error);

    void setCity(@Nullable City city);
}
