/*
 * Abstract binding for the gift-bag row; it exposes no child views, only static ways to inflate
 * R.layout.item_up_details_gift_bag or attach to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and defers to its
 * deprecated twin. That twin calls the library's inflateInternal or bind with this layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_up_details_gift_bag.
 */
public abstract class ItemUpDetailsGiftBagBinding extends ViewDataBinding {


    /**
     * The local field count goes straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected ItemUpDetailsGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpDetailsGiftBagBinding>inflateInternal(inflater, R.layout.item_up_details_gift_bag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, and LayoutInflater
        // does not turn the XML's layout_ attributes on it into LayoutParams.
        return ViewDataBinding.<ItemUpDetailsGiftBagBinding>inflateInternal(inflater, R.layout.item_up_details_gift_bag, null, false, component);
    }

    public static ItemUpDetailsGiftBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpDetailsGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding from the view's tag and this layout id. The cast assumes
        // both refer to this layout.
        return (ItemUpDetailsGiftBagBinding) bind(component, view, R.layout.item_up_details_gift_bag);
    }
}
