/*
 * A horizontal, clickable bar that inflates its own layout, starts hidden and shows one line of
 * text. A tap on the bar reports an open event, and a tap on its close control reports a close
 * event and then hides the bar. Callers set the text, register one InfoPanel.OnClickListener and
 * show or hide the bar with toggle. Every constructor runs the same setup.
 */
package com.raldarel.android.senukai.utils.infopanel;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.raldarel.android.senukai.ui.RuntimeConstants;

import lt.onea.android.app.R;

public class InfoPanel extends LinearLayout {

    public TextView textView;
    public OnClickListener clickListener;

    public InfoPanel(Context context) {
        super(context);
        initialize(context);
    }

    public InfoPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public InfoPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InfoPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        View.inflate(context, R.layout.layout_info_panel, this);
        new RuntimeConstants(context);

        setVisibility(GONE);
        setClickable(true);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        setBackgroundResource(R.color.yellow);
        textView = findViewById(R.id.text);
        // The close control notifies the listener before hiding the panel, so the panel is still
        // visible during that callback.
        findViewById(R.id.close).setOnClickListener(this::dispatchCloseClick);
        // This goes to View's own click registration, because InfoPanel.OnClickListener has two
        // methods and cannot be a lambda target. Taps on the panel outside the close control
        // become open events.
        setOnClickListener(this::dispatchOpenClick);
    }

    private void dispatchOpenClick(View view) {
        if (clickListener != null) { clickListener.onOpenClick(this); }
    }

    private void dispatchCloseClick(View view) {
        if (clickListener != null) { clickListener.onCloseClick(this); }
        toggle(false);
    }

    /**
     * This overloads View's setter rather than overriding it. Only one listener is kept, and null
     * turns the callbacks off.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * true shows the panel; false sets it to GONE, which removes it from layout.
     */
    public void toggle(boolean isAlive) {
        setVisibility(isAlive ? VISIBLE : GONE);
    }

    public interface OnClickListener {
        void onOpenClick(InfoPanel infoPanel);

        void onCloseClick(InfoPanel infoPanel);
    }
}
