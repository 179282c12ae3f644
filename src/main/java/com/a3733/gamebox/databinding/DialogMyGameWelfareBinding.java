/*
 * Typed holder for the eleven views of the dialog_my_game_welfare layout, with static entry points
 * that build it. The views include a RecyclerView list, a Gift648CodeButton widget, several
 * TextViews and plain Views. The inflate overloads create the tree from the layout resource, while
 * bind wraps a tree that was inflated earlier. Both routes go through the data binding library,
 * which returns the concrete subclass registered for this layout id. Every view reference is
 * assigned once, in the constructor, and stays final.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.cwbgamebox.widget.Gift648CodeButton;

/**
 * Typed view holder for dialog_my_game_welfare.
 */
public abstract class DialogMyGameWelfareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvWelfare;

    /**
     * Declared as Gift648CodeButton, so the subclass casts this view to that class. If the layout
     * declared another widget for this id, the cast would throw when the binding is built.
     */
    @NonNull
    public final Gift648CodeButton tv648Btn;

    @NonNull
    public final TextView tv648Gift;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvFanli;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvOnlyWelfare;

    @NonNull
    public final View vCoupon;

    @NonNull
    public final View vFanli;

    @NonNull
    public final View vGift;

    /**
     * Assigns the views in the order the subclass passes them. Several arguments share the
     * TextView or View type, so swapping two of them would still compile but wire the wrong view
     * to a field.
     */
    protected DialogMyGameWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvWelfare, Gift648CodeButton tv648Btn, TextView tv648Gift, TextView tvCoupon, TextView tvFanli, TextView tvGift, TextView tvOnlyWelfare, View vCoupon, View vFanli, View vGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvWelfare = rvWelfare;
        this.tv648Btn = tv648Btn;
        this.tv648Gift = tv648Gift;
        this.tvCoupon = tvCoupon;
        this.tvFanli = tvFanli;
        this.tvGift = tvGift;
        this.tvOnlyWelfare = tvOnlyWelfare;
        this.vCoupon = vCoupon;
        this.vFanli = vFanli;
        this.vGift = vGift;
    }

    @NonNull
    public static DialogMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. With attachToRoot true, the new tree is
        // added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogMyGameWelfareBinding>inflateInternal(inflater, R.layout.dialog_my_game_welfare, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached, with no parent, so no container supplies layout params for its
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMyGameWelfareBinding>inflateInternal(inflater, R.layout.dialog_my_game_welfare, null, false, component);
    }

    public static DialogMyGameWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyGameWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under this layout id through the library, then casts
        // it to this type.
        return (DialogMyGameWelfareBinding) bind(component, view, R.layout.dialog_my_game_welfare);
    }
}
