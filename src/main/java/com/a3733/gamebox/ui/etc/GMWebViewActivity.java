/*
 * Extends WebViewActivity with two modes chosen by the is3733 extra. start3733 opens with the JS
 * bridge on and the close button hidden, and sends any link whose host lacks "3733.com" to a new
 * instance via startPay. startPay opens for result with code 1001, hands "weixin" links to
 * ActivityUtils.openUrl and reports RESULT_OK on finish. Every page updates the title bar, and all
 * remaining links load in place.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.WebViewUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class GMWebViewActivity extends WebViewActivity {

    public static final String KEY_IS_3733 = "is_3733";
    public boolean is3733; // 是否是3733

    public static void start3733(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, GMWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(KEY_IS_3733, true);
        ActivityUtils.startActivity(context, intent);
    }

    public static void startPay(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(activity, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(activity, GMWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(KEY_IS_3733, false);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void finish() {
        if (!is3733) {
            // Pay mode always reports RESULT_OK, whatever happened on the page, so the caller's
            // request-code-1001 handling always runs.
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void initData2() {
        super.initData2();
        if (getIntent() != null) {
            is3733 = getIntent().getBooleanExtra(KEY_IS_3733, false);
        }

        // Set after super.initData2, so the bridge follows the mode and overrides any value the
        // parent read.
        addJs = is3733;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnClose.setVisibility(is3733 ? View.GONE : View.VISIBLE);
    }

    @Override
    public WebViewUtils.MyWebViewClient getWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                String title = view.getTitle();
                // Untitled pages show the web_browsing string instead.
                if (isEmptyText(title))
                    title = getString(R.string.web_browsing);

                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
                pageTitle = title;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (is3733) {
                    String host = Uri.parse(url).getHost();
                    // A URL with no host, or one whose host lacks "3733.com", leaves this page and
                    // opens in a new activity started for result from this one.
                    if (host == null || !host.contains("3733.com")) {
                        startPay(selfActivity, url);
                        return true;
                    }
                } else {
                    if (url.startsWith("weixin")) {
                        ActivityUtils.openUrl(selfActivity, url);
                        return true;
                    }
                }

                // Every link not diverted above, including the 3733.com hosts, loads in this same
                // view and is consumed.
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return true;
            }
        };
    }
}
