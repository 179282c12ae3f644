/*
 * Exposes the single title TextView of item_new_my_game_tab, plus static factories that inflate
 * that layout or wrap an existing root. Each overload ends in ViewDataBinding, which creates the
 * concrete subclass whose constructor assigns tvTitle once.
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
 * Typed view holder for item_new_my_game_tab.
 */
public abstract class ItemNewMyGameTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    protected ItemNewMyGameTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNewMyGameTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewMyGameTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewMyGameTabBinding>inflateInternal(inflater, R.layout.item_new_my_game_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewMyGameTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewMyGameTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewMyGameTabBinding>inflateInternal(inflater, R.layout.item_new_my_game_tab, null, false, component);
    }

    /**
     * Reuses a view that is already the root of this layout; nothing new is inflated.
     */
    public static ItemNewMyGameTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewMyGameTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewMyGameTabBinding) bind(component, view, R.layout.item_new_my_game_tab);
    }
}
