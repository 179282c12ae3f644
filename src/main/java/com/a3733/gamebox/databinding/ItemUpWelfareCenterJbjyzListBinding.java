/*
 * Exposes five views of item_up_welfare_center_jbjyz_list: an icon image, a plain View named line,
 * and text views for button, describe and title. The static inflate overloads create the layout,
 * and bind wraps a view inflated from it earlier. Each overload without a component fetches
 * DataBindingUtil's default component and calls its deprecated twin, which passes
 * R.layout.item_up_welfare_center_jbjyz_list to ViewDataBinding. The concrete subclass resolves
 * and casts all five views before calling the constructor.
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
 * Typed view holder for item_up_welfare_center_jbjyz_list.
 */
public abstract class ItemUpWelfareCenterJbjyzListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed only as View, so any view class with this id in the layout is accepted by the cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three TextViews sit next to each other, so passing them in a different order would still
     * compile but bind the wrong views; the subclass's order is button, describe, title.
     */
    protected ItemUpWelfareCenterJbjyzListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, View line, TextView tvBtn, TextView tvDescribe, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvBtn = tvBtn;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpWelfareCenterJbjyzListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_jbjyz_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpWelfareCenterJbjyzListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_jbjyz_list, null, false, component);
    }

    /**
     * Wraps a view inflated earlier from item_up_welfare_center_jbjyz_list, cast to this type.
     */
    public static ItemUpWelfareCenterJbjyzListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpWelfareCenterJbjyzListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpWelfareCenterJbjyzListBinding) bind(component, view, R.layout.item_up_welfare_center_jbjyz_list);
    }
}
