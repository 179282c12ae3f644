/*
 * Declares the price and title text views of the item_zh_confirm_order_price layout, plus static
 * factories that inflate it or bind an existing view of it. Each short overload supplies the
 * default component and delegates to a deprecated overload taking an explicit one. That overload
 * passes the layout id to the library's inflate or bind call, which returns a concrete subclass
 * instance.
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

public abstract class ItemZhConfirmOrderPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Note the order: tvPrice comes before tvTitle, and subclasses must pass the views in that
     * order.
     */
    public ItemZhConfirmOrderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemZhConfirmOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and defers to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZhConfirmOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemZhConfirmOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_zh_confirm_order_price, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemZhConfirmOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // A null parent and false return a detached view with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_zh_confirm_order_price, null, false, component);
    }

    public static ItemZhConfirmOrderPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZhConfirmOrderPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this type because the layout id decides which binding is
        // built.
        return (ItemZhConfirmOrderPriceBinding) bind(component, view, R.layout.item_zh_confirm_order_price);
    }
}
