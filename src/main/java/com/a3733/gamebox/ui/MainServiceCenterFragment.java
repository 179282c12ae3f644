/*
 * Shows a web page inside a fragment with a refreshable WebView, a progress bar and a title whose
 * padding can reach under the status bar. newInstance puts the page address, with optional query
 * parameters, and the status bar flag into the arguments; init2 reads them back; and initViews
 * adds the "BOX" script bridge, sets up the WebView and loads the page. The client from
 * createWebViewClient remembers the last finished page to decide how links are loaded, and
 * onResume calls the page's onResume script function.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.util.WebViewUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Map;

public class MainServiceCenterFragment extends BaseFragment {

    public final static String URL_KEY = "url";

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;
    public String url;
    public boolean transStatusBar;

    /**
     * Precondition for init2: the fragment must be built here, since init2 reads the arguments
     * without a null check.
     */
    public static MainServiceCenterFragment newInstance(boolean transStatusBar, String url, Map<String, String> map) {
        MainServiceCenterFragment fragment = new MainServiceCenterFragment();

        // Append the map entries to the url as query parameters
        if (map != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            // With entries a=1 and b=2 this builds "u?a=1&b=2&", and the last character is then
            // removed; an empty, non-null map leaves "u?" and removing the "?" gives back the
            // plain url.
            sb.append("?");
            for (String key : map.keySet()) {
                sb.append(key);
                sb.append("=");
                sb.append(map.get(key));
                sb.append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
            url = sb.toString();
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putString(URL_KEY, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_new;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        transStatusBar = bundle.getBoolean("trans_status_bar", false);
        url = bundle.getString(URL_KEY);
    }

    @Override
    public void initViews(View parentView, ViewGroup convertView, Bundle savedInstanceState) {
        if (transStatusBar) {
            // 12dp on every side, with the status bar height added on top; at 3x density and a
            // 72px status bar the top padding is 36 + 72 = 108px.
            int paddingTop = DisplayUtils.dpToPx(12.0F);
            tvTitle.setPadding(paddingTop, DisplayUtils.getStatusBarHeight(getResources()) + paddingTop, paddingTop, paddingTop);
        }

        // Added before the first load, because a WebView only exposes a new JavaScript interface
        // to pages loaded after it was added.
        addJsBridge(webView);

        WebViewUtils.setupWebView(webView, activity,
                swipeRefreshLayout, progressBar, createWebViewClient());

        // The Sensors Data hook is told about the load first, then the WebView performs it.
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base class tears down the fragment.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            try {
                // Asks the loaded page to run its own onResume function; any exception from this
                // is ignored.
                JSHookAop.loadUrl(webView, "javascript:onResume()");
                webView.loadUrl("javascript:onResume()");
            } catch (Exception ignored) {

            }
        }
    }

    public final void addJsBridge(WebView webView) {
        webView.addJavascriptInterface(new JsBridge(activity), "BOX");
    }

    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            // Url of the last page that finished loading; null until the first page completes.
            public String currentUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                currentUrl = url;
                // Passes both the fragment's starting url and the url that actually finished.
                WebViewUtils.onPageRedirect(MainServiceCenterFragment.this.activity, MainServiceCenterFragment.this.url, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The shared handler gets the first chance; when it claims the url, the WebView
                // does not load it.
                if (WebViewUtils.handleUrlLoading(MainServiceCenterFragment.this.activity, view, url,
                        MainServiceCenterFragment.this.url)) {
                    return true;
                }

                // A link back to the page currently shown is reloaded in this WebView; any other
                // url returns false and loads as usual.
                if (currentUrl != null && currentUrl.equals(url)) {
                    JSHookAop.loadUrl(view, url);
                    view.loadUrl(url);
                    return true;
                }

                return false;
            }
        };
    }
}
