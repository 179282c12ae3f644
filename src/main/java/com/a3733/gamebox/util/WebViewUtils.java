/*
 * Configures WebViews and decides how their URLs are handled. createWebView and
 * createSimpleWebView each apply one of two settings presets. setupWebView adds JavaScript,
 * downloads, progress display, pull-to-refresh and a MyWebViewClient that keeps navigation inside
 * the WebView and toggles refresh around loads and errors. handleUrlLoading routes a URL through
 * Alipay interception, QQ, WeChat and phone schemes, and WeChat Pay pages, then sends other
 * non-http schemes to openExternalUrl, which can fall back to openAppMarket. The static
 * wxPayRedirected flag carries state between successive handleUrlLoading calls.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.DownloadListener;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.HttpApi;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;

public class WebViewUtils {


    /**
     * The listener runs on every scroll change in the view tree, so the refresh layout's enabled
     * state follows the page's scroll position continuously; a pull in mid-page scrolls instead of
     * refreshing.
     */
    public static void bindScrollRefresh(WebView webView, SwipeRefreshLayout refreshLayout) {
        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (webView != null && refreshLayout != null) {
                    // 只有滚动到顶部时才允许SwipeRefresh下拉刷新
                    refreshLayout.setEnabled(webView.getScrollY() == 0);
                }
            }
        });
    }

    /**
     * Set after the Android 4.4.3/4.4.4 WeChat Pay redirect page is loaded, so the navigation that
     * page triggers is let through on the next call; any URL that is not a WeChat Pay page clears
     * it.
     */
    public static boolean wxPayRedirected;

    /**
     * Returns the host with its first label removed, e.g. host a.b.c gives b.c and b.c gives c. A
     * host without a dot is returned whole, and an empty or non-http url gives an empty string.
     */
    public static String extractDomain(String url) {
        String domain = "";
        if (TextUtils.isEmpty(url) || !url.startsWith("http"))
            return domain;
        try {
            Uri uri = Uri.parse(url);
            domain = uri.getHost();
        } catch (Exception e) {
            return domain;
        }

        // The dot check guarantees that indexOf finds a dot, so the substring starts just past the
        // first one.
        try {
            if (!TextUtils.isEmpty(domain) && domain.contains(".")) {
                domain = domain.substring(domain.indexOf(".") + 1);
            }
        } catch (Exception e) {}

        return domain;
    }

    /**
     * With a known package, the user is sent to its store page; otherwise the exception message is
     * passed to ToastUtils.b.
     */
    public static void handleIntentError(Activity activity, String pkgName, Exception e) {
        if (!TextUtils.isEmpty(pkgName)) {
            openAppMarket(activity, pkgName);
        } else {
            ToastUtils.b(activity, e.getMessage());
        }
    }

    public static void openExternalUrl(Activity activity, String url) {
        String pkgName = "";
        try {
            Intent intent;
            if (url.startsWith("intent://")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Adding BROWSABLE and clearing the component and selector limit the parsed intent
                // to activities that accept browsable links through their intent filters, rather
                // than to a component named in the link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // The package is read before startActivity so that a failed start can still offer
                // the app's market page; if parsing itself throws, pkgName stays empty and the
                // error path shows the message instead.
                pkgName = intent.getPackage();
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }

            activity.startActivity(intent);

        } catch (Exception e) {
            handleIntentError(activity, pkgName, e);
        }
    }

    /**
     * Loads the html as UTF-8 text/html with no base URL and no history URL; the JSHookAop call
     * comes just before the real load, the same pairing used for each load in this class.
     */
    public static void loadHtml(WebView webView, String html) {
        JSHookAop.loadDataWithBaseURL(webView, null, html, "text/html", "utf-8", null);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Applies only configureWebSettings, which does not turn JavaScript on.
     */
    public static WebView createWebView(Context context) {
        WebView webView = new WebView(context);
        configureWebSettings(webView);
        return webView;
    }

    /**
     * Uses configureBasicSettings, which turns JavaScript on and adds zoom and a wide viewport.
     */
    public static WebView createSimpleWebView(Context context) {
        WebView webView = new WebView(context);
        configureBasicSettings(webView);

        return webView;
    }

    /**
     * Compares the domains from extractDomain. When they differ and the redirect does not go to
     * the Alipay or WeChat Pay page hosts, the redirect is opened through HttpApi.openExternalUrl,
     * so same-site redirects and payment pages stay with the caller.
     */
    public static void onPageRedirect(Activity activity, String srcUrl, String redirectUrl) {
        String srcDomain = extractDomain(srcUrl);
        String redirectDomain = extractDomain(redirectUrl);
        if (!srcDomain.equals(redirectDomain) &&
                !redirectUrl.contains("mclient.alipay.com") &&
                !redirectUrl.contains("wx.tenpay.com")) {
            HttpApi.getInstance().openExternalUrl(activity, redirectUrl);
        }
    }

    /**
     * 配置 WebView 设置
     */
    public static void configureWebSettings(WebView webView) {
        // 初始化 webView 的设置
        WebSettings webSettings = webView.getSettings();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            webSettings.setSafeBrowsingEnabled(false);

        webSettings.setSavePassword(false);
        //支持自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The inside-overlay scrollbar draws over the content instead of taking padding.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    }

    /**
     * Prepares a WebView for interactive pages. A null client is replaced by a MyWebViewClient
     * bound to the same refresh layout, so page events can stop and toggle refreshing. Call it
     * before loading the first URL so the listeners are in place.
     */
    public static void setupWebView(WebView webView, Activity activity,
                                    SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar,
                                    MyWebViewClient client) {
        if (client == null)
            client = new MyWebViewClient(swipeRefreshLayout);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true); // 启用 DOM Storage
        webSettings.setJavaScriptEnabled(true); // 支持JS

        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        if (sdkInt >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Bitmap bitmap;
                // A data URL holding a base64 PNG is decoded and saved to the album under a name
                // prefixed with the current time in milliseconds, so saves in different
                // milliseconds get different names; any other url is handed to an ACTION_VIEW
                // intent.
                if (url.contains("data:image/png;base64")) {
                    bitmap = BitmapUtils.decodeBase64Image(url);
                    String fileName = System.currentTimeMillis() + "ic_close_cloud_task.png";
                    BitmapUtils.saveBitmapToAlbum(activity, fileName, bitmap);
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ActivityUtils.startActivity(activity, intent);
                }
            }
        });
        webView.setWebViewClient(client);

        // 监听进度变化
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) return;
                // At 100 the bar is hidden, and any lower value shows it again, so a reload that
                // starts with low progress brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // Pull-to-refresh reloads the current page, and MyWebViewClient.onPageFinished then stops
        // the spinner.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    webView.reload();
                }
            });

    }


    /**
     * Keeps navigation inside the WebView and ties the refresh layout to page loads: refresh is
     * disabled when a page starts, enabled again after an error, and its spinner is stopped when a
     * page finishes.
     */
    public static class MyWebViewClient extends WebViewClient {

        public SwipeRefreshLayout refreshLayout;
        /**
         * Set by onReceivedError and consumed by the next onPageStarted, so the page start that
         * follows an error leaves refresh enabled.
         */
        public boolean errorOccurred;

        public MyWebViewClient(SwipeRefreshLayout swipeLayout) {
            this.refreshLayout = swipeLayout;
        }

        /**
         * Every url, whatever its scheme, is loaded in this same WebView; returning true cancels
         * the WebView's own handling of the request, so it is not loaded twice.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            JSHookAop.loadUrl(view, url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }

        /**
         * Returning true tells the system the app handled the loss of the renderer, so the app
         * process is not killed and the user only sees the failure message.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (view != null) {
                ToastUtils.b(view.getContext(), "加载失败");
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (errorOccurred) {
                errorOccurred = false;
            } else {
                // Outside the error case, refresh stays disabled during loading; it comes back
                // through onReceivedError or a scroll listener such as the one from
                // bindScrollRefresh.
                if (refreshLayout != null)
                    refreshLayout.setEnabled(false);
            }
        }

        /**
         * The older error callback, taking an error code and failing URL; it enables refresh so
         * the user can pull to retry.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            errorOccurred = true;
            if (refreshLayout != null)
                refreshLayout.setEnabled(true);
        }

    }

    /**
     * Fit-and-zoom preset: single-column layout, zoom with built-in controls, a wide viewport with
     * overview mode, and JavaScript enabled.
     */
    public static void configureBasicSettings(WebView webview) {
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        settings.setSavePassword(false);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置支持缩放
        settings.setUseWideViewPort(true); // 扩大比例的缩放
        settings.setLoadWithOverviewMode(true); // 自适应屏幕
        settings.setJavaScriptEnabled(true);

        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }
    }

    /**
     * Returns true when the url has been dealt with here and the WebView should not load it, or
     * false to let it load normally. The checks run in order: Alipay interception, QQ schemes,
     * weixin and tel, WeChat Pay pages, then any other non-http scheme.
     */
    public static boolean handleUrlLoading(Activity activity, WebView webView, String url, String curUrl) {

        PayTask task = new PayTask(activity);
        // payInterceptorWithUrl returns true when the Alipay SDK takes over the url. Its callback
        // may later supply a return page, which is loaded on the UI thread because WebView must be
        // used from that thread.
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                final String returnUrl = result.getReturnUrl();
                if (!TextUtils.isEmpty(returnUrl)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSHookAop.loadUrl(webView, returnUrl);
                            webView.loadUrl(returnUrl);
                        }
                    });
                }
            }
        });
        if (isIntercepted) {
            return true;
        }

        // 支持跳转链接（发起支付、QQ登录和其他协议）:如tel、mqq、weixin等
        if (url.startsWith("mqq") || url.startsWith("wtloginmqq")) {
            // When the check on either the QQ or the TIM package passes, the url goes to
            // ActivityUtils.h and the WebView steps back off the launching page; otherwise the
            // install prompt text is passed to AlertDialogUtils.b. In both cases the WebView does
            // not load the url.
            if (ApkUtils.z(activity, "com.tencent.mobileqq")
                    || ApkUtils.z(activity, "com.tencent.tim")) {
                ActivityUtils.h(activity, url);
                webView.goBack();
            } else {
                AlertDialogUtils.b(activity, "请先安装手机QQ");
            }
            return true;
        }

        if (url.startsWith("weixin") || url.startsWith("tel")) {
            ActivityUtils.h(activity, url);
            return true;
        }

        // isWxPay covers http and https pages on the WeChat Pay host; the branch below depends on
        // the Android release.
        boolean isWxPay = url.startsWith("http") && url.contains("wx.tenpay.com");
        // 微信支付兼容 Android 4.4.3 / 4.4.4
        if (isWxPay && ("4.4.3".equals(Build.VERSION.RELEASE)
                || "4.4.4".equals(Build.VERSION.RELEASE))) {
            //启动微信支付
            if (wxPayRedirected)
                return false;

            // The referer depends on which site the current page is on: the API host gets the
            // https referer, and anything else gets the other fixed one.
            String referer = "";
            if (curUrl.contains("api2.gamebox.example"))
                referer = "https://api2.gamebox.example";
            else
                referer = "http://u.gamebox.example";

            // On 4.4.3/4.4.4 a one-line page is loaded with the referer as its base and history
            // URL, and its script navigates to the pay url. That navigation comes back through
            // this method with the flag set and returns false, letting the WebView load it.
            String varCnt = "<script>window.location.href=\"" + url + "\";</script>";
            JSHookAop.loadDataWithBaseURL(webView, referer, varCnt, "text/html", "utf-8", referer);
            webView.loadDataWithBaseURL(referer, varCnt, "text/html", "utf-8", referer);
            wxPayRedirected = true;

            return false;


        } else if (isWxPay) {
            String referer = "";
            if (curUrl.contains("api2.gamebox.example"))
                referer = "https://api2.gamebox.example";
            else
                referer = "http://u.gamebox.example";
            // On other releases the pay page is loaded with an explicit Referer header, and
            // returning true cancels the plain load.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", referer);
            JSHookAop.loadUrl(webView, url, extraHeaders);
            webView.loadUrl(url, extraHeaders);
            return true;
        } else {
            // Any url that is not a WeChat Pay page clears the flag, so the next pay attempt on
            // 4.4.3/4.4.4 goes through the redirect page again.
            wxPayRedirected = false;
        }

        // 处理其他非 http 协议链接，如wb、alipays等
        if (!(url.startsWith("http:") || url.startsWith("https:"))) {
            // Schemes other than http: and https:, such as alipays, are opened outside the app.
            openExternalUrl(activity, url);
            return true;
        }

        return false;
    }

    /**
     * Opens the package's page through a market: link; if no app handles that scheme, the same
     * package is opened on the Google Play web page.
     */
    public static void openAppMarket(Activity activity, String pkgName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
        } catch (ActivityNotFoundException e) { // 没有应用市场时，用浏览器打开
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
        }
    }
}
