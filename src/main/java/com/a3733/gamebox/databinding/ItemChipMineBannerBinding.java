/*
 * Gives typed access to the bannerText label and the scrollLayout view of item_chip_mine_banner,
 * and supplies the static entry points that create a binding or attach one to a view. The inflate
 * overloads lead into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind, each time with R.layout.item_chip_mine_banner.
 * ItemChipMineBannerBindingImpl passes the views in through the protected constructor.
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
 * Typed view holder for item_chip_mine_banner.
 */
public abstract class ItemChipMineBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView bannerText;

    /**
     * Typed as a plain View, so callers who need a particular container type must cast it
     * themselves.
     */
    @NonNull
    public final View scrollLayout;

    protected ItemChipMineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bannerText, View scrollLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerText = bannerText;
        this.scrollLayout = scrollLayout;
    }

    @NonNull
    public static ItemChipMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, its layout params apply to the new view; attachToRoot decides
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChipMineBannerBinding>inflateInternal(inflater, R.layout.item_chip_mine_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChipMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout params from a container.
        return ViewDataBinding.<ItemChipMineBannerBinding>inflateInternal(inflater, R.layout.item_chip_mine_banner, null, false, component);
    }

    public static ItemChipMineBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChipMineBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated item_chip_mine_banner; the result is cast to this type.
        return (ItemChipMineBannerBinding) bind(component, view, R.layout.item_chip_mine_banner);
    }
}
