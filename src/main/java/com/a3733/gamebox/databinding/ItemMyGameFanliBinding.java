/*
 * Exposes three TextViews of item_my_game_fanli (tvBtn, tvDesc and tvTitle) and the static
 * factories that inflate that layout or bind an existing view of it. Overloads without a component
 * argument insert DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take one. Those call ViewDataBinding.inflateInternal with R.layout.item_my_game_fanli, or the
 * layout-keyed bind, and cast the result to this type. The fields are final and are set once in
 * the constructor.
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
 * Typed view holder for item_my_game_fanli.
 */
public abstract class ItemMyGameFanliBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * All three views are TextView, so the compiler cannot catch a swapped argument; the order
     * must match bindings[1], [2] and [3] in the Impl.
     */
    protected ItemMyGameFanliBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyGameFanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameFanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameFanliBinding>inflateInternal(inflater, R.layout.item_my_game_fanli, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameFanliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameFanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameFanliBinding>inflateInternal(inflater, R.layout.item_my_game_fanli, null, false, component);
    }

    /**
     * Expects a view inflated from item_my_game_fanli, since the lookup is keyed by that layout
     * id.
     */
    public static ItemMyGameFanliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameFanliBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyGameFanliBinding) bind(component, view, R.layout.item_my_game_fanli);
    }
}
