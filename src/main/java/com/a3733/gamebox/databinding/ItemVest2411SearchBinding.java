package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binding for item_vest2411_search: a title TextView and a RecyclerView.
 */
public abstract class ItemVest2411SearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is mRecyclerView then tvTitle. The implementation fills them from slots 2
     * and 1.
     */
    public ItemVest2411SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView mRecyclerView, TextView tvTitle) {
        // The implementation passes 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvTitle = tvTitle;
    }

    public static ItemVest2411SearchBinding bind(@NonNull View view) {
        // Uses the default component on DataBindingUtil, which may be null.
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
    public static ItemVest2411SearchBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding type to create for this view.
        return (ItemVest2411SearchBinding) bind(bindingComponent, view, R.layout.item_vest2411_search);
    }

    @NonNull
    public static ItemVest2411SearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVest2411SearchBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // In an adapter, pass the parent and false so that the root's layout parameters are
        // resolved.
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
    public static ItemVest2411SearchBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return inflateInternal(layoutInflater, R.layout.item_vest2411_search, viewGroup, attachToRoot,
                bindingComponent);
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
    public static ItemVest2411SearchBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable Object bindingComponent) {
        // A null parent leaves the root's layout parameters unresolved.
        return inflateInternal(layoutInflater, R.layout.item_vest2411_search, null, false,
                bindingComponent);
    }
}
