/*
 * Binding base for dialog_badge that exposes three image views, ivBg, ivClose and ivImage, as
 * typed fields assigned once in the constructor. Its inflate and bind methods without a component
 * hand DataBindingUtil's default component to the overloads that take one. Those overloads either
 * inflate R.layout.dialog_badge through inflateInternal or wrap an existing view.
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
 * Typed view holder for dialog_badge.
 */
public abstract class DialogBadgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    /**
     * The three views arrive in the order ivBg, ivClose, ivImage, and any subclass constructing
     * the binding must keep that order.
     */
    protected DialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivClose, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }

    @NonNull
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, null, false, component);
    }

    /**
     * The result is cast to DialogBadgeBinding, so view should be the root of a dialog_badge tree.
     */
    public static DialogBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBadgeBinding) bind(component, view, R.layout.dialog_badge);
    }
}
