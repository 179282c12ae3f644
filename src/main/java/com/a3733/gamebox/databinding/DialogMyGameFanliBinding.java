/*
 * Gives typed access to the close ImageView and the HMRecyclerView of dialog_my_game_fanli, and
 * provides the factories for this binding. The inflate overloads build a new view tree, while bind
 * wraps a tree that already exists. The overloads without a component use DataBindingUtil's
 * default. All paths reach ViewDataBinding with this layout's id, which returns the matching
 * concrete binding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import cn.melsavio.libraries.widget.HMRecyclerView;

/**
 * Typed view holder for dialog_my_game_fanli.
 */
public abstract class DialogMyGameFanliBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as HMRecyclerView, so the subclass must find a view of that exact type under
     * R.id.recyclerView.
     */
    @NonNull
    public final HMRecyclerView recyclerView;

    /**
     * Receives the views already located by the subclass; the base type watches _localFieldCount
     * observable fields.
     */
    protected DialogMyGameFanliBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, HMRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogMyGameFanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGameFanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent supplies layout params for the root, and attachToRoot decides whether the
        // root is also added to it.
        return ViewDataBinding.<DialogMyGameFanliBinding>inflateInternal(inflater, R.layout.dialog_my_game_fanli, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyGameFanliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGameFanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller attaches the returned root view.
        return ViewDataBinding.<DialogMyGameFanliBinding>inflateInternal(inflater, R.layout.dialog_my_game_fanli, null, false, component);
    }

    public static DialogMyGameFanliBinding bind(@NonNull View view) {
        // Wraps an existing view; it must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyGameFanliBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for this layout; the result is
        // cast to this type.
        return (DialogMyGameFanliBinding) bind(component, view, R.layout.dialog_my_game_fanli);
    }
}
