/*
 * Holds the ivIcon and tvTitle views of item_more_collect and provides the static factories
 * callers use to obtain a binding. The non-deprecated inflate and bind overloads look up
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take an explicit
 * component. Those overloads either inflate R.layout.item_more_collect through
 * ViewDataBinding.inflateInternal or attach to an existing view. Both fields are final and are
 * assigned once in the constructor.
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
 * Typed view holder for item_more_collect.
 */
public abstract class ItemMoreCollectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 0.
     */
    protected ItemMoreCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMoreCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the view is added to root; in either case a non-null root
        // supplies layout params for the inflated view.
        return ViewDataBinding.<ItemMoreCollectBinding>inflateInternal(inflater, R.layout.item_more_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoreCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMoreCollectBinding>inflateInternal(inflater, R.layout.item_more_collect, null, false, component);
    }

    public static ItemMoreCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMoreCollectBinding) bind(component, view, R.layout.item_more_collect);
    }
}
