/*
 * Shows the privacy policy in a WebView. start launches the screen; initView configures the
 * WebView, keeps link navigation inside it and loads the address from ApiUrl.App.privacyUrl().
 * onBackPressed walks back through the WebView history before leaving the screen, and initData
 * does nothing.
 */
package com.brireren.aizuhao.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.databinding.YxldqActivityPrivacyPolicyBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.brireren.aizuhao.ui.base.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity<YxldqActivityPrivacyPolicyBinding> {

    public static void start(Context context){
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }

    @Override
    public String getMyTitle() {
        return "隐私政策";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WebSettings settings = mBinding.webview.getSettings();
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to the screen width; pinch
        // zoom is allowed while the on-screen zoom buttons stay hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置DOM存储
        settings.setDomStorageEnabled(true);
        // 改后的User-Agent
        settings.setUserAgentString(settings.getUserAgentString() + " " + "AppWebView");
        // 设置WebViewClient，确保页面在WebView中打开
        mBinding.webview.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView that this callback handled the navigation. The URL
            // is passed to the analytics hook and then loaded in this same WebView, so tapped
            // links do not open an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前WebView中加载新页面
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return true;
            }
        });

        // 加载隐私协议url
        String privacyUrl = ApiUrl.App.privacyUrl();
        WebView webview = mBinding.webview;
        // The analytics hook receives the URL first, then the WebView loads it, in the same order
        // as in-page navigation above.
        JSHookAop.loadUrl(webview, privacyUrl);
        webview.loadUrl(privacyUrl);
    }

    @Override
    public void initData() {
    }

    /**
     * Back first steps through pages visited inside the WebView, and the activity closes only when
     * that history is empty.
     */
    @Override
    public void onBackPressed() {
        // 检查WebView是否可以返回
        if (mBinding.webview.canGoBack()) {
            // 让WebView返回上一页
            mBinding.webview.goBack();
        } else {
            // 如果WebView无法返回，执行默认的返回行为
            super.onBackPressed();
        }
    }
}
