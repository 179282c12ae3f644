/*
 * Gives typed access to the icon, title row, title text and description views of
 * item_new_my_game_exclusive, plus static factories that inflate that layout or wrap an existing
 * root. Every factory forwards to ViewDataBinding, which builds the concrete subclass. That
 * subclass's constructor fills these final fields once, so each reference stays tied to one view
 * tree.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_new_my_game_exclusive.
 */
public abstract class ItemNewMyGameExclusiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    protected ItemNewMyGameExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llTitle, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llTitle = llTitle;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNewMyGameExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewMyGameExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewMyGameExclusiveBinding>inflateInternal(inflater, R.layout.item_new_my_game_exclusive, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewMyGameExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewMyGameExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewMyGameExclusiveBinding>inflateInternal(inflater, R.layout.item_new_my_game_exclusive, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new tree.
     */
    public static ItemNewMyGameExclusiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewMyGameExclusiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewMyGameExclusiveBinding) bind(component, view, R.layout.item_new_my_game_exclusive);
    }
}
