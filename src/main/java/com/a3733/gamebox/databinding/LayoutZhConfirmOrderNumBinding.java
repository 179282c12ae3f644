/*
 * Exposes three TextViews of layout_zh_confirm_order_num, btnAdd, btnSub and tvNum. Static
 * factories inflate or bind that layout through ViewDataBinding.
 * LayoutZhConfirmOrderNumBindingImpl supplies the views to the protected constructor.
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
 * Typed view holder for layout_zh_confirm_order_num.
 */
public abstract class LayoutZhConfirmOrderNumBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final TextView btnSub;

    @NonNull
    public final TextView tvNum;

    /**
     * The super call comes first, so the root and field count are recorded before the three views
     * are stored.
     */
    protected LayoutZhConfirmOrderNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, TextView btnSub, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.tvNum = tvNum;
    }

    /**
     * Uses the default component. root provides layout parameters and receives the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static LayoutZhConfirmOrderNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the caller names the component.
     */
    @NonNull
    @Deprecated
    public static LayoutZhConfirmOrderNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutZhConfirmOrderNumBinding>inflateInternal(inflater, R.layout.layout_zh_confirm_order_num, root, attachToRoot, component);
    }

    /**
     * No parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static LayoutZhConfirmOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutZhConfirmOrderNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutZhConfirmOrderNumBinding>inflateInternal(inflater, R.layout.layout_zh_confirm_order_num, null, false, component);
    }

    /**
     * Wraps a view inflated from this layout, using the default component.
     */
    public static LayoutZhConfirmOrderNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for R.layout.layout_zh_confirm_order_num and casts it.
     */
    @Deprecated
    public static LayoutZhConfirmOrderNumBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutZhConfirmOrderNumBinding) bind(component, view, R.layout.layout_zh_confirm_order_num);
    }
}
