/*
 * Gives typed access to yxldq_activity_user_agreement, whose single WebView is held in a final
 * field set at construction. Instances come from the static factories: inflate creates the tree
 * from the layout id, and bind wraps a root that already exists. Each overload without a component
 * calls a deprecated one with DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for yxldq_activity_user_agreement.
 */
public abstract class YxldqActivityUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    /**
     * The subclass passes in the WebView it found in the tree, and the field is never reassigned.
     */
    protected YxldqActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    /**
     * Inflates with root as parent, and the WebView is created as part of this inflation.
     * attachToRoot decides whether the tree is added to root.
     */
    @NonNull
    public static YxldqActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YxldqActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<YxldqActivityUserAgreementBinding>inflateInternal(inflater, R.layout.yxldq_activity_user_agreement, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must place getRoot() in a hierarchy, for example
     * with setContentView.
     */
    @NonNull
    public static YxldqActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YxldqActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<YxldqActivityUserAgreementBinding>inflateInternal(inflater, R.layout.yxldq_activity_user_agreement, null, false, component);
    }

    /**
     * The view must be the root of an inflated yxldq_activity_user_agreement, because the shared
     * bind result is cast to this type.
     */
    public static YxldqActivityUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YxldqActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (YxldqActivityUserAgreementBinding) bind(component, view, R.layout.yxldq_activity_user_agreement);
    }
}
