/*
 * Hosts a verification web page in a full-width, centered dialog and relays the page's result
 * through a JavaScript bridge. The constructor lays out the window, finds the web view and
 * configures it in initWebView, which also registers a JsBridge under the name BOX; callers then
 * set listeners and load the page with setWebViewUrl. When the page reports success or asks to
 * close, the dialog dismisses itself and passes the event to the matching listener, if one is set.
 * Outside touches do not close it.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.a3733.gamebox.etc.JsBridge;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class WebViewVerificationDialog extends Dialog {

    public WebView webView;
    public Activity activity;

    public WebViewVerificationDialog(@NonNull Activity activity) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;

        setContentView(R.layout.dialog_webview_verify);
        getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        webView = findViewById(R.id.webView);

        setCanceledOnTouchOutside(false);

        initWebView();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void addJsBridge(WebView webView) {
        // The listeners are read when the page calls back, not at registration, so setting them
        // after construction still works. Each callback dismisses first and then notifies.
        webView.addJavascriptInterface(new JsBridge(activity, new JsBridge.VerifyListener() {
            @Override
            public void onVerifySuccess(String json, String verifyUrl) {
                Log.i("WebVerify", "onVerifySuccess: ");
                dismiss();
                if (null != verifyListener) {
                    verifyListener.onVerifySuccess(json, verifyUrl);
                }
            }

            @Override
            public void onClose() {
                dismiss();
                if (null != closeListener) {
                    closeListener.onDismiss();
                }

            }
        }), "BOX");
    }

    public OnCloseDialogListener closeListener;

    public void setOnCloseDialogListener(OnCloseDialogListener listener) {
        closeListener = listener;
    }

    public interface OnCloseDialogListener {
        void onDismiss();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        WebSettings ws = webView.getSettings();
        // Single-column layout, a wide viewport and overview mode fit the page to the dialog
        // width; scrolling and scroll bars are switched off.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);

        ws.setJavaScriptEnabled(true);

        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ws.setSafeBrowsingEnabled(false);
        }

        //设置背景透明
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Together with the transparent colour, zero alpha lets the dialog's own background show
        // behind the page.
        webView.getBackground().setAlpha(0);

        addJsBridge(webView);
    }

    public void setWebViewUrl(String url) {
        // Does nothing if the web view is null. The url goes to JSHookAop before the web view
        // loads it.
        if (null != webView) {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    public OnVerifyListener verifyListener;

    public void setOnVerifyListener(OnVerifyListener listener) {
        verifyListener = listener;
    }

    public interface OnVerifyListener {
        void onVerifySuccess(String json, String verifyUrl);
    }

}
