/*
 * Exposes the five views of item_main_zh4_child_list as typed fields, including the LinearLayout
 * layoutTag, and provides static ways to obtain them. The inflate overloads build a new tree from
 * R.layout.item_main_zh4_child_list, and the bind overloads wrap an existing one. The data binding
 * library constructs ItemMainZh4ChildListBindingImpl in both cases, and its mapping decides which
 * view lands in which field. The short overloads supply the default binding component and forward
 * to the deprecated ones.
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

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_main_zh4_child_list.
 */
public abstract class ItemMainZh4ChildListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvZh;

    /**
     * Only the subclass constructor calls this, after mapping the tree. It passes 0 local fields
     * because nothing observable is bound.
     */
    protected ItemMainZh4ChildListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout layoutTag, TextView tvTitle, TextView tvUnitPrice, TextView tvZh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutTag = layoutTag;
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
        this.tvZh = tvZh;
    }

    /**
     * When attachToRoot is false, root contributes only layout parameters, and the caller must add
     * the view itself.
     */
    @NonNull
    public static ItemMainZh4ChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh4ChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The library inflates this layout and returns the binding it creates for the new root.
        return ViewDataBinding.<ItemMainZh4ChildListBinding>inflateInternal(inflater, R.layout.item_main_zh4_child_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZh4ChildListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root's layout parameters come only from the layout
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh4ChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the view is neither attached nor given parent
        // layout parameters.
        return ViewDataBinding.<ItemMainZh4ChildListBinding>inflateInternal(inflater, R.layout.item_main_zh4_child_list, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static ItemMainZh4ChildListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZh4ChildListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of item_main_zh4_child_list, because
        // the library maps this id to the implementation class.
        return (ItemMainZh4ChildListBinding) bind(component, view, R.layout.item_main_zh4_child_list);
    }
}
