/*
 * Typed handle on the zh_item_btn layout: one public final TextView field, set in the constructor,
 * and static factories that return the concrete binding. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding with the layout id. The inflate overload with a parent follows
 * LayoutInflater: the parent supplies layout params, and the view is added to it only when
 * attachToRoot is true.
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

/**
 * Typed view holder for zh_item_btn.
 */
public abstract class ZhItemBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBtn;

    /**
     * _localFieldCount is passed up for ViewDataBinding to size its observed-field tracking; the
     * subclass passes 0.
     */
    protected ZhItemBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
    }

    @NonNull
    public static ZhItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZhItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.zh_item_btn and returns the binding tied to the new
        // root view.
        return ViewDataBinding.<ZhItemBtnBinding>inflateInternal(inflater, R.layout.zh_item_btn, root, attachToRoot, component);
    }

    @NonNull
    public static ZhItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZhItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view gets no parent layout params and stays
        // detached until the caller adds it.
        return ViewDataBinding.<ZhItemBtnBinding>inflateInternal(inflater, R.layout.zh_item_btn, null, false, component);
    }

    public static ZhItemBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZhItemBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a zh_item_btn layout.
        return (ZhItemBtnBinding) bind(component, view, R.layout.zh_item_btn);
    }
}
