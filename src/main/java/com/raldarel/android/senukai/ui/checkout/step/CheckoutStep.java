/*
 * A single checkout step indicator: a LinearLayout that inflates its own layout and keeps
 * references to a title, a numbered status text, a status image and a circular status background.
 * Every constructor runs init, so the four view fields are set before any setter can use them. The
 * enclosing bar numbers the step with setPosition and styles it with setStatus. setStatus maps an
 * int code to one of four private styles, which differ in title color, in whether the number or
 * the image shows, and in the tint of the circle.
 */
package com.raldarel.android.senukai.ui.checkout.step;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lt.onea.android.app.R;

public class CheckoutStep extends LinearLayout {
    public TextView title;
    public TextView statusText;
    public ImageView statusImage;
    public View statusBackground;
    public CheckoutStep(Context context) {
        super(context);
        init();
    }

    public CheckoutStep(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckoutStep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CheckoutStep(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's views as its children, which
        // the findViewById calls below depend on.
        inflate(getContext(), R.layout.layout_checkout_step, this);
        setGravity(Gravity.CENTER);
        title = findViewById(R.id.title);
        statusText = findViewById(R.id.status_text);
        statusImage = findViewById(R.id.status_image);
        statusBackground = findViewById(R.id.status_background);
    }

    /**
     * A source-only marker for the status codes; it declares no constants, so it does not restrict
     * which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StepStatus {
    }


    /**
     * Complete and past both show the image instead of the number; complete keeps the dark title
     * and accent circle, while past grays both.
     */
    private void setStatusComplete() {
        title.setTextColor(ColorUtils.getColor(getContext(), R.color.text_dark));
        statusText.setVisibility(GONE);
        statusImage.setVisibility(VISIBLE);
        ResourceUtils.setBackground(statusBackground,
                ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.accent));
    }

    private void setStatusCurrent() {
        title.setTextColor(ColorUtils.getColor(getContext(), R.color.text_dark));
        statusText.setVisibility(VISIBLE);
        statusImage.setVisibility(GONE);
        ResourceUtils.setBackground(statusBackground,
                ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.accent));
    }

    private void setStatusPast() {
        title.setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray_light));
        statusText.setVisibility(GONE);
        statusImage.setVisibility(VISIBLE);
        ResourceUtils.setBackground(statusBackground,
                ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.nobel));
    }

    /**
     * Upcoming matches current, except that the title and circle are gray.
     */
    private void setStatusUpcoming() {
        title.setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray_light));
        statusText.setVisibility(VISIBLE);
        statusImage.setVisibility(GONE);
        ResourceUtils.setBackground(statusBackground,
                ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.nobel));
    }

    /**
     * The number is only seen in the current and upcoming styles, where statusText is visible.
     */
    public void setPosition(int position) {
        statusText.setText(String.valueOf(position));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    // 1 = current, 2 = past, 4 = complete, anything else = upcoming
    public void setStatus(@StepStatus int stepStatus) {
        // CheckoutStepBar passes 3 for upcoming, which reaches the default branch, as would 0 or
        // any other unlisted code.
        switch (stepStatus) {
            case 1:
                setStatusCurrent();
                break;
            case 2:
                setStatusPast();
                break;
            case 4:
                setStatusComplete();
                break;
            default:
                setStatusUpcoming();
                break;
        }
    }
}
