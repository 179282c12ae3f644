/*
 * Binds MainWebViewFragment's view fields to views found by id in the inflated layout, and clears
 * them on unbind. Each lookup is required, so a layout missing any of these ids fails at bind
 * time.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class MainWebViewFragment_ViewBinding implements Unbinder {
    public MainWebViewFragment target;

    @UiThread
    public MainWebViewFragment_ViewBinding(MainWebViewFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", HMEmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the target reference is cleared on the first one.
        MainWebViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which is why the fragment null-checks
        // webView, emptyView and progressBar.
        target.swipeRefreshLayout = null;
        target.viewTop = null;
        target.webView = null;
        target.progressBar = null;
        target.emptyView = null;
    }
}
