/*
 * Gives typed access to the icon image and name text of the item_instant_play layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_instant_play, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The object handed back is whatever binding the
 * library maps to that layout id, cast to this type.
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
 * Typed view holder for item_instant_play.
 */
public abstract class ItemInstantPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the two child views passed in by the subclass; _localFieldCount goes to the base
     * class unchanged.
     */
    protected ItemInstantPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemInstantPlayBinding>inflateInternal(inflater, R.layout.item_instant_play, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and without
        // layout params from a parent.
        return ViewDataBinding.<ItemInstantPlayBinding>inflateInternal(inflater, R.layout.item_instant_play, null, false, component);
    }

    public static ItemInstantPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInstantPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view was inflated from item_instant_play, because the library
        // picks the binding class by the layout id given here.
        return (ItemInstantPlayBinding) bind(component, view, R.layout.item_instant_play);
    }
}
