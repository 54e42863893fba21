/*
 * Custom frame layout that shows an InfoState as an image, a title, a description and a row of
 * buttons. Each constructor inflates the same layout and caches its child views. The Dispatcher
 * arrives later through injectComponent. setState pushes each part of the state into its view,
 * hiding any part that is empty. Each button click turns that action's type and extra into an
 * Action and sends it through the dispatcher.
 */
package com.raldarel.android.senukai.base.infostate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.raldarel.android.senukai.base.view.BaseFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class InfoStateView extends BaseFrameLayout {

    public AppCompatImageView imageView;
    public TextView titleView;
    public TextView descriptionView;
    public LinearLayout actionContainer;

    /**
     * Remains null until injectComponent runs, so a button click before injection would fail with
     * a NullPointerException.
     */
    @Inject
    protected Dispatcher dispatcher;

    public InfoStateView(Context context) {
        super(context);
        init();
    }

    public InfoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InfoStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InfoStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Must run in every constructor, because setState dereferences these four fields and they are
     * set only here.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_info_state, this);

        imageView = findViewById(R.id.image);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.info);
        actionContainer = findViewById(R.id.action_container);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        component.inject(this);
    }

    public void setState(InfoState state) {
        setImage(state.getImageRes(), state.getImageColor());
        setTitle(state.getTitle());
        setDescription(state.getDescription());
        setActions(state.getActions());
    }

    /**
     * An imageRes of 0 hides the image view and leaves its old drawable in place. A color of 0
     * skips the tint call, so a tint from an earlier state stays on the view.
     */
    private void setImage(@DrawableRes int imageRes, @ColorRes int color) {
        boolean hasImage = imageRes != 0;
        if (hasImage) {
            imageView.setImageResource(imageRes);
        }
        if (color != 0) {
            imageView.setSupportImageTintList(ColorStateList.valueOf(ColorUtils.getColor(getContext(), color)));
        }
        imageView.setVisibility(hasImage ? VISIBLE : GONE);
    }

    /**
     * Null and empty strings both hide the view. The previous text stays set but is not visible.
     */
    private void setTitle(String title) {
        boolean hasTitle = !TextUtils.isEmpty(title);
        if (hasTitle) {
            titleView.setText(title);
        }
        titleView.setVisibility(hasTitle ? VISIBLE : GONE);
    }

    private void setDescription(String description) {
        boolean hasDescription = !TextUtils.isEmpty(description);
        if (hasDescription) {
            descriptionView.setText(description);
        }
        descriptionView.setVisibility(hasDescription ? VISIBLE : GONE);
    }

    /**
     * Clears the old buttons first, so calling setState twice does not duplicate actions. Each
     * button is inflated with attachToRoot false, which gives it the container's layout params
     * without adding it. It is then added explicitly after it is styled.
     */
    synchronized private void setActions(List<InfoAction> actions) {
        actionContainer.removeAllViews();
        ListStream.from(actions)
                .forEach(action -> {
                    AppCompatButton button = (AppCompatButton) LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_info_action, actionContainer, false);
                    button.setText(action.getTitle());
                    button.setSupportBackgroundTintList(ColorStateList.valueOf(
                            ColorUtils.getColor(getContext(), action.getColor())));
                    button.setTextColor(ColorUtils.getColor(getContext(), action.getTextColor()));
                    button.setOnClickListener(view -> onActionClick(action, view));
                    actionContainer.addView(button);
                });
    }

    /**
     * Static entry point for DispatchingClickListener id 0, forwarding to the private handler on
     * the given view.
     */
    static public void onActionClick(InfoStateView infoStateView,  InfoAction action, View view) {
        infoStateView.onActionClick(action,view);
    }

    /**
     * Forwards the action's type and extra unchanged. Whoever listens on the dispatcher decides
     * what keys such as "action.empty.refresh" do.
     */
    private void onActionClick(InfoAction action, View view) {
        dispatcher.send(Action.create(action.getActionType(), action.getExtra()));
    }

}
