/*
 * Exposes an ImageView iv, a plain View line and a TextView tv from item_my_game_bt_tab, plus
 * static factories that inflate that layout or bind to an existing view of it. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal with R.layout.item_my_game_bt_tab, or the
 * layout-keyed bind. The views are fixed at construction in final fields.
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
import android.widget.ImageView;

/**
 * Typed view holder for item_my_game_bt_tab.
 */
public abstract class ItemMyGameBtTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    /**
     * Typed as View, so only base View calls are available without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tv;

    protected ItemMyGameBtTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, View line, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.line = line;
        this.tv = tv;
    }

    @NonNull
    public static ItemMyGameBtTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameBtTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return ViewDataBinding.<ItemMyGameBtTabBinding>inflateInternal(inflater, R.layout.item_my_game_bt_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameBtTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameBtTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameBtTabBinding>inflateInternal(inflater, R.layout.item_my_game_bt_tab, null, false, component);
    }

    /**
     * Uses the default component; the view passed in must have been inflated from
     * item_my_game_bt_tab, because the lookup is keyed by that layout id.
     */
    public static ItemMyGameBtTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameBtTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyGameBtTabBinding) bind(component, view, R.layout.item_my_game_bt_tab);
    }
}
