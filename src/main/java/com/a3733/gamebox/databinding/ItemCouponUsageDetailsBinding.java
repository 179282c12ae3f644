/*
 * Gives typed access to the three TextViews in item_coupon_usage_details, for amount, limit and
 * title, as public final fields that callers fill in. Instances come only from the static inflate
 * and bind overloads. Each short overload supplies DataBindingUtil's default component and
 * delegates to a long overload. The long overloads call inflateInternal or the base bind with this
 * layout id, and the concrete subclass passes the three views to the protected constructor in slot
 * order.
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
 * Typed view holder for item_coupon_usage_details.
 */
public abstract class ItemCouponUsageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes slots 1, 2 and 3 in this parameter order, so renaming or reordering
     * views must keep both sides aligned.
     */
    protected ItemCouponUsageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvLimit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvLimit = tvLimit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the item list-cell layout parameters
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCouponUsageDetailsBinding>inflateInternal(inflater, R.layout.item_coupon_usage_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so layout parameters on the root of the XML are not applied until
        // the view is added to a container.
        return ViewDataBinding.<ItemCouponUsageDetailsBinding>inflateInternal(inflater, R.layout.item_coupon_usage_details, null, false, component);
    }

    public static ItemCouponUsageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponUsageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base returns the binding for this layout id on the given view; passing a view from
        // another layout leaves nothing this cast can accept.
        return (ItemCouponUsageDetailsBinding) bind(component, view, R.layout.item_coupon_usage_details);
    }
}
