/*
 * Builds a horizontal row with a small image on the left, a title, an optional info line and a
 * chevron. Every constructor runs init. init inflates the layout, sets 16dp horizontal and 8dp
 * vertical padding and a white background, and binds the child views. It also computes once the
 * image size in pixels that setImage passes to the image loader. setDescription shows or hides the
 * info line and realigns the text block and chevron to suit.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout;

import lt.onea.android.app.R;

public class MediaLeftSmallLayout extends ForegroundLinearLayout {
    public ImageView image;
    public TextView title;
    public TextView info;
    public View textContainer, chevron;

    public int imageSize;

    public MediaLeftSmallLayout(Context context) {
        super(context);
        init();
    }

    public MediaLeftSmallLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaLeftSmallLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.layout_media_left_selection_small, this);

        setOrientation(HORIZONTAL);
        // The row starts non-clickable; setting a click listener on it makes it clickable again.
        setClickable(false);
        int smallPadding = Utils.convertDp2Pixels(getContext(), 8);
        int bigPadding = Utils.convertDp2Pixels(getContext(), 16);

        // 44dp is converted to pixels once here and reused by every setImage call.
        imageSize = Utils.convertDp2Pixels(getContext(), 44);

        setPadding(bigPadding, smallPadding, bigPadding, smallPadding);
        ResourceUtils.setBackground(this, R.color.background_white);

        textContainer = findViewById(R.id.text_container);
        chevron = findViewById(R.id.chevron);

        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
        info = findViewById(R.id.info);
    }

    public void setImage(String url) {
        // Loads the image with a null error argument.
        setImage(url, null);
    }

    public void setImage(String url, String error) {
        Utils.loadImage(getContext(), url, imageSize, error, image);
    }

    public void setTitle(@Nullable String textValue) {
        title.setText(textValue);
    }

    public void setDescription(@Nullable String textValue) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the info line.
        boolean revealed = !TextUtils.isEmpty(textValue);

        // When the line is hidden its old text is left in place, just not shown.
        if (revealed) {
            info.setText(textValue);
        }

        info.setVisibility(revealed ? VISIBLE : GONE);

        TypeUtils.doIf(textContainer.getLayoutParams(), LinearLayout.LayoutParams.class, lp -> {
            // With info shown, the text block sits at the top. Without it, the title alone is
            // centred vertically.
            lp.gravity = revealed ? Gravity.TOP : Gravity.CENTER_VERTICAL;
        });

        TypeUtils.doIf(chevron.getLayoutParams(), LinearLayout.LayoutParams.class, lp -> {
            // The chevron follows the text: at the top and centred horizontally when info is
            // shown, fully centred otherwise.
            lp.gravity = revealed ? Gravity.CENTER_HORIZONTAL | Gravity.TOP : Gravity.CENTER;
        });
    }
}
