/*
 * Holds final references to ten views of the dialog_coupon_bag layout. It also offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the variants
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_coupon_bag. The constructor only stores the views that a concrete subclass has
 * looked up.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class DialogCouponBagBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it keeps pointing at the
     * same view for the binding's whole life.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvSecond;

    /**
     * Parameters are positional and eight share the TextView type. Views passed out of order still
     * compile but land in the wrong fields, so the order must match the field names exactly.
     */
    public DialogCouponBagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivTop, LinearLayout llContent, RecyclerView recyclerView, TextView tvAccept, TextView tvDay, TextView tvHour, TextView tvLocation, TextView tvMinute, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.tvAccept = tvAccept;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvLocation = tvLocation;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    /**
     * Inflates with no parent and without attaching, by way of the component overload.
     */
    @NonNull
    public static DialogCouponBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, root also
     * becomes its parent.
     */
    @NonNull
    public static DialogCouponBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete binding is chosen by the layout id, and the result is returned as this
        // abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_bag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCouponBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_bag, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_coupon_bag. This relies on the view having come
     * from that layout.
     */
    public static DialogCouponBagBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponBagBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_coupon_bag, since the lookup
        // is keyed by that layout id.
        return (DialogCouponBagBinding) bind(component, root, R.layout.dialog_coupon_bag);
    }
}
