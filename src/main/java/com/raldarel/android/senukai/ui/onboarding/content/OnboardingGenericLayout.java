/*
 * Shows one onboarding page: the constructor inflates the given layout into this frame, finds its
 * Lottie view, sets the optional title and keeps the raw animation resource id. The animation is
 * loaded only when the view is attached to a window. At that point the presenter reads the raw
 * JSON, LottieCompositionFactory parses it, and its colour layers are tinted. The presenter comes
 * from the Lazy that the members injector assigns, so injectComponent must run before
 * createPresenter is called.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.raldarel.android.senukai.base.view.BaseMvpFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.onboarding.OnboardingInjection;
import com.raldarel.android.senukai.utils.ColorUtils;

import dagger.Lazy;

import lt.onea.android.app.R;

public class OnboardingGenericLayout
        extends BaseMvpFrameLayout<OnboardingGenericView, OnboardingGenericPresenter>
        implements OnboardingGenericView {

    /**
     * Assigned by OnboardingGenericLayout_MembersInjector and null until injectComponent runs, so
     * calling createPresenter earlier would throw a NullPointerException.
     */
    Lazy<OnboardingGenericPresenter> lazyPresenter;
    public LottieAnimationView lottieView;
    @RawRes public int animationRes;

    public OnboardingGenericLayout(Context context, @LayoutRes int layoutResId,
                                   @RawRes int animationRes, @Nullable CharSequence title) {
        super(context);
        init(layoutResId, animationRes, title);
    }

    /**
     * The layout must contain R.id.lottieAnimationView, and also R.id.title whenever a title is
     * given. Otherwise findViewById returns null and the first use of that view throws.
     */
    public void init(@LayoutRes int layoutResId,
                     @RawRes int animationRes, @Nullable CharSequence title) {
        inflate(getContext(), layoutResId, this);
        lottieView = findViewById(R.id.lottieAnimationView);

        this.animationRes = animationRes;

        if (title != null) {
            setViewText(R.id.title, title);
        }
    }

    public static OnboardingGenericLayout create(Context context, @LayoutRes int layoutResId,
                                                 @RawRes int animationRes) {
        return create(context, layoutResId, animationRes, null);
    }

    public static OnboardingGenericLayout create(Context context, @LayoutRes int layoutResId,
                                                 @RawRes int animationRes,
                                                 @Nullable CharSequence title) {

        OnboardingGenericLayout view = new OnboardingGenericLayout(context, layoutResId,
                animationRes, title);
        // ViewPager.LayoutParams' no-argument constructor sets width and height to MATCH_PARENT,
        // so the page fills the pager.
        view.setLayoutParams(new ViewPager.LayoutParams());
        return view;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The JSON is read on the calling thread on every attach. The resource id doubles as
        // Lottie's cache key: id 42 becomes key "42", so a later parse of the same resource can
        // reuse the cached composition.
        String animation = loadLottieAnimation(animationRes);
        String key = String.valueOf(animationRes);
        // addListener only fires on success; if parsing fails, no composition is set and the view
        // stays empty.
        LottieCompositionFactory.fromJsonString(animation, key)
                .addListener(composition -> lottieView.setComposition(composition));

        // Tint the animation's "Dynamic Color" layers with the app's primary colour
        lottieView.addValueCallback(
                new KeyPath("**", "Dynamic Color"),
                LottieProperty.COLOR,
                new LottieValueCallback<>(ColorUtils.getColor(getContext(), R.color.primary)));
    }

    /**
     * Calls get on the injected Lazy. Because DoubleCheck.lazy memoizes its first result, later
     * calls return the same presenter.
     */
    @Override
    public OnboardingGenericPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        OnboardingInjection.Component cmp = (OnboardingInjection.Component) component;
        cmp.inject(this);
    }

    /**
     * Reads through the inherited presenter field, so the presenter must already exist by the time
     * the view is attached.
     */
    private String loadLottieAnimation(@RawRes int res) {
        return presenter.loadLottieAnimation(getResources().openRawResource(res));
    }

    private void setViewText(@IdRes int id, CharSequence title) {
        TextView text = findViewById(id);

        if (title != null) {
            text.setText(title);
        }
    }
}
