/*
 * Typed view holder for item_up_welfare_center_rmhd_list. It exposes an image view and three text
 * views, plus static factories that either bind an already inflated view or inflate the layout and
 * bind it. Calls without a component argument resolve DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that accept one. Those overloads then call the base class's bind or
 * inflateInternal with this layout's resource id.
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
 * Abstract so that the data binding library can supply the subclass that fills these fields.
 */
public abstract class ItemUpWelfareCenterRmhdListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    /**
     * Declared as a TextView despite its iv prefix.
     */
    @NonNull
    public final TextView ivSign;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so subclasses must
     * pass the references in this order.
     */
    public ItemUpWelfareCenterRmhdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivImage, TextView ivSign, TextView tvDate,
                                              TextView tvTitle) {
        // _localFieldCount sizes the base class's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSign = ivSign;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public static ItemUpWelfareCenterRmhdListBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}.
     *
     * @param view         The view.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     */
    @Deprecated
    public static ItemUpWelfareCenterRmhdListBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_up_welfare_center_rmhd_list; a root
        // from another layout would yield a different binding type.
        return (ItemUpWelfareCenterRmhdListBinding) bind(bindingComponent, view, R.layout.item_up_welfare_center_rmhd_list);
    }

    @NonNull
    public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with a null parent and no attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Resolves the default component so that callers never have to pass one.
        return inflate(layoutInflater, viewGroup, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @param layoutInflater  The layoutInflater.
     * @param viewGroup       The viewGroup.
     * @param attachToRoot    The attachToRoot.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        // Inflates into viewGroup, attaches only when attachToRoot is true, then binds the
        // inflated root.
        return inflateInternal(layoutInflater, R.layout.item_up_welfare_center_rmhd_list, viewGroup,
                attachToRoot, bindingComponent);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}.
     *
     * @param layoutInflater  The layoutInflater.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable Object bindingComponent) {
        // A null parent leaves the root detached and without parent-derived layout params; the
        // caller must add it to a hierarchy.
        return inflateInternal(layoutInflater, R.layout.item_up_welfare_center_rmhd_list, null, false,
                bindingComponent);
    }
}
