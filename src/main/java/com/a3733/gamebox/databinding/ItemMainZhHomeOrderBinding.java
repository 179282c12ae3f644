/*
 * Declares the typed handle for item_main_zh_home_order: five views, one of them a ShadowLayout
 * from the app's widget package, plus the static ways to obtain a handle. Inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to their
 * counterparts that take one. Those counterparts inflate or bind R.layout.item_main_zh_home_order
 * through ViewDataBinding, and a concrete subclass supplies the views already found and cast.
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
import com.a3733.gamebox.widget.ShadowLayout;

/**
 * Typed view holder for item_main_zh_home_order.
 */
public abstract class ItemMainZhHomeOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ShadowLayout mShadowLayout;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass finds and casts the views before they arrive here. _localFieldCount is passed
     * on to ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected ItemMainZhHomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, ImageView ivIcon, ShadowLayout mShadowLayout, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.mShadowLayout = mShadowLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMainZhHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZhHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. When it is false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ItemMainZhHomeOrderBinding>inflateInternal(inflater, R.layout.item_main_zh_home_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZhHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZhHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<ItemMainZhHomeOrderBinding>inflateInternal(inflater, R.layout.item_main_zh_home_order, null, false, component);
    }

    public static ItemMainZhHomeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZhHomeOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of item_main_zh_home_order.
        return (ItemMainZhHomeOrderBinding) bind(component, view, R.layout.item_main_zh_home_order);
    }
}
