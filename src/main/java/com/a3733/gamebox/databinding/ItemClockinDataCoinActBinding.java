/*
 * Gives typed access to the single RecyclerView in item_clockin_data_coin_act and the static
 * factories that produce or attach the binding. The two-argument and four-argument inflate
 * overloads fill in the default component or take an explicit one. All of them reach
 * inflateInternal with this layout id. Both bind overloads reach the base bind, which returns the
 * concrete subclass that the cast narrows back to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_clockin_data_coin_act.
 */
public abstract class ItemClockinDataCoinActBinding extends ViewDataBinding {
    /**
     * Fixed at construction from the view found at R.id.recyclerView. Setting its adapter and
     * layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemClockinDataCoinActBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemClockinDataCoinActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still gives the new view correct layout
        // parameters without adding it, which is the usual choice inside a list adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataCoinActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemClockinDataCoinActBinding>inflateInternal(inflater, R.layout.item_clockin_data_coin_act, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockinDataCoinActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataCoinActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockinDataCoinActBinding>inflateInternal(inflater, R.layout.item_clockin_data_coin_act, null, false, component);
    }

    public static ItemClockinDataCoinActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockinDataCoinActBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of this layout, or there is no binding of this type
        // to cast to.
        return (ItemClockinDataCoinActBinding) bind(component, view, R.layout.item_clockin_data_coin_act);
    }
}
