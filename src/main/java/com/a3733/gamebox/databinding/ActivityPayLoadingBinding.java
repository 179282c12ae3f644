/*
 * Gives typed access to a ProgressBar, a WebView, a text view and the LinearLayout page of layout
 * activity_pay_loading. Instances come from inflating that layout or from attaching to a root
 * already inflated from it. Each factory finishes in a ViewDataBinding helper given this layout's
 * resource id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_pay_loading.
 */
public abstract class ActivityPayLoadingBinding extends ViewDataBinding {
    /**
     * Four final view fields follow, each set once in the constructor and never reassigned.
     */
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final WebView mWebView;

    @NonNull
    public final TextView msg;

    @NonNull
    public final LinearLayout page;

    /**
     * Views must be passed in the order loading, mWebView, msg, page; a subclass builds them from
     * the scanned view tree.
     */
    protected ActivityPayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, WebView mWebView, TextView msg, LinearLayout page) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.mWebView = mWebView;
        this.msg = msg;
        this.page = page;
    }

    @NonNull
    public static ActivityPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root receives the tree only when attachToRoot is true; otherwise it only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityPayLoadingBinding>inflateInternal(inflater, R.layout.activity_pay_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, and the result is not attached.
        return ViewDataBinding.<ActivityPayLoadingBinding>inflateInternal(inflater, R.layout.activity_pay_loading, null, false, component);
    }

    public static ActivityPayLoadingBinding bind(@NonNull View view) {
        // Expects the root view of activity_pay_loading.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the base helper's ViewDataBinding result.
        return (ActivityPayLoadingBinding) bind(component, view, R.layout.activity_pay_loading);
    }
}
