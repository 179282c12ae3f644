/*
 * Gives typed access to the seven views of the item_game_detail_voucher layout: a card container,
 * a tag image, an action card, and money, threshold, period and remark texts. Instances come from
 * the inflate overloads or from bind on an existing view. Both go through ViewDataBinding, and the
 * subclass that follows this file passes the views in. The fields are final and are set only in
 * the constructor.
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
 * Typed view holder for item_game_detail_voucher.
 */
public abstract class ItemGameDetailVoucherBinding extends ViewDataBinding {
    /**
     * Declared as plain View, so the layout may use any view class for cardLayout.
     */
    @NonNull
    public final View cardLayout;

    @NonNull
    public final ImageView tagView;

    /**
     * A MyHmyCardView from lib_hmycloud. The subclass casts slot 3 to this class.
     */
    @NonNull
    public final com.a3733.lib_hmycloud.view.MyHmyCardView tvAction;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvReachMoney;

    @NonNull
    public final TextView tvRemark;

    /**
     * Parameter order matches slots 1 to 7 in the subclass, so any reordering must be done in both
     * places.
     */
    protected ItemGameDetailVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardLayout, ImageView tagView, com.a3733.lib_hmycloud.view.MyHmyCardView tvAction, TextView tvMoney, TextView tvPeriod, TextView tvReachMoney, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.tagView = tagView;
        this.tvAction = tvAction;
        this.tvMoney = tvMoney;
        this.tvPeriod = tvPeriod;
        this.tvReachMoney = tvReachMoney;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static ItemGameDetailVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only provides LayoutParams and the caller adds the view
        // itself.
        return ViewDataBinding.<ItemGameDetailVoucherBinding>inflateInternal(inflater, R.layout.item_game_detail_voucher, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the XML root's layout_ attributes produce no LayoutParams.
        return ViewDataBinding.<ItemGameDetailVoucherBinding>inflateInternal(inflater, R.layout.item_game_detail_voucher, null, false, component);
    }

    public static ItemGameDetailVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameDetailVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of an item_game_detail_voucher layout, because the
        // result is cast.
        return (ItemGameDetailVoucherBinding) bind(component, view, R.layout.item_game_detail_voucher);
    }
}
