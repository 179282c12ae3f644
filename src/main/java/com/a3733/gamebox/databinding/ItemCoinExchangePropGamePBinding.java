/*
 * Holds typed references to five views of the item_coin_exchange_prop_game_p layout and offers
 * static factories that build this holder. Every bind and inflate overload ends in a call that
 * hands the layout id and a binding component to ViewDataBinding's bind or inflateInternal.
 * Overloads without a component pass DataBindingUtil's default one. The view fields are final and
 * set once in the constructor, so a holder always points at the views it was built with.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCoinExchangePropGamePBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final MarqueTextView tvName;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * The subclass calls this after walking the view tree and passes each view already cast; a
     * local field count of zero means no observable fields are watched.
     */
    public ItemCoinExchangePropGamePBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivIcon, LinearLayout llDiscount, TextView tvDiscount, MarqueTextView tvName,
            TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llDiscount = llDiscount;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ItemCoinExchangePropGamePBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinExchangePropGamePBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCoinExchangePropGamePBinding)bind(component, view, R.layout.item_coin_exchange_prop_game_p);
    }

    @NonNull
    public static ItemCoinExchangePropGamePBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added under root; with false, a non-null root still
     * lends its layout parameters to the top view.
     */
    @NonNull
    public static ItemCoinExchangePropGamePBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoinExchangePropGamePBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCoinExchangePropGamePBinding)inflateInternal(inflater, R.layout.item_coin_exchange_prop_game_p, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCoinExchangePropGamePBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemCoinExchangePropGamePBinding)inflateInternal(inflater, R.layout.item_coin_exchange_prop_game_p, null, false, component);
    }
}
