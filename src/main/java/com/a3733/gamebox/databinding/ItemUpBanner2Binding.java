/*
 * Exposes the banner, its rectangle indicator and the title and subtitle text views of
 * item_up_banner2 as typed final fields. Instances come from the inflate overloads, which all
 * reach ViewDataBinding.inflateInternal with R.layout.item_up_banner2. They also come from the
 * bind overloads, which wrap a tree already inflated from that layout. The constructor only stores
 * the views handed to it, so its argument order must match the order in which the subclass casts
 * its mapped array.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Typed view holder for item_up_banner2.
 */
public abstract class ItemUpBanner2Binding extends ViewDataBinding {
    @NonNull
    public final AutoHeightBanner banner;

    /**
     * The view under this id in the layout has to be a RectangleIndicator, or the subclass's cast
     * fails while the binding is built.
     */
    @NonNull
    public final RectangleIndicator rlIndicator;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observed fields the superclass makes room for; the
     * subclass passes 0.
     */
    protected ItemUpBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount, AutoHeightBanner banner, RectangleIndicator rlIndicator, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rlIndicator = rlIndicator;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemUpBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpBanner2Binding>inflateInternal(inflater, R.layout.item_up_banner2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ItemUpBanner2Binding>inflateInternal(inflater, R.layout.item_up_banner2, null, false, component);
    }

    public static ItemUpBanner2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpBanner2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpBanner2Binding) bind(component, view, R.layout.item_up_banner2);
    }
}
