/*
 * Hosts the payment web page. getIntent packs a title and the payment URL into extras, and
 * onCreate passes those extras to a WebPayFragment. The presenter shows or hides the activity's
 * progress bar while the page loads. The injection component is built on first request and cached,
 * and the presenter is fetched lazily, so injection must run before createPresenter.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import dagger.Lazy;

import lt.onea.android.app.R;

public class WebPayContainerActivity extends BaseToolbarMvpActivity<WebPayContainerView, WebPayContainerPresenter> implements WebPayContainerView {

    Lazy<WebPayContainerPresenter> presenterLazy;

    public CheckoutInjection.Component component;
    public ProgressBar progressBar;

    public static Intent getIntent(Context context, String url) {
        return new Intent(context, WebPayContainerActivity.class)
                .putExtra("extra.title", context.getString(R.string.payment))
                .putExtra("extra.payment.url", url);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Builds the component once and reuses it, so repeated calls share one component.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_toolbar);
        progressBar = findViewById(R.id.loading_progress);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing fragment, and adding another one would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WebPayFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @NonNull
    @Override
    public WebPayContainerPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public void toggleProgress(boolean show) {
        // Guards against calls that arrive before onCreate has looked up the bar.
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
