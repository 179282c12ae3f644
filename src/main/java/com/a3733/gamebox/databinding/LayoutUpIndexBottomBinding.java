/*
 * Exposes llBottom, the one LinearLayout of layout_up_index_bottom. Static factories inflate or
 * bind that layout through ViewDataBinding and return this abstract type, whose concrete form is
 * LayoutUpIndexBottomBindingImpl.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for layout_up_index_bottom.
 */
public abstract class LayoutUpIndexBottomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;

    /**
     * Hands the root and field count to ViewDataBinding before storing llBottom.
     */
    protected LayoutUpIndexBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with the component given by the caller.
     */
    @NonNull
    @Deprecated
    public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutUpIndexBottomBinding>inflateInternal(inflater, R.layout.layout_up_index_bottom, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is detached and the caller adds getRoot() where it
     * belongs.
     */
    @NonNull
    public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutUpIndexBottomBinding>inflateInternal(inflater, R.layout.layout_up_index_bottom, null, false, component);
    }

    /**
     * Binds a view that was inflated from layout_up_index_bottom elsewhere.
     */
    public static LayoutUpIndexBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for R.layout.layout_up_index_bottom and casts it to this type.
     */
    @Deprecated
    public static LayoutUpIndexBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutUpIndexBottomBinding) bind(component, view, R.layout.layout_up_index_bottom);
    }
}
