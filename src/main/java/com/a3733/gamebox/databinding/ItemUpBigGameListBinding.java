/*
 * Binds to item_up_big_game_list without exposing any child views, so callers reach only the root
 * through getRoot(). The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_up_big_game_list, and the bind overloads call ViewDataBinding.bind. In both cases
 * the subclass for that layout is what comes back.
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
 * Typed view holder for item_up_big_game_list.
 */
public abstract class ItemUpBigGameListBinding extends ViewDataBinding {


    /**
     * Takes no views of its own; the superclass keeps the root.
     */
    protected ItemUpBigGameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUpBigGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpBigGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is the binding object created for that layout id, typed as this class through
        // the generic parameter.
        return ViewDataBinding.<ItemUpBigGameListBinding>inflateInternal(inflater, R.layout.item_up_big_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpBigGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpBigGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root carries no parent layout parameters until the
        // caller attaches it.
        return ViewDataBinding.<ItemUpBigGameListBinding>inflateInternal(inflater, R.layout.item_up_big_game_list, null, false, component);
    }

    public static ItemUpBigGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpBigGameListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpBigGameListBinding) bind(component, view, R.layout.item_up_big_game_list);
    }
}
