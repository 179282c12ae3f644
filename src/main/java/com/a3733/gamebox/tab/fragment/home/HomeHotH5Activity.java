/*
 * Shows one hot-feed article as local HTML in a WebView, with its title in the toolbar and like,
 * block and report buttons. start() checks that both title and body are non-empty before launching
 * with them as extras. initData2 reads them back, initSupportToolbar uses the title, and onCreate
 * loads the body after widening its images. Taps on links inside the page are swallowed rather
 * than followed, and the buttons change only local state and toasts.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HomeHotH5Activity extends BaseActivity {

    /**
     * Intent extra keys shared by start() and initData2; start() requires both values to be
     * non-empty.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BODY = "body";

    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.tvPraise)
    TextView tvPraise;
    @BindView(R.id.tvBlack)
    TextView tvBlack;
    @BindView(R.id.tvReport)
    TextView tvReport;

    @BindView(R.id.webView)
    WebView webView;

    public String title;
    public String body;
    /**
     * Local like state toggled by the praise button. It starts false and is not saved anywhere in
     * this class.
     */
    public boolean liked;

    public static void start(Context context, String title, String body) {
        // If either value is empty, this shows a missing-parameter toast and returns without
        // launching. The activity therefore starts through here only with a title and a body.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, HomeHotH5Activity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_BODY, body);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_hot_h5;
    }

    @Override
    public void initData2() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        body = getIntent().getStringExtra(EXTRA_BODY);
    }

    /**
     * Each button uses throttleFirst(500 ms): the first click in a 500 ms window passes and later
     * ones in that window are dropped. A quick double tap therefore cannot toggle the like twice.
     */
    public final void initListener() {
        RxView.clicks(tvPraise)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Label, toast and flag change together, so the next click takes the other
                        // branch.
                        if (liked) {
                            tvPraise.setText(R.string.like1);
                            ToastUtils.show(selfActivity, getString(R.string.cancel_like));
                            liked = false;
                        } else {
                            tvPraise.setText(R.string.likeed);
                            ToastUtils.show(selfActivity, getString(R.string.like_success));
                            liked = true;
                        }
                    }
                });

        RxView.clicks(tvBlack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtils.show(selfActivity, getString(R.string.pull_black_success));
                    }
                });

        RxView.clicks(tvReport)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtils.show(selfActivity, getString(R.string.report_successful));
                    }
                });
    }

    /**
     * Returning true after stopLoading keeps the WebView on the loaded HTML, so taps on links in
     * the article do not navigate anywhere.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.stopLoading();
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler aborts any load whose certificate check fails.
            handler.cancel();
        }
    };

    public final void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        int sysVersion = Build.VERSION.SDK_INT;
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        if (sysVersion >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        webSettings.setBlockNetworkImage(false);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // Set before calling super; an empty title leaves whatever title the toolbar already has.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }

        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Settings and the client are applied before loading so that they govern the HTML load.
        initWebView();

        // Inserting the attributes after every "<img" makes images fill the width: "<img src=a>"
        // becomes "<img height=auto; width=100% src=a>". body comes from initData2, and start()
        // guarantees it is non-empty when the activity is launched through it.
        String start = "<img";
        String end = "<img height=auto; width=100%";
        String html = body.replace(start, end);
        WebViewUtils.loadHtml(webView, html);

        initListener();
    }

}
