/*
 * Exposes four views of the item_sandbox_manage layout as typed fields: the clContent
 * ConstraintLayout, two ImageViews and a TextView. Static factories create the binding by
 * inflating the layout or by attaching to an existing root. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_sandbox_manage, and the bind overloads go
 * through ViewDataBinding.bind with that id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_sandbox_manage.
 */
public abstract class ItemSandboxManageBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout with id clContent; it is typed as a container, so code can reach its
     * children or layout params directly.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the four views in parameter order: clContent, ivIcon, ivSelect, tvName. Swapping
     * ivIcon and ivSelect, which share a type, would go unnoticed by the compiler.
     */
    protected ItemSandboxManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivIcon, ImageView ivSelect, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSandboxManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which is null if none
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSandboxManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a null root gives no
        // parent layout params.
        return ViewDataBinding.<ItemSandboxManageBinding>inflateInternal(inflater, R.layout.item_sandbox_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSandboxManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSandboxManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ItemSandboxManageBinding>inflateInternal(inflater, R.layout.item_sandbox_manage, null, false, component);
    }

    public static ItemSandboxManageBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSandboxManageBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_sandbox_manage layout; the cast narrows the
        // generic result.
        return (ItemSandboxManageBinding) bind(component, view, R.layout.item_sandbox_manage);
    }
}
