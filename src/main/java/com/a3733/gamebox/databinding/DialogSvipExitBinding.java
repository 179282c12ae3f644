/*
 * Exposes the views of the dialog_svip_exit layout as typed final fields, using Android data
 * binding. bind wraps an already-inflated view and inflate creates one; both go through
 * ViewDataBinding, which returns the concrete subclass whose constructor fills the fields. The
 * fields mix a ConstraintLayout coupon area, a Guideline, a Button and several TextViews, so
 * callers need no casts or id lookups.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Abstract so that the dirty tracking and executeBindings stay with the concrete subclass.
 */
public abstract class DialogSvipExitBinding extends ViewDataBinding {

    /**
     * Arguments are ordered by field name, so clCoupon comes first even though it is not first in
     * the layout. A subclass passes views positionally, so changing this order means changing
     * every caller in step.
     */
    public DialogSvipExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCoupon, ImageView ivClose, LinearLayout llPriceDesc, Guideline mGuideline,
            TextView tvDiscount, TextView tvNewPrice, TextView tvOldPrice, Button tvPanicBuy,
            TextView tvPriceDescBefore, TextView tvRDesc1, TextView tvRDesc2, TextView tvTitle) {
        // The superclass must be initialised before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoupon = clCoupon;
        this.ivClose = ivClose;
        this.llPriceDesc = llPriceDesc;
        this.mGuideline = mGuideline;
        this.tvDiscount = tvDiscount;
        this.tvNewPrice = tvNewPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvPanicBuy = tvPanicBuy;
        this.tvPriceDescBefore = tvPriceDescBefore;
        this.tvRDesc1 = tvRDesc1;
        this.tvRDesc2 = tvRDesc2;
        this.tvTitle = tvTitle;
    }

    /**
     * Falls back to DataBindingUtil's default component, which is null unless the app has set one.
     */
    public static DialogSvipExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSvipExitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class ViewDataBinding.bind builds over the view, and
        // the cast assumes it is this layout's subclass.
        return (DialogSvipExitBinding) bind(bindingComponent, view, R.layout.dialog_svip_exit);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes do not take effect until a
     * container adds it.
     */
    @NonNull
    public static DialogSvipExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving a parent lets the root's layout_ attributes become layout parameters; attachToRoot
     * decides whether the view is also added to that parent.
     */
    @NonNull
    public static DialogSvipExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSvipExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_svip_exit and returns the binding over its root, using
        // the given component.
        return (DialogSvipExitBinding) inflateInternal(inflater, R.layout.dialog_svip_exit, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSvipExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (DialogSvipExitBinding) inflateInternal(inflater, R.layout.dialog_svip_exit, null, false, bindingComponent);
    }

    @NonNull
    public final ConstraintLayout clCoupon;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llPriceDesc;
    /**
     * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline mGuideline;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvNewPrice;
    @NonNull
    public final TextView tvOldPrice;
    /**
     * Declared as Button despite its tv prefix; the view with this id is cast to Button when the
     * binding is built.
     */
    @NonNull
    public final Button tvPanicBuy;
    @NonNull
    public final TextView tvPriceDescBefore;
    @NonNull
    public final TextView tvRDesc1;
    @NonNull
    public final TextView tvRDesc2;
    @NonNull
    public final TextView tvTitle;
}
