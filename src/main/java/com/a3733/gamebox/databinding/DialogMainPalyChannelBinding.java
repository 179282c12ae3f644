/*
 * Gives typed access to the close ImageView and the channel RecyclerView of
 * dialog_main_paly_channel, and supplies the factories that create or attach such a binding. Every
 * inflate and bind overload ends in ViewDataBinding with this layout's id. The overloads without a
 * component argument pass DataBindingUtil's default component. The instance returned is the
 * concrete binding built for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_main_paly_channel.
 */
public abstract class DialogMainPalyChannelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvChannel;

    /**
     * Stores the view references the concrete subclass found; _localFieldCount tells the base type
     * how many observable fields to watch.
     */
    protected DialogMainPalyChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvChannel = rvChannel;
    }

    @NonNull
    public static DialogMainPalyChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root; with attachToRoot true the root
        // is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMainPalyChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflation goes through the data binding library so the result comes back already mapped
        // to its views.
        return ViewDataBinding.<DialogMainPalyChannelBinding>inflateInternal(inflater, R.layout.dialog_main_paly_channel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMainPalyChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMainPalyChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes produce no layout params, and nothing
        // is attached.
        return ViewDataBinding.<DialogMainPalyChannelBinding>inflateInternal(inflater, R.layout.dialog_main_paly_channel, null, false, component);
    }

    public static DialogMainPalyChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMainPalyChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a dialog_main_paly_channel tree; the returned
        // binding is cast to this type.
        return (DialogMainPalyChannelBinding) bind(component, view, R.layout.dialog_main_paly_channel);
    }
}
