/*
 * Exposes the action button and four text views of the item_up_coupon_svip layout as final typed
 * fields, with static factories to inflate the layout or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which alone call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_up_coupon_svip. The constructor receives the views in a fixed order, so the
 * mapping code that calls it must cast them in that same order.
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
import com.a3733.cwbgamebox.widget.CouponGetButton;

/**
 * Typed view holder for item_up_coupon_svip.
 */
public abstract class ItemUpCouponSvipBinding extends ViewDataBinding {
    /**
     * Typed as CouponGetButton, so the layout's view with this id must be that class for the cast
     * that fills this field to succeed.
     */
    @NonNull
    public final CouponGetButton tvAction;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvReachMoney;

    @NonNull
    public final TextView tvRemark;

    /**
     * The order is tvAction, tvMoney, tvPeriod, tvReachMoney, tvRemark; the last four are all
     * TextView, so mixing them up would still compile but bind the wrong views.
     */
    protected ItemUpCouponSvipBinding(Object _bindingComponent, View _root, int _localFieldCount, CouponGetButton tvAction, TextView tvMoney, TextView tvPeriod, TextView tvReachMoney, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAction = tvAction;
        this.tvMoney = tvMoney;
        this.tvPeriod = tvPeriod;
        this.tvReachMoney = tvReachMoney;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static ItemUpCouponSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCouponSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout params; with true, the new view is added
        // to it.
        return ViewDataBinding.<ItemUpCouponSvipBinding>inflateInternal(inflater, R.layout.item_up_coupon_svip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpCouponSvipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCouponSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpCouponSvipBinding>inflateInternal(inflater, R.layout.item_up_coupon_svip, null, false, component);
    }

    public static ItemUpCouponSvipBinding bind(@NonNull View view) {
        // The view should be the root of an item_up_coupon_svip layout, since the layout id passed
        // on decides which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpCouponSvipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpCouponSvipBinding) bind(component, view, R.layout.item_up_coupon_svip);
    }
}
