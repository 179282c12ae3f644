/*
 * Gives typed access to the four TextViews of item_648_welfare_get_coupon, plus the factories that
 * inflate or bind that layout. Inflation ends in inflateInternal with
 * R.layout.item_648_welfare_get_coupon, using the default binding component when none is passed.
 * bind wraps a view tree that is already inflated. A subclass supplies the views through the
 * protected constructor, where each field is assigned once.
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
 * Typed view holder for item_648_welfare_get_coupon.
 */
public abstract class Item648WelfareGetCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvThreshold;

    @NonNull
    public final TextView tvTitle;

    /**
     * All four parameters are TextView, so a swapped order would not fail at build or run time;
     * the subclass must pass tvAmount, tvLimit, tvThreshold and tvTitle in that sequence.
     */
    protected Item648WelfareGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvLimit, TextView tvThreshold, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvLimit = tvLimit;
        this.tvThreshold = tvThreshold;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static Item648WelfareGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Item648WelfareGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<Item648WelfareGetCouponBinding>inflateInternal(inflater, R.layout.item_648_welfare_get_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static Item648WelfareGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root is not attached and its layout
        // params are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Item648WelfareGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Item648WelfareGetCouponBinding>inflateInternal(inflater, R.layout.item_648_welfare_get_coupon, null, false, component);
    }

    public static Item648WelfareGetCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Item648WelfareGetCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; nothing is inflated, and the bound result is
        // cast to this type.
        return (Item648WelfareGetCouponBinding) bind(component, view, R.layout.item_648_welfare_get_coupon);
    }
}
