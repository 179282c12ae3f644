package com.brireren.aizuhao.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.a3733.gamebox.databinding.YxldqActivityWebViewBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.brireren.aizuhao.ui.base.BaseActivity;

/**
 * 新手引导页面
 */
public class WebViewActivity extends BaseActivity<YxldqActivityWebViewBinding> {

    /**
     * The one-argument start always opens the default guide page.
     */
    public static void start(Context context) {
        start(context, "guide.html");
    }

    public static void start(Context context, String assetFile) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("asset_file", assetFile);
        context.startActivity(intent);
    }

    public WebView webView;
    public String assetFile = "guide.html";

    @Override
    public String getMyTitle() {
        // The title stays the same whichever asset file is shown.
        return "新手引导";
    }

    @Override
    public void initData() {
        String file = getIntent().getStringExtra("asset_file");
        if (file != null && !file.isEmpty()) {
            assetFile = file;
        }
        loadAssetPage();
    }

    @Override
    public void initView() {
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        webView = mBinding.webview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    public final void loadAssetPage() {
        String url = "file:///android_asset/" + assetFile;
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages opened within the guide first and closes the activity only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
