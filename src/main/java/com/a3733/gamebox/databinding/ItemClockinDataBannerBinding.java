/*
 * Gives typed access to the single AutoHeightBanner in the item_clockin_data_banner layout, plus
 * static factories that create or attach that binding. Every inflate overload ends in
 * inflateInternal with this layout id. Every bind overload ends in the base bind. Both pass the
 * default binding component when the caller supplies none. A concrete subclass fills the banner
 * field from its mapped view array, so callers only ever see the abstract type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

/**
 * Typed view holder for item_clockin_data_banner.
 */
public abstract class ItemClockinDataBannerBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped to R.id.banner, so it stays non-null
     * for the life of the binding.
     */
    @NonNull
    public final AutoHeightBanner banner;

    protected ItemClockinDataBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoHeightBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static ItemClockinDataBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemClockinDataBannerBinding>inflateInternal(inflater, R.layout.item_clockin_data_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockinDataBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockinDataBannerBinding>inflateInternal(inflater, R.layout.item_clockin_data_banner, null, false, component);
    }

    public static ItemClockinDataBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockinDataBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout; the layout id lets the
        // base pick the matching binding class.
        return (ItemClockinDataBannerBinding) bind(component, view, R.layout.item_clockin_data_banner);
    }
}
