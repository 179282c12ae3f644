/*
 * Gives typed access to the single tvCate text view of the item_up_online_classify layout and
 * provides the static ways to create that binding. The bind and inflate overloads without a
 * component argument add DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.item_up_online_classify to ViewDataBinding and cast the result to
 * this type.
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

public abstract class ItemUpOnlineClassifyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCate;

    /**
     * Only stores tvCate, which the caller must already have located.
     */
    public ItemUpOnlineClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCate = tvCate;
    }

    /**
     * Binds a view tree that has already been inflated, rather than inflating a new one.
     */
    public static ItemUpOnlineClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpOnlineClassifyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemUpOnlineClassifyBinding) bind(_bindingComponent, view, R.layout.item_up_online_classify);
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the returned root view.
     */
    @NonNull
    public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is marked deprecated. A non-null root supplies layout params for the inflated
     * root even when attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
       return (ItemUpOnlineClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_online_classify, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemUpOnlineClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_online_classify, null, false, _bindingComponent);
    }
}
