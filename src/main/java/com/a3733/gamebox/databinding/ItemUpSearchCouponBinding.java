/*
 * Gives typed access to the views of the R.layout.item_up_search_coupon row: the ConstraintLayout
 * llItem and six text views. An instance is made by inflating that layout with an inflate
 * overload, or by binding to a view that was already inflated. The overloads without a component
 * supply the default binding component and forward to the deprecated forms. Every field is final
 * and set only by the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpSearchCouponBinding extends ViewDataBinding {
    /**
     * llItem is the row's root view itself, not a child, so it and getRoot() refer to the same
     * view.
     */
    @NonNull
    public final ConstraintLayout llItem;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvReachMoney;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvYuan;
    /**
     * Stores the layout and the text views in parameter order, which is alphabetical by field
     * name.
     */
    public ItemUpSearchCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llItem, TextView tvAction, TextView tvMoney, TextView tvPeriod, TextView tvReachMoney, TextView tvRemark, TextView tvYuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvAction = tvAction;
        this.tvMoney = tvMoney;
        this.tvPeriod = tvPeriod;
        this.tvReachMoney = tvReachMoney;
        this.tvRemark = tvRemark;
        this.tvYuan = tvYuan;
    }
    @NonNull
    public static ItemUpSearchCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpSearchCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemUpSearchCouponBinding)inflateInternal(inflater, R.layout.item_up_search_coupon, null, false, component);
    }
    @NonNull
    public static ItemUpSearchCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpSearchCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpSearchCouponBinding)inflateInternal(inflater, R.layout.item_up_search_coupon, root, attachToRoot, component);
    }
    public static ItemUpSearchCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpSearchCouponBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view inflated elsewhere from the same layout instead of inflating a new one.
        // The cast fails if the result is another binding type.
        return (ItemUpSearchCouponBinding)bind(component, view, R.layout.item_up_search_coupon);
    }
}
