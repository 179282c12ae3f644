/*
 * Exposes the dialog_game_recycle_account views as typed final fields: two plain View controls, an
 * HMRecyclerView and an HMSwipeRefreshLayout. Callers get an instance from the inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with this layout's id. bind serves a view tree
 * inflated elsewhere, and the concrete subclass passes the looked-up views to the protected
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_game_recycle_account.
 */
public abstract class DialogGameRecycleAccountBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers can set click listeners but need a cast for any
     * widget-specific call.
     */
    @NonNull
    public final View close;

    @NonNull
    public final View ok;

    @NonNull
    public final HMRecyclerView recyclerView;

    @NonNull
    public final HMSwipeRefreshLayout swipeRefreshLayout;

    protected DialogGameRecycleAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, View ok, HMRecyclerView recyclerView, HMSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.ok = ok;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static DialogGameRecycleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameRecycleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.dialog_game_recycle_account and returns the binding the library
        // created for it, cast to this type; with attachToRoot true the inflated root is added to
        // root.
        return ViewDataBinding.<DialogGameRecycleAccountBinding>inflateInternal(inflater, R.layout.dialog_game_recycle_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGameRecycleAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameRecycleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGameRecycleAccountBinding>inflateInternal(inflater, R.layout.dialog_game_recycle_account, null, false, component);
    }

    public static DialogGameRecycleAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGameRecycleAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the one-argument bind(view) overload
        // delegates here with the default component.
        return (DialogGameRecycleAccountBinding) bind(component, view, R.layout.dialog_game_recycle_account);
    }
}
