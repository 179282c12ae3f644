/*
 * Gives typed access to the nine views of item_new_or_return_648coupon: a background image, a time
 * row, the description, money and title texts, and the day, hour, minute and second texts. Static
 * factories either inflate the layout or wrap an existing root. Every path ends in
 * ViewDataBinding, which builds the concrete subclass whose constructor fills these final fields
 * once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import android.widget.ImageView;

/**
 * Typed view holder for item_new_or_return_648coupon.
 */
public abstract class ItemNewOrReturn648couponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    /**
     * Takes the views in the same order the subclass reads them from its bindings array, slots 1
     * to 9. Swapping two arguments of the same type would still compile but wire the wrong view to
     * a field.
     */
    protected ItemNewOrReturn648couponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage, LinearLayout llTime, TextView tvDesc, TextView tvMoney, TextView tvTitle, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.llTime = llTime;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @NonNull
    public static ItemNewOrReturn648couponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturn648couponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturn648couponBinding>inflateInternal(inflater, R.layout.item_new_or_return_648coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewOrReturn648couponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturn648couponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturn648couponBinding>inflateInternal(inflater, R.layout.item_new_or_return_648coupon, null, false, component);
    }

    /**
     * Wraps an existing root of this layout without inflating.
     */
    public static ItemNewOrReturn648couponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewOrReturn648couponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewOrReturn648couponBinding) bind(component, view, R.layout.item_new_or_return_648coupon);
    }
}
