/*
 * Gives typed access to five views of item_game_detail_open_account: an icon ImageView and
 * TextViews for the name, the new price, the old price and the server name. The inflate overloads
 * all go through ViewDataBinding.inflateInternal with this layout's id, and the bind overloads go
 * through ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent()
 * is used. The fields are final and set only by the protected constructor, from views a subclass
 * has located.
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

/**
 * Typed view holder for item_game_detail_open_account.
 */
public abstract class ItemGameDetailOpenAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvServerName;

    /**
     * The four TextView parameters share one type, so a subclass must keep this order; swapping
     * two prices, for example, would compile and show values in the wrong views.
     */
    protected ItemGameDetailOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName, TextView tvNewPrice, TextView tvOldPrice, TextView tvServerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvNewPrice = tvNewPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvServerName = tvServerName;
    }

    @NonNull
    public static ItemGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; parent and attach flag act as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameDetailOpenAccountBinding>inflateInternal(inflater, R.layout.item_game_detail_open_account, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Omits a parent, so the returned root is not attached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameDetailOpenAccountBinding>inflateInternal(inflater, R.layout.item_game_detail_open_account, null, false, component);
    }

    public static ItemGameDetailOpenAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameDetailOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from item_game_detail_open_account.
        return (ItemGameDetailOpenAccountBinding) bind(component, view, R.layout.item_game_detail_open_account);
    }
}
