/*
 * A frame-layout banner that inflates its own layout into itself, starts hidden and leaves both
 * its visibility and what a tap does to its presenter. Taps go through onBannerClick to the
 * presenter, which calls back showBanner or openSmartNetCard through the view interface. The
 * presenter comes from presenterLazy, which is null until injectComponent has run, so injection
 * must come before createPresenter.
 */
package com.raldarel.android.senukai.utils.widgets.smartnet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseMvpFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.databinding.LayoutSmartNetBannerBinding;
import com.raldarel.android.senukai.ui.smartnet.SmartNetActivity;

import dagger.Lazy;

/**
 * Banner that leads to the loyalty card screen. It stays hidden until its presenter shows it.
 */
public class SmartNetBanner extends BaseMvpFrameLayout<SmartNetBannerView, SmartNetBannerPresenter>
        implements SmartNetBannerView {

    /**
     * Package-private so the injector in this package can assign it; the presenter itself is built
     * on the first get.
     */
    Lazy<SmartNetBannerPresenter> presenterLazy;

    public SmartNetBanner(Context context) {
        super(context);
        init();
    }

    public SmartNetBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartNetBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true the inflated views become children of this banner; all three
        // constructors reach this.
        LayoutSmartNetBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setVisibility(GONE);
        setOnClickListener(view -> onBannerClick(this, view));
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        component.inject(this);
    }

    @Override
    @NonNull
    public SmartNetBannerPresenter createPresenter() {
        return presenterLazy.get();
    }

    public static void onBannerClick(SmartNetBanner banner, View view) {
        banner.getPresenter().onBannerClick();
    }

    @Override
    public void showBanner(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void openSmartNetCard() {
        getContext().startActivity(SmartNetActivity.createIntent(getContext()));
    }
}
