/*
 * Declares the typed handle for item_main_zh_home_banner, which holds its single ImageView, along
 * with the static entry points that produce one. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_main_zh_home_banner, and the concrete subclass locates the view.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_main_zh_home_banner.
 */
public abstract class ItemMainZhHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ItemMainZhHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemMainZhHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZhHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. When it is false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ItemMainZhHomeBannerBinding>inflateInternal(inflater, R.layout.item_main_zh_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZhHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZhHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and without any parent layout
        // parameters.
        return ViewDataBinding.<ItemMainZhHomeBannerBinding>inflateInternal(inflater, R.layout.item_main_zh_home_banner, null, false, component);
    }

    public static ItemMainZhHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZhHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of item_main_zh_home_banner.
        return (ItemMainZhHomeBannerBinding) bind(component, view, R.layout.item_main_zh_home_banner);
    }
}
