/*
 * A clickable city field that shows the chosen city's name with a small hint drawn above it. A
 * click goes to the presenter, which calls openCitySelection; that starts the city picker through
 * ViewUtils under the action "action.city.result", and the result returns over the Dispatcher
 * subscription made in init, which calls onResult and then setCity. The chosen city is kept in the
 * view state; if setCity runs before a view state exists, the city waits in pendingCity until
 * onAttachedToWindow. Non-empty text shifts the padding down and makes onDraw paint the hint, and
 * setError toggles an extra drawable state.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Lazy;

import timber.log.Timber;

import lt.onea.android.app.R;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

import rx.schedulers.Schedulers;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class CityFieldLayout
        extends BaseMvpViewStateLinearLayout<CityFieldView, CityFieldPresenter>
        implements CityFieldView {

    /**
     * Merged into the drawable state while hasError is set, so a background can style the error.
     */
    public static final int[] ERROR_STATE_SET = {R.attr.state_error};

    /**
     * Shared event bus on which the picker's result arrives.
     */
    public final Dispatcher dispatcher = Dispatcher.get();

    Lazy<CityFieldPresenter> presenterProvider;

    Lazy<CityFieldViewState> viewStateProvider;

    public Paint hintPaint;

    public Bitmap dropdownIcon;

    public TextView inputView;

    /**
     * Created in init and passed to the presenter in onAttachedToWindow.
     */
    public Subscription dispatcherSubscription;

    public int iconSize;
    public int hintOffset;
    public int basePaddingTop;
    public int basePaddingBottom;
    public float hintTextSize;

    /**
     * Set by the text watcher; onDraw paints the hint only when it is true.
     */
    public boolean hasText = false;
    public boolean hasError = false;
    /**
     * Holds a city set while getViewState() returned null; applied and cleared in
     * onAttachedToWindow.
     */
    @Nullable
    public City pendingCity;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            hasText = s.length() > 0;

            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();

            // Example: with the 10dp base padding and 6dp offset from init, text gives 16dp top
            // and 4dp bottom; empty text gives top basePaddingTop and bottom basePaddingTop, both
            // 10dp because init sets them equal.
            int topPadding = hasText ? basePaddingTop + hintOffset : basePaddingTop;
            int bottomPadding = hasText ? basePaddingBottom - hintOffset : basePaddingTop;

            setPadding(paddingLeft, topPadding, paddingRight, bottomPadding);
        }
    };

    public CityFieldLayout(Context context) {
        super(context);
        init();
    }

    public CityFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CityFieldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.field_city_selection, this);
        inputView = findViewById(R.id.input);
        inputView.setHint(getString(R.string.title_city));
        inputView.addTextChangedListener(textWatcher);

        // The presenter is read at click time, not here, so it only needs to exist once the user
        // taps.
        this.setOnClickListener(v -> presenter.onClick());

        iconSize = Utils.convertDp2Pixels(getContext(), 10);

        final int hPadding = Utils.convertDp2Pixels(getContext(), 16);
        final int vPadding = Utils.convertDp2Pixels(getContext(), 10);

        // The base paddings are captured after this call, so the watcher's shifts are measured
        // from 10dp.
        setPadding(hPadding, vPadding, hPadding, vPadding);
        basePaddingTop = getPaddingTop();
        basePaddingBottom = getPaddingBottom();

        hintOffset = Utils.convertDp2Pixels(getContext(), 6);
        hintTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()
        );

        dropdownIcon = ResourceUtils.loadBitmap(getContext(),
                R.drawable.ic_dropdown, iconSize, iconSize);

        hintPaint = new Paint();
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setAntiAlias(true);
        hintPaint.setColor(ColorUtils.getColor(getContext(), R.color.nobel));
        hintPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));

        // Only city results pass the filter; the subscription is live from construction onward.
        dispatcherSubscription = dispatcher.toObservable()
                .filter(action -> "action.city.result".equals(action.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> onResult((Intent) action.getData()),
                        throwable -> {
                            Timber.e(throwable, throwable.getMessage());
                        }
                );
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies a city that was set before the view state existed.
        if (pendingCity != null) {
            setCity(pendingCity);
            pendingCity = null;
        }
        // Adds the subscription on every attach.
        presenter.addSubscription(dispatcherSubscription);
    }

    @NonNull
    @Override
    public ViewState<CityFieldView> createViewState() {
        return viewStateProvider.get();
    }

    @Override
    public CityFieldViewState getViewState() {
        return (CityFieldViewState) super.getViewState();
    }

    /**
     * Pushes the new view state's city into the text view.
     */
    @Override
    public void onNewViewStateInstance() {
        setCity(getViewState().getCity());
    }

    @Nullable
    public City getCity() {
        return getViewState().getCity();
    }

    @Override
    public CityFieldPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot reserves room for the single error state merged below.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (hasError) {
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AddressInjection.Component) component).inject(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The icon sits just inside the right padding and is vertically centred; e.g. height 48px
        // and iconSize 30px give a top of 24 - 15 = 9.
        canvas.drawBitmap(
                dropdownIcon,
                getWidth() - iconSize - getPaddingRight(),
                getHeight() / 2 - iconSize / 2,
                hintPaint
        );

        if (hasText) {
            // The hint baseline is basePaddingTop + hintOffset, the same amount the text is pushed
            // down while it is present.
            canvas.drawText(
                    inputView.getHint().toString(),
                    getPaddingLeft(),
                    basePaddingTop + hintOffset,
                    hintPaint
            );
        }
    }

    @Override
    public void onResult(Intent intent) {
        // Only an intent carrying "result.city" changes the city; the result fragment is removed
        // in every case.
        if (intent != null && intent.getExtras().containsKey("result.city")) {
            setCity(intent.getParcelableExtra("result.city"));
        }
        ViewUtils.removeResultFragment(this);
    }

    @Override
    public void openCitySelection() {
        // Request code 1011; the action name matches the filter set up in init.
        ViewUtils.startActivityForResult(CityFieldLayout.this,
                CitySelectionActivity.createIntent(getContext()),
                1011, "action.city.result");
    }

    @Override
    public void setError(CharSequence error) {
        // Any non-null error, even an empty one, sets the error state; null clears it.
        hasError = error != null;
        refreshDrawableState();
    }

    @Override
    public void setCity(@Nullable City city) {
        // A null city clears the text and switches to the lighter text colour.
        boolean hasCity = city != null;
        inputView.setText(hasCity ? city.getName() : "");
        inputView.setTextColor(ColorUtils.getColorCached(getContext(),
                hasCity ? R.color.text_gray : R.color.text_gray_light));
        if (getViewState() != null) {
            getViewState().setCity(city);
        } else {
            pendingCity = city;
        }
        // Setting any city, null included, clears the error state.
        setError(null);
    }
}
