/*
 * Offers typed access to the banner and the llContent container of item_up_banner, built by
 * inflating the layout or by binding to a tree already inflated from it. The inflate overloads
 * converge on ViewDataBinding.inflateInternal with R.layout.item_up_banner, and the bind overloads
 * on ViewDataBinding.bind. Either way the concrete subclass supplies the views to the protected
 * constructor, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

/**
 * Typed view holder for item_up_banner.
 */
public abstract class ItemUpBannerBinding extends ViewDataBinding {
    @NonNull
    public final AutoHeightBanner banner;

    /**
     * The binding places nothing in this container, so any children come from the layout or are
     * added by the caller.
     */
    @NonNull
    public final LinearLayout llContent;

    protected ItemUpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoHeightBanner banner, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llContent = llContent;
    }

    @NonNull
    public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpBannerBinding>inflateInternal(inflater, R.layout.item_up_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpBannerBinding>inflateInternal(inflater, R.layout.item_up_banner, null, false, component);
    }

    public static ItemUpBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding created for R.layout.item_up_banner to this type.
        return (ItemUpBannerBinding) bind(component, view, R.layout.item_up_banner);
    }
}
