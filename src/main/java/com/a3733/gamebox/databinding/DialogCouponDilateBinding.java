/*
 * Keeps final references to fourteen views of the dialog_coupon_dilate layout, five ImageViews and
 * nine TextViews. It also exposes static inflate and bind factories for that layout. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking variants. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_coupon_dilate. A concrete subclass locates the views and passes them to the
 * constructor, which just stores them.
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

public abstract class DialogCouponDilateBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so it always refers to the same
     * view.
     */
    @NonNull
    public final ImageView ivAfter;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBefore;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvAmountAfter;
    @NonNull
    public final TextView tvAmountBefore;
    @NonNull
    public final TextView tvAutoTip;
    @NonNull
    public final TextView tvConditionAfter;
    @NonNull
    public final TextView tvConditionBefore;
    @NonNull
    public final TextView tvDilate;
    @NonNull
    public final TextView tvNoDilate;
    @NonNull
    public final TextView tvSymbolAfter;
    @NonNull
    public final TextView tvSymbolBefore;

    /**
     * The fourteen parameters are positional, five ImageViews followed by nine TextViews. Swapping
     * two of the same type compiles but binds the wrong view, so the order must follow the field
     * names.
     */
    public DialogCouponDilateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAfter, ImageView ivArrow, ImageView ivBefore, ImageView ivClose, ImageView ivTop, TextView tvAmountAfter, TextView tvAmountBefore, TextView tvAutoTip, TextView tvConditionAfter, TextView tvConditionBefore, TextView tvDilate, TextView tvNoDilate, TextView tvSymbolAfter, TextView tvSymbolBefore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAfter = ivAfter;
        this.ivArrow = ivArrow;
        this.ivBefore = ivBefore;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvAmountAfter = tvAmountAfter;
        this.tvAmountBefore = tvAmountBefore;
        this.tvAutoTip = tvAutoTip;
        this.tvConditionAfter = tvConditionAfter;
        this.tvConditionBefore = tvConditionBefore;
        this.tvDilate = tvDilate;
        this.tvNoDilate = tvNoDilate;
        this.tvSymbolAfter = tvSymbolAfter;
        this.tvSymbolBefore = tvSymbolBefore;
    }

    /**
     * Creates the layout without a parent and unattached, through the component overload.
     */
    @NonNull
    public static DialogCouponDilateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout params for the inflated view. It is added as the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static DialogCouponDilateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponDilateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding instance is selected by the layout id and returned as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_dilate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCouponDilateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must place the returned root view into a container itself, because no parent
        // is given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_dilate, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from dialog_coupon_dilate.
     */
    public static DialogCouponDilateBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponDilateBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast is only valid for a view built from dialog_coupon_dilate, since the lookup uses
        // that layout id.
        return (DialogCouponDilateBinding) bind(component, root, R.layout.dialog_coupon_dilate);
    }
}
