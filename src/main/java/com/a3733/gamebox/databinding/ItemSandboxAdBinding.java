/*
 * Exposes the ivAd and tvTitle views of the item_sandbox_ad layout as typed fields, plus static
 * factories to inflate or attach that layout. ivAd is typed as
 * com.a3733.cwbgamebox.widget.RatioImageView, so the view with that id in the layout must be of
 * that class. Every inflate overload passes R.layout.item_sandbox_ad to
 * ViewDataBinding.inflateInternal, and every bind overload passes it to ViewDataBinding.bind.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.cwbgamebox.widget.RatioImageView;

/**
 * Typed view holder for item_sandbox_ad.
 */
public abstract class ItemSandboxAdBinding extends ViewDataBinding {
    /**
     * Typed as RatioImageView rather than a plain ImageView, so callers can use that class's own
     * methods.
     */
    @NonNull
    public final RatioImageView ivAd;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both views are stored exactly as passed, ivAd first and then tvTitle.
     */
    protected ItemSandboxAdBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView ivAd, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null.
        return ViewDataBinding.<ItemSandboxAdBinding>inflateInternal(inflater, R.layout.item_sandbox_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSandboxAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached; the caller adds getRoot() to a parent.
        return ViewDataBinding.<ItemSandboxAdBinding>inflateInternal(inflater, R.layout.item_sandbox_ad, null, false, component);
    }

    public static ItemSandboxAdBinding bind(@NonNull View view) {
        // Wraps an existing item_sandbox_ad root instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSandboxAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root of an inflated item_sandbox_ad layout.
        return (ItemSandboxAdBinding) bind(component, view, R.layout.item_sandbox_ad);
    }
}
