/*
 * Exposes the two text views of the item_card_pass layout as typed fields, and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_card_pass, and both bind
 * overloads end in ViewDataBinding.bind with the same id, so callers never pass a layout id
 * themselves. ItemCardPassBindingImpl finds the views and hands them to the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_card_pass.
 */
public abstract class ItemCardPassBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCardpass;

    @NonNull
    public final TextView tvCopy;

    /**
     * Stores the views exactly as given, with no checks. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemCardPassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCardpass, TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCardpass = tvCardpass;
        this.tvCopy = tvCopy;
    }

    @NonNull
    public static ItemCardPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCardPassBinding>inflateInternal(inflater, R.layout.item_card_pass, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given a container's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCardPassBinding>inflateInternal(inflater, R.layout.item_card_pass, null, false, component);
    }

    public static ItemCardPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardPassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated item_card_pass.
        return (ItemCardPassBinding) bind(component, view, R.layout.item_card_pass);
    }
}
