/*
 * Shows web content in a WebView or hands it off to a custom tab or external browser. On startup
 * the fragment reads its arguments and asks the presenter to load a URL or raw HTML; the presenter
 * calls back loadUrl, loadHtml or loadUrlExternalBrowser. The WebViewClient intercepts every
 * navigation, routing mail and phone links to intents and other links back through the presenter.
 * After an external hand-off, a flag makes onPause close the host activity.
 */
package com.raldarel.android.senukai.ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.raldarel.android.senukai.BuildConfig;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import dagger.Lazy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import lt.onea.android.app.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class WebContentFragment extends BaseMvpFragment<WebContentView, WebContentPresenter>
        implements WebContentView {
    /**
     * Assigned in onCreateView; the settings in onActivityCreated and every load method assume it
     * is non-null.
     */
    public WebView webView;
    Lazy<WebContentPresenter> lazyPresenter;
    /**
     * Set once a URL leaves the WebView; onPause then finishes the host activity.
     */
    public boolean externalBrowserOpened = false;
    public static WebContentFragment newInstance(Bundle args) {
        final WebContentFragment webContentFragment = new WebContentFragment();
        webContentFragment.setArguments(args);
        return webContentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_content, container, false);
        webView = view.findViewById(R.id.webview);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // JavaScript, DOM storage and automatic window opening are enabled, and wide viewport plus
        // overview mode fit the page width to the screen.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {});
        webView.setWebViewClient(new WebContentClient(getContext()));

        final Bundle args = getArguments();
        // extra.url takes precedence over extra.html; with neither key, or no arguments, nothing
        // is loaded.
        if (args != null) {
            if (args.containsKey("extra.url")) {
                if (forceWebView()) {
                    presenter.loadUrl(args.getString("extra.url"));
                } else {
                    presenter.loadUrlExternalBrowser(args.getString("extra.url"));
                }
            } else if (args.containsKey("extra.html")) {
                presenter.loadHtml(args.getString("extra.html"));
            }
        }
    }

    @NonNull
    @Override
    public WebContentPresenter createPresenter() {
        // The first get() creates the presenter; injection must already have filled lazyPresenter.
        return lazyPresenter.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((WebInjection.Component) component).inject(this);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Parses the markup, adds inline styles to every html element, then loads the resulting
     * markup.
     */
    @Override
    public void loadHtml(final String data) {
        // Worked example: for <p>Hi</p>, Jsoup builds a full document, and the html element's
        // style gains font-size:4vw;, font-family:sans-serif; and padding:8px 8px 8px 8px; in that
        // order, after any style already present; the null base URL leaves relative links without
        // a base.
        final Document document = Jsoup.parse(data);
        final Elements elements = document.select("html");
        appendStyle(elements, formatStyle("font-size", "4vw"));
        appendStyle(elements, formatStyle("font-family", "sans-serif"));
        appendStyle(elements, formatStyle("padding", "8px 8px 8px 8px"));
        webView.loadDataWithBaseURL(null, document.outerHtml(), "text/html", "utf-8", null);
    }

    /**
     * Keeps the element's existing style and joins the new declaration after it with a space, so
     * repeated calls add to the style rather than overwrite it.
     */
    private void appendStyle(Element element, String style) {
        applyStyle(element, Joiner.on(" ").join(element.attr("style"), style));
    }

    private void appendStyle(Elements elements, String style) {
        for (Element element : elements) {
            appendStyle(element, style);
        }
    }

    private void applyStyle(Element element, String style) {
        element.attr("style", style);
    }

    /**
     * Produces one CSS declaration, e.g. (font-size, 4vw) gives font-size:4vw;.
     */
    private String formatStyle(String key, String style) {
        return key + ":" + style + ";";
    }

    @Override
    public void loadUrlExternalBrowser(String url) {
        externalBrowserOpened = true;
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ColorUtils.getColor(getContext(), R.color.primary));
        builder.setShowTitle(true);
        // The helper gets a callback that ignores its activity and uri arguments and opens the
        // original url string in a plain view intent.
        CustomTabActivityHelper.openCustomTab(
                getActivity(),
                builder.build(),
                Uri.parse(url),
                (activity, uri) -> openInExternalBrowser(url, activity, uri)
        );
    }

    /**
     * The flag ends true whether or not startActivity succeeds, because ActivityNotFoundException
     * is caught and ignored, so onPause still finishes the activity.
     */
    private void openInExternalBrowser(String url, Activity activity, Uri uri) {
        externalBrowserOpened = false;
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(url));
        try {
            externalBrowserOpened = true;
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * True when the chrome_custom_tabs feature is absent or extra.resolver equals
     * resolver.web.view; e.g. with the feature present and no resolver extra, URLs go to a custom
     * tab.
     */
    private boolean forceWebView() {
        final Bundle args = getArguments();
        return !Features.get(getContext()).hasFeature("chrome_custom_tabs")
                || (args != null && "resolver.web.view".equals(args.get("extra.resolver")));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the host after an external hand-off so it does not stay behind the browser.
        if (externalBrowserOpened) {
            getActivity().finish();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Extra {
    }

    private void toggleProgress(boolean on) {

    }

    /**
     * Returns false for a host listed in BuildConfig.shadowHosts and for any string java.net.URI
     * cannot parse, which is logged; every other URL passes.
     */
    private boolean allowedHost(String url) {
        try {
            final URI uri = new URI(url);
            return !Arrays.asList(BuildConfig.shadowHosts).contains(uri.getHost());
        } catch (URISyntaxException e) {
            Timber.e(e);
        }
        return false;
    }

    public class WebContentClient extends WebViewClient {
        public final Context context;

        private WebContentClient(Context context) {
            this.context = context;
        }

        /**
         * Always returns true, so the WebView never navigates on its own: allowed links reach the
         * page only through the presenter, and disallowed ones are dropped. With a null context a
         * mailto link skips its branch and is handled as an ordinary URL, while a tel link is
         * ignored.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("mailto:") && context != null) {
                MailTo mailTo = MailTo.parse(url);
                IntentUtils.sendEmail(context, mailTo.getTo(), mailTo.getSubject(), mailTo.getBody());
                view.reload();
            } else if (url.startsWith("tel:")) {
                if (context != null) {
                    IntentUtils.dialNumber(context, url);
                    view.reload();
                }
            } else {
                if (allowedHost(url)) {
                    if (forceWebView()) {
                        presenter.loadUrl(url);
                    } else {
                        presenter.loadUrlExternalBrowser(url);
                    }
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            toggleProgress(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            toggleProgress(false);
        }
    }
}
