/*
 * Gives typed access to the banner image and title text of item_main_2411_home_banner. Inflation
 * and binding both go through the ViewDataBinding base class with
 * R.layout.item_main_2411_home_banner, which returns the binding mapped to that layout id cast to
 * this type. The shorter overloads supply DataBindingUtil's default component and call the
 * deprecated ones, which take it explicitly.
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
 * Typed view holder for item_main_2411_home_banner.
 */
public abstract class ItemMain2411HomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvTitle;

    /**
     * Saves the two views handed over by the subclass; the local field count passes to the base
     * class as given.
     */
    protected ItemMain2411HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMain2411HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMain2411HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMain2411HomeBannerBinding>inflateInternal(inflater, R.layout.item_main_2411_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMain2411HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMain2411HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root returns detached and without parent
        // layout params.
        return ViewDataBinding.<ItemMain2411HomeBannerBinding>inflateInternal(inflater, R.layout.item_main_2411_home_banner, null, false, component);
    }

    public static ItemMain2411HomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMain2411HomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_main_2411_home_banner, since the library chooses
        // the binding class from this layout id.
        return (ItemMain2411HomeBannerBinding) bind(component, view, R.layout.item_main_2411_home_banner);
    }
}
