/*
 * Shows a web mission page in a WebView, with a progress bar and pull-to-refresh. initViews
 * configures the WebView, exposes a JsBridge object to page scripts, and hooks the progress,
 * page-finish and refresh callbacks. onShownChanged then either loads the mission page or tells
 * the loaded page it is visible again. onDestroy releases the bridge's subscriptions.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.etc.JsBridge;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class MainMissionFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public JsBridge jsBridge;

    @Override
    public void initViews(View parent, ViewGroup container, Bundle savedInstanceState) {
        // JavaScript must be on for the page to call the bridge added below.
        // setSafeBrowsingEnabled exists only from API 26 (O), hence the version check.
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressBar is null once the views are unbound, yet the WebView may still report
                // progress, so the callback returns early in that case. At 100 the bar hides; at
                // 40 it shows and fills to 40.
                ProgressBar pb = progressBar;
                if (pb == null) {
                    return;
                }
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
            }
        });

        jsBridge = new JsBridge(activity);
        // Page scripts reach jsBridge under the global name BOX. It is built with the host
        // activity and is disposed in onDestroy.
        webView.addJavascriptInterface(jsBridge, "BOX");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished load ends the pull-to-refresh spinner started by the reload below.
                // The null check covers callbacks that arrive after unbind.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
    }

    @Override
    public void init2() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mission;
    }

    @Override
    public void onDestroy() {
        if (jsBridge != null)
            jsBridge.disposeSubscriptions();
        super.onDestroy();
    }

    @Override
    public void onShownChanged(boolean isShowing, boolean only) {
        super.onShownChanged(isShowing, only);
        // When shown with only set, the mission index URL is loaded afresh. When shown without it,
        // the page's own onResume() is called through a javascript: URL, and any exception from
        // that call is ignored.
        if (isShowing && only) {
            String url = ApiUrl.App.missionIndexUrl();
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
        if (isShowing && !only) {
            try {
                String url = "javascript:onResume()";
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            } catch (Exception e) {
            }
        }
    }
}
