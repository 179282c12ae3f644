/*
 * Typed view holder for the item_up_welfare_center_list layout. It exposes the root LinearLayout,
 * a RecyclerView and the bindings of two included layouts as public final fields, and offers
 * static factories to obtain an instance. The bind overloads attach to a view that is already
 * inflated. The inflate overloads create the view from the layout resource first. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one, so every path ends in the base class's bind or
 * inflateInternal with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Abstract because the data binding library picks the concrete subclass that maps views and drives
 * rebinding; callers only see these fields.
 */
public abstract class ItemUpWelfareCenterListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clContent;

    /**
     * These two fields hold bindings of included layouts, not views; their root views sit inside
     * this layout's tree, reached through each binding.
     */
    @NonNull
    public final IncludeWelfareCenterIndexItemBottomBinding includeBottom;

    @NonNull
    public final IncludeWelfareCenterIndexItemTopBinding includeTop;

    /**
     * The only plain view in this layout besides the root that is exposed here.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * Only stores references. The subclass finds the views in the tree and passes them in, and
     * _localFieldCount tells the base class how many observable local fields to track.
     */
    public ItemUpWelfareCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout clContent, IncludeWelfareCenterIndexItemBottomBinding includeBottom,
                                          IncludeWelfareCenterIndexItemTopBinding includeTop, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.includeBottom = includeBottom;
        this.includeTop = includeTop;
        this.rv = rv;
    }

    public static ItemUpWelfareCenterListBinding bind(@NonNull View view) {
        // Delegates with the app-wide default component, which may be null if none was set.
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
    public static ItemUpWelfareCenterListBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_up_welfare_center_list; a root from
        // another layout would yield a different binding type.
        return (ItemUpWelfareCenterListBinding) bind(bindingComponent, view, R.layout.item_up_welfare_center_list);
    }

    @NonNull
    public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflate with a null parent and no attach, via the deprecated component overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The default component is resolved here so that callers never have to supply one.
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
    public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into viewGroup, attaches it only when attachToRoot
        // is true, then binds the inflated root.
        return inflateInternal(layoutInflater, R.layout.item_up_welfare_center_list, viewGroup,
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
    public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root is detached and has no parent-derived
        // layout params; the caller must add it to a hierarchy.
        return inflateInternal(layoutInflater, R.layout.item_up_welfare_center_list, null, false,
                bindingComponent);
    }
}
