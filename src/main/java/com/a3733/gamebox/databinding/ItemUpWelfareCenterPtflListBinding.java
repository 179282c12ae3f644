package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.RatioImageView;
import com.a3733.gamebox.R;

/**
 * Binding for item_up_welfare_center_ptfl_list. It exposes only ivImage, a RatioImageView.
 */
public abstract class ItemUpWelfareCenterPtflListBinding extends ViewDataBinding {

    @NonNull
    public final RatioImageView ivImage;

    public ItemUpWelfareCenterPtflListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RatioImageView ivImage) {
        // The implementation passes 0 local fields, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public static ItemUpWelfareCenterPtflListBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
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
    public static ItemUpWelfareCenterPtflListBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding type to create for this view.
        return (ItemUpWelfareCenterPtflListBinding) bind(bindingComponent, view, R.layout.item_up_welfare_center_ptfl_list);
    }

    @NonNull
    public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag. Inside an adapter, pass the list's parent
        // with false.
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
    public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        return inflateInternal(layoutInflater, R.layout.item_up_welfare_center_ptfl_list, viewGroup,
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
    public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout parameters are not resolved against
        // any parent.
        return inflateInternal(layoutInflater, R.layout.item_up_welfare_center_ptfl_list, null, false,
                bindingComponent);
    }
}
