/*
 * Exposes the three views of dialog_miui_download_tip, the cbNoTips checkbox and the tvOk and
 * tvTip text views, as public final fields. Static factories create the binding either by
 * inflating the layout or by wrapping an existing view. The overloads without a component fill one
 * in from DataBindingUtil's default. Each path ends in ViewDataBinding, which picks the concrete
 * subclass from the layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_miui_download_tip.
 */
public abstract class DialogMiuiDownloadTipBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbNoTips;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTip;

    /**
     * Called only by the generated subclass after it has mapped the views; the field assignments
     * here are the only writes to these finals.
     */
    protected DialogMiuiDownloadTipBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbNoTips, TextView tvOk, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNoTips = cbNoTips;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogMiuiDownloadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMiuiDownloadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which tree is inflated; attachToRoot decides whether the new root is
        // added to the parent or only sized by it.
        return ViewDataBinding.<DialogMiuiDownloadTipBinding>inflateInternal(inflater, R.layout.dialog_miui_download_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMiuiDownloadTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMiuiDownloadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a container.
        return ViewDataBinding.<DialogMiuiDownloadTipBinding>inflateInternal(inflater, R.layout.dialog_miui_download_tip, null, false, component);
    }

    public static DialogMiuiDownloadTipBinding bind(@NonNull View view) {
        // Uses the default component; the view must already be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMiuiDownloadTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree instead of inflating one; the layout id tells the library which
        // binding class to build.
        return (DialogMiuiDownloadTipBinding) bind(component, view, R.layout.dialog_miui_download_tip);
    }
}
