/*
 * Holds typed references to the eight views of dialog_money_card_count_down. These are the buy
 * button, two ImageViews, the checkbox mCheckBox, and four TextViews named for day, hour, minute
 * and second. The static factories inflate that layout or bind an existing tree of it. Each one
 * resolves to the concrete binding through ViewDataBinding using this layout's id. The overloads
 * without a component take DataBindingUtil's default, and the deprecated ones let the caller pass
 * their own.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_money_card_count_down.
 */
public abstract class DialogMoneyCardCountDownBinding extends ViewDataBinding {
    /**
     * btnBuy is a TextView, not a Button, so only TextView methods apply to it without a cast.
     */
    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    /**
     * The argument order must match the subclass's casts: slot 1 is btnBuy and slot 8 is tvSecond,
     * with the others following in declaration order.
     */
    protected DialogMoneyCardCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBuy, ImageView ivClose, ImageView ivTopBg, CheckBox mCheckBox, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.ivClose = ivClose;
        this.ivTopBg = ivTopBg;
        this.mCheckBox = mCheckBox;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @NonNull
    public static DialogMoneyCardCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent; whether the root is added to it depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMoneyCardCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout resource id selects both the XML that is inflated and the binding class that
        // is built.
        return ViewDataBinding.<DialogMoneyCardCountDownBinding>inflateInternal(inflater, R.layout.dialog_money_card_count_down, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMoneyCardCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component, so this matches the two-argument deprecated variant with
        // that value filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMoneyCardCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without parent-derived layout
        // params.
        return ViewDataBinding.<DialogMoneyCardCountDownBinding>inflateInternal(inflater, R.layout.dialog_money_card_count_down, null, false, component);
    }

    public static DialogMoneyCardCountDownBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_money_card_count_down tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMoneyCardCountDownBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for the layout id, and it is cast to this abstract type.
        return (DialogMoneyCardCountDownBinding) bind(component, view, R.layout.dialog_money_card_count_down);
    }
}
