/*
 * Declares non-null handles for the icon, the inner LinearLayout and the two text views of
 * item_online_gift_bag, along with the inflate and bind factories for that layout. The factories
 * pass R.layout.item_online_gift_bag to the data binding library and cast the result to this type.
 * When no component is given, they use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_online_gift_bag.
 */
public abstract class ItemOnlineGiftBagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    /**
     * A LinearLayout inside the item. The item's root is a separate LinearLayout that only the
     * subclass holds.
     */
    @NonNull
    public final LinearLayout llGiftBag;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGameTitle;

    /**
     * Stores the four views as passed. The subclass supplies them from bindings slots 1 to 4.
     */
    protected ItemOnlineGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llGiftBag, TextView tvContent, TextView tvGameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llGiftBag = llGiftBag;
        this.tvContent = tvContent;
        this.tvGameTitle = tvGameTitle;
    }

    @NonNull
    public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload that takes a parent reaches this call with
        // R.layout.item_online_gift_bag.
        return ViewDataBinding.<ItemOnlineGiftBagBinding>inflateInternal(inflater, R.layout.item_online_gift_bag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOnlineGiftBagBinding>inflateInternal(inflater, R.layout.item_online_gift_bag, null, false, component);
    }

    public static ItemOnlineGiftBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnlineGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root inflated from item_online_gift_bag. The library's result is cast
        // to this type.
        return (ItemOnlineGiftBagBinding) bind(component, view, R.layout.item_online_gift_bag);
    }
}
