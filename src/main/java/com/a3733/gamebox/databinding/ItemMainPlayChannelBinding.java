/*
 * Gives typed access to the single name text of item_main_play_channel, created either by
 * inflating the layout or by binding a view already inflated from it. Every path ends in the
 * ViewDataBinding base class with R.layout.item_main_play_channel, and the result is the binding
 * the library maps to that id, cast to this type.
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
 * Typed view holder for item_main_play_channel.
 */
public abstract class ItemMainPlayChannelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * Holds the one child view passed in by the subclass; the local field count goes to the base
     * class untouched.
     */
    protected ItemMainPlayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMainPlayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainPlayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainPlayChannelBinding>inflateInternal(inflater, R.layout.item_main_play_channel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainPlayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainPlayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root comes back detached and
        // lacks parent layout params.
        return ViewDataBinding.<ItemMainPlayChannelBinding>inflateInternal(inflater, R.layout.item_main_play_channel, null, false, component);
    }

    public static ItemMainPlayChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainPlayChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from item_main_play_channel yields this type; the library picks the
        // binding class from the layout id passed here.
        return (ItemMainPlayChannelBinding) bind(component, view, R.layout.item_main_play_channel);
    }
}
