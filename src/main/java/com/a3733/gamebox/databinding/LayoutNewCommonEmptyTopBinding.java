/*
 * Holds typed handles to the four views of layout_new_common_empty_top: two TextViews named
 * btnCommon and btnRetry, an icon image, and a message text. Callers obtain a binding through the
 * inflate overloads, which create the layout, or through bind, which wraps a view already inflated
 * from it. Each overload without a component uses DataBindingUtil's default component and forwards
 * to a deprecated form, which hands R.layout.layout_new_common_empty_top to ViewDataBinding. The
 * concrete subclass supplies all four views to the constructor.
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

/**
 * Typed view holder for layout_new_common_empty_top.
 */
public abstract class LayoutNewCommonEmptyTopBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, so any click handling goes through the generic View listener
     * methods.
     */
    @NonNull
    public final TextView btnCommon;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMsg;

    /**
     * btnCommon, btnRetry and tvMsg are all TextViews, so the argument order matters even though a
     * swap would compile; it must follow the subclass's casts.
     */
    protected LayoutNewCommonEmptyTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCommon, TextView btnRetry, ImageView ivIcon, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommon = btnCommon;
        this.btnRetry = btnRetry;
        this.ivIcon = ivIcon;
        this.tvMsg = tvMsg;
    }

    /**
     * With attachToRoot false root gives only layout parameters, and the caller adds the returned
     * view.
     */
    @NonNull
    public static LayoutNewCommonEmptyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNewCommonEmptyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutNewCommonEmptyTopBinding>inflateInternal(inflater, R.layout.layout_new_common_empty_top, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the root starts detached.
     */
    @NonNull
    public static LayoutNewCommonEmptyTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNewCommonEmptyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewCommonEmptyTopBinding>inflateInternal(inflater, R.layout.layout_new_common_empty_top, null, false, component);
    }

    /**
     * For a view inflated from layout_new_common_empty_top; the result is cast to this type.
     */
    public static LayoutNewCommonEmptyTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNewCommonEmptyTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNewCommonEmptyTopBinding) bind(component, view, R.layout.layout_new_common_empty_top);
    }
}
