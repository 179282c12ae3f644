/*
 * Gives typed access to the five views of the item_main_zh2_order layout, plus static factories
 * that inflate the layout or wrap a view that is already inflated. Each inflate or bind call goes
 * to the data binding library with this layout's resource id. The library then builds
 * ItemMainZh2OrderBindingImpl, which finds the views in the tree and passes them to the protected
 * constructor. The non-deprecated overloads only add the default binding component and forward to
 * the deprecated ones.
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
 * Typed view holder for item_main_zh2_order.
 */
public abstract class ItemMainZh2OrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ShadowLayout mShadowLayout;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Only the subclass calls this, after it has located the views. It passes 0 for
     * _localFieldCount because nothing observable is bound, and each view reference is stored
     * unchanged in its final field.
     */
    protected ItemMainZh2OrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ShadowLayout mShadowLayout, TextView tvTime, TextView tvTitle, TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.mShadowLayout = mShadowLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the new view and does
     * not receive it as a child.
     */
    @NonNull
    public static ItemMainZh2OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh2OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.item_main_zh2_order and returns the binding that the
        // library creates for the new root view.
        return ViewDataBinding.<ItemMainZh2OrderBinding>inflateInternal(inflater, R.layout.item_main_zh2_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZh2OrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh2OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, with no parent
        // layout parameters.
        return ViewDataBinding.<ItemMainZh2OrderBinding>inflateInternal(inflater, R.layout.item_main_zh2_order, null, false, component);
    }

    /**
     * Use this for a view that was inflated without binding, such as one from a plain
     * LayoutInflater call.
     */
    public static ItemMainZh2OrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZh2OrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving this layout id to the matching implementation,
        // so the view must be the root of item_main_zh2_order.
        return (ItemMainZh2OrderBinding) bind(component, view, R.layout.item_main_zh2_order);
    }
}
