/*
 * Gives typed access to the item_chip_mine_no_data layout, which has no id'd child views, so the
 * binding holds only its root. Every static overload ends in one of two ViewDataBinding calls:
 * bind for views that already exist, or inflateInternal to create them. Overloads without a
 * component argument pass DataBindingUtil's default one.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemChipMineNoDataBinding extends ViewDataBinding {
    public ItemChipMineNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ItemChipMineNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChipMineNoDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from item_chip_mine_no_data, so that
        // the binding found for that layout id is this type.
        return (ItemChipMineNoDataBinding)bind(component, view, R.layout.item_chip_mine_no_data);
    }
    @NonNull
    public static ItemChipMineNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChipMineNoDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChipMineNoDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChipMineNoDataBinding)inflateInternal(inflater, R.layout.item_chip_mine_no_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemChipMineNoDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the new root detached and without parent layout params, so
        // the caller must add it to a hierarchy.
        return (ItemChipMineNoDataBinding)inflateInternal(inflater, R.layout.item_chip_mine_no_data, null, false, component);
    }
}
