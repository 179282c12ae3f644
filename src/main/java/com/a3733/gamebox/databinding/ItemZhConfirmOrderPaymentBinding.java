/*
 * Declares the icon, tick image and title text of the item_zh_confirm_order_payment layout, plus
 * static factories that inflate that layout or bind an existing view of it. Each short overload
 * supplies DataBindingUtil's default component and delegates to the deprecated overload that takes
 * an explicit component. That overload hands the layout id to the library, so callers receive a
 * concrete subclass chosen by that id.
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

public abstract class ItemZhConfirmOrderPaymentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores views that the subclass has already pulled from the mapped array; _localFieldCount
     * goes to the base class for observer bookkeeping.
     */
    public ItemZhConfirmOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivIcon, ImageView ivTick, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivTick = ivTick;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemZhConfirmOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZhConfirmOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemZhConfirmOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_zh_confirm_order_payment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemZhConfirmOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent and false return a detached view without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_zh_confirm_order_payment, null, false, component);
    }

    public static ItemZhConfirmOrderPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZhConfirmOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view and casts the result, since the layout id fixes the
        // concrete type.
        return (ItemZhConfirmOrderPaymentBinding) bind(component, view, R.layout.item_zh_confirm_order_payment);
    }
}
