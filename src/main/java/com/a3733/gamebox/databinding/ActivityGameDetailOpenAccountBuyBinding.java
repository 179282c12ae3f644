/*
 * Abstract data-binding class for the activity_game_detail_open_account_buy layout, holding final
 * references to its ten views that carry ids. Instances come from the static factories: inflate
 * builds the view tree from the layout, and bind wraps a tree that already exists. Both hand the
 * layout id to ViewDataBinding, whose runtime creates the generated Impl subclass; the Impl finds
 * the views and passes them to the protected constructor. Each non-deprecated overload forwards to
 * a deprecated one with DataBindingUtil's default component.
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
 * Typed view holder for activity_game_detail_open_account_buy.
 */
public abstract class ActivityGameDetailOpenAccountBuyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final TextView tvChargeCoin;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayCoin;

    @NonNull
    public final TextView tvRemainCoin;

    @NonNull
    public final TextView tvServerName;

    @NonNull
    public final TextView yuanSign;

    /**
     * Parameter order must match the order in which the Impl passes views out of its bindings
     * array. Swapping two TextView arguments still compiles but wires the wrong view to the field.
     */
    protected ActivityGameDetailOpenAccountBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGameIcon, TextView tvChargeCoin, TextView tvGameName, TextView tvNote, TextView tvOldPrice, TextView tvPay, TextView tvPayCoin, TextView tvRemainCoin, TextView tvServerName, TextView yuanSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
        this.tvChargeCoin = tvChargeCoin;
        this.tvGameName = tvGameName;
        this.tvNote = tvNote;
        this.tvOldPrice = tvOldPrice;
        this.tvPay = tvPay;
        this.tvPayCoin = tvPayCoin;
        this.tvRemainCoin = tvRemainCoin;
        this.tvServerName = tvServerName;
        this.yuanSign = yuanSign;
    }

    @NonNull
    public static ActivityGameDetailOpenAccountBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGameDetailOpenAccountBuyBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameDetailOpenAccountBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root view gets no parent-based layout
        // parameters until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameDetailOpenAccountBuyBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_buy, null, false, component);
    }

    public static ActivityGameDetailOpenAccountBuyBinding bind(@NonNull View view) {
        // Use on a view already inflated from this layout; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameDetailOpenAccountBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameDetailOpenAccountBuyBinding) bind(component, view, R.layout.activity_game_detail_open_account_buy);
    }
}
