/*
 * Shows the payment page in a WebView and reports each navigation to the presenter, which decides
 * when to close with a result. Arguments are the container activity's intent extras.
 * onActivityCreated reads the URL from them, and the presenter calls back into loadUrl. Page start
 * and finish are sent through the presenter as progress actions, which the container presenter
 * turns into progress bar changes.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import lt.onea.android.app.R;

public class WebPayFragment extends BaseMvpFragment<WebPayView, WebPayPresenter> implements WebPayView {

    /**
     * Set by the members injector. createPresenter reads it, so injection has to happen first.
     */
    Lazy<WebPayPresenter> presenterLazy;

    public WebView webView;

    public static WebPayFragment newInstance(Bundle extras) {
        WebPayFragment fragment = new WebPayFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_pay, container, false);
        webView = v.findViewById(R.id.webview);
        ProgressBar progressBar = v.findViewById(R.id.progress);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {});

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL the page navigates to is shown to the presenter first. Returning false
                // lets the WebView load it anyway, even when the presenter has just closed the
                // screen.
                presenter.parseResponse(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Progress goes out through the presenter's dispatcher instead of straight to a
                // view, so the container presenter can show it.
                presenter.toggleProgress(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                presenter.toggleProgress(false);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Without the URL extra nothing is loaded, and the page stays blank.
        if (args != null && args.containsKey("extra.payment.url")) {
            presenter.load(args.getString("extra.payment.url"));
        }
    }


    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @NonNull
    @Override
    public WebPayPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void setResult(int resultCode) {
        // Requires the fragment to be attached, because getActivity is dereferenced directly.
        getActivity().setResult(resultCode);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void openMOQ(String url) {
        // Tries to open the URL with the app whose package is given. If no activity can handle it,
        // the store page for that package opens instead.
        try {
            Utils.openViewIntent(getContext(), url, "lt.momo.app");
        } catch (ActivityNotFoundException e) {
            Utils.openPlayStore(getContext(), "lt.momo.app");
        }
    }

}
