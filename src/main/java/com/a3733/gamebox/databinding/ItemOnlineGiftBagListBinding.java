/*
 * Exposes the five views of the item_online_gift_bag_list layout as typed fields, with static
 * factories that create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_online_gift_bag_list. Every bind overload
 * ends in ViewDataBinding.bind with the same id, so all paths are keyed by this one layout. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_online_gift_bag_list.
 */
public abstract class ItemOnlineGiftBagListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the view references exactly as passed. A subclass must hand them over in field order,
     * because swapping two TextView arguments would swap their roles without any error.
     */
    protected ItemOnlineGiftBagListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvDescribe, TextView tvGet, TextView tvRemain, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvDescribe = tvDescribe;
        this.tvGet = tvGet;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent() is null unless a default was registered with DataBindingUtil, and
        // that null is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with root null the layout
        // gets no parent layout params.
        return ViewDataBinding.<ItemOnlineGiftBagListBinding>inflateInternal(inflater, R.layout.item_online_gift_bag_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a container itself.
        return ViewDataBinding.<ItemOnlineGiftBagListBinding>inflateInternal(inflater, R.layout.item_online_gift_bag_list, null, false, component);
    }

    public static ItemOnlineGiftBagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnlineGiftBagListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_online_gift_bag_list layout; the cast narrows
        // the generic result to this type.
        return (ItemOnlineGiftBagListBinding) bind(component, view, R.layout.item_online_gift_bag_list);
    }
}
