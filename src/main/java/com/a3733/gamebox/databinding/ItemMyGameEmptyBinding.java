/*
 * Holds the ivEmpty, tvBtn and tvEmpty views of item_my_game_empty and supplies the static ways to
 * build or attach a binding. The plain inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads with an explicit
 * component. Those overloads inflate R.layout.item_my_game_empty through
 * ViewDataBinding.inflateInternal, or bind an existing view of that layout. The three final fields
 * are set only by the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_my_game_empty.
 */
public abstract class ItemMyGameEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Arguments follow the Impl's bindings[1..3] order: ivEmpty, tvBtn, tvEmpty. Swapping the two
     * TextView arguments would still compile.
     */
    protected ItemMyGameEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, TextView tvBtn, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvBtn = tvBtn;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ItemMyGameEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameEmptyBinding>inflateInternal(inflater, R.layout.item_my_game_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the detached root to a container itself.
        return ViewDataBinding.<ItemMyGameEmptyBinding>inflateInternal(inflater, R.layout.item_my_game_empty, null, false, component);
    }

    public static ItemMyGameEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyGameEmptyBinding) bind(component, view, R.layout.item_my_game_empty);
    }
}
