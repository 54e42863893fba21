/*
 * A header view whose colour ignores the header data: getHeaderColor always returns the
 * night_rider colour resource, resolved against the view's own context. The three constructors
 * only pass their arguments through to AdvertHeaderView.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.utils.ColorUtils;

import lt.onea.android.app.R;

public class OneAAdvertHeaderView extends AdvertHeaderView {

  public OneAAdvertHeaderView(Context context) {
    super(context);
  }

  public OneAAdvertHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OneAAdvertHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public int getHeaderColor(@NonNull Header header) {
    return ColorUtils.getColor(getContext(), R.color.night_rider);
  }
}
