/*
 * Gives typed access to the five named views of item_chip_mine_modular_across_list: two text
 * views, two image views and one plain view. Static inflate methods build the layout, and bind
 * methods wrap an existing root. Every one of these methods reaches a ViewDataBinding helper with
 * R.layout.item_chip_mine_modular_across_list, and the deprecated forms differ only in taking the
 * component as an argument. The concrete binding supplies the views through the protected
 * constructor.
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
 * Typed view holder for item_chip_mine_modular_across_list.
 */
public abstract class ItemChipMineModularAcrossListBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final TextView tvHint;

    /**
     * Typed only as View, so its real class is not fixed here.
     */
    @NonNull
    public final View vPoint;


    /**
     * The arguments follow slots 1 to 5 as the implementation casts them, from title to vPoint.
     * Swapping ivHint and icon, or tvHint and title, would still compile but would bind the wrong
     * views.
     */
    protected ItemChipMineModularAcrossListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView icon, ImageView ivHint, TextView tvHint, View vPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.ivHint = ivHint;
        this.tvHint = tvHint;
        this.vPoint = vPoint;
    }

    @NonNull
    public static ItemChipMineModularAcrossListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularAcrossListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChipMineModularAcrossListBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular_across_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChipMineModularAcrossListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularAcrossListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no container layout params.
        return ViewDataBinding.<ItemChipMineModularAcrossListBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular_across_list, null, false, component);
    }

    public static ItemChipMineModularAcrossListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChipMineModularAcrossListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (ItemChipMineModularAcrossListBinding) bind(component, view, R.layout.item_chip_mine_modular_across_list);
    }
}
