/*
 * Inflates a category header layout into this percent-based linear layout and fills it from a
 * Header model with a large image, a tinted icon, a title and a background color. The current
 * configuration decides two differences between orientations. In portrait the view becomes a
 * horizontal, vertically centred row and setHeader forces its height. The header color goes on the
 * inner background group in portrait but on the whole view in landscape. init must run before
 * setHeader, because setHeader uses the child views that init looks up.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.resizer.Resizer;
import com.raldarel.android.senukai.utils.views.PercentLinearLayout;

import lt.onea.android.app.R;

public class AdvertHeaderView extends PercentLinearLayout {

  public ImageView headerImage;
  public ImageView headerIcon;
  public TextView titleView;
  public ViewGroup headerBackground;

  public AdvertHeaderView(Context context) {
    super(context);
    init();
  }

  public AdvertHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AdvertHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Every constructor calls this. The layout is attached to this view, so the findViewById lookups
   * below only find the children after inflation.
   */
  public void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_advert_category_header, this, true);
    if (!isLandscape()) {
      initPortrait();
    }
    headerBackground = findViewById(R.id.advert_category_header_background);
    headerImage = findViewById(R.id.advert_category_header_image);
    headerIcon = findViewById(R.id.advert_category_header_icon);
    titleView = findViewById(R.id.advert_category_header_title);
  }

  public void initPortrait() {
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
  }

  public void setHeader(@NonNull Header header, int headerHeight) {
    if (!isLandscape()) {
      Resizer.with(this).height(headerHeight).resize();
    }
    Utils.loadImage(getContext(), header.getImageUrl(), headerHeight, headerImage);
    Utils.loadImage(getContext(), header.getIconUrl(), headerIcon);
    titleView.setText(header.getName());

    int headerColor = getHeaderColor(header);
    // The icon is tinted with white mixed with the header color at ratio 0.5, which gives a paler
    // shade of the header color.
    headerIcon.setColorFilter(Utils.mixTwoColors(Color.WHITE, headerColor, 0.5f));
    if (isLandscape()) {
      setBackgroundColor(headerColor);
    } else {
      headerBackground.setBackgroundColor(headerColor);
    }
    headerImage.setBackgroundColor(headerColor);
    invalidate();
  }

  private boolean isLandscape() {
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  public int getHeaderColor(@NonNull Header header) {
    return ColorUtils.parseColor(header.getColor());
  }
}
