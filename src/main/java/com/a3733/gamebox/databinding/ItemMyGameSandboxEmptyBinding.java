/*
 * Gives typed, final access to the two TextViews of item_my_game_sandbox_empty, tvBtn and tvNote,
 * with static factories for getting such a binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.item_my_game_sandbox_empty. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Typed view holder for item_my_game_sandbox_empty.
 */
public abstract class ItemMyGameSandboxEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvNote;

    /**
     * Both views are TextViews, so passing them in reverse order compiles but swaps the fields.
     */
    protected ItemMyGameSandboxEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn, TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
        this.tvNote = tvNote;
    }

    @NonNull
    public static ItemMyGameSandboxEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameSandboxEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameSandboxEmptyBinding>inflateInternal(inflater, R.layout.item_my_game_sandbox_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameSandboxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameSandboxEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameSandboxEmptyBinding>inflateInternal(inflater, R.layout.item_my_game_sandbox_empty, null, false, component);
    }

    public static ItemMyGameSandboxEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameSandboxEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_my_game_sandbox_empty layout; the result is cast to
        // this type.
        return (ItemMyGameSandboxEmptyBinding) bind(component, view, R.layout.item_my_game_sandbox_empty);
    }
}
