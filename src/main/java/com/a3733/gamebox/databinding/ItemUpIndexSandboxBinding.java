/*
 * Exposes three child views of the sandbox row: a ConstraintLayout container, an ImageView and a
 * SandBoxUpdateButton. It also provides static entry points to inflate
 * R.layout.item_up_index_sandbox or bind a view already inflated from it. A subclass passes the
 * views in through the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.SandBoxUpdateButton;
import com.a3733.gamebox.R;

/**
 * Typed view holder for item_up_index_sandbox.
 */
public abstract class ItemUpIndexSandboxBinding extends ViewDataBinding {
    /**
     * A container inside the root, not the root itself; the root is reached through getRoot().
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The project's SandBoxUpdateButton; the layout must declare this exact class for the id.
     */
    @NonNull
    public final SandBoxUpdateButton sBoxUpdateBtn;

    /**
     * Each field is final and set only here, so the view references never change after
     * construction.
     */
    protected ItemUpIndexSandboxBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivIcon, SandBoxUpdateButton sBoxUpdateBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.sBoxUpdateBtn = sBoxUpdateBtn;
    }

    @NonNull
    public static ItemUpIndexSandboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual adapter call, where the parent's layout parameters apply but attaching is left
        // to the RecyclerView or the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpIndexSandboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpIndexSandboxBinding>inflateInternal(inflater, R.layout.item_up_index_sandbox, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpIndexSandboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpIndexSandboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the XML's layout_ attributes on the root are not applied at
        // inflation.
        return ViewDataBinding.<ItemUpIndexSandboxBinding>inflateInternal(inflater, R.layout.item_up_index_sandbox, null, false, component);
    }

    public static ItemUpIndexSandboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpIndexSandboxBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or builds the binding for this view through the library and casts it to this type.
        // The cast assumes the view came from this layout.
        return (ItemUpIndexSandboxBinding) bind(component, view, R.layout.item_up_index_sandbox);
    }
}
