/*
 * Gives typed access to the six views of item_main24112_gl_child: an icon and an index image,
 * index, title and type texts, and a plain View with id topBgView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_main24112_gl_child, and every bind overload
 * reaches ViewDataBinding.bind with that id. The returned object is the binding the library maps
 * to the layout, cast to this type, so its fields hold the views found in that tree.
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
 * Typed view holder for item_main24112_gl_child.
 */
public abstract class ItemMain24112GlChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIndexNum;

    @NonNull
    public final TextView tvIndexNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View topBgView;

    /**
     * The subclass passes views in this exact order; two ImageViews and three TextViews sit side
     * by side, so swapping two of the same type would still compile but bind the wrong view.
     */
    protected ItemMain24112GlChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivIndexNum, TextView tvIndexNum, TextView tvTitle, TextView tvType, View topBgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIndexNum = ivIndexNum;
        this.tvIndexNum = tvIndexNum;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.topBgView = topBgView;
    }

    @NonNull
    public static ItemMain24112GlChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMain24112GlChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMain24112GlChildBinding>inflateInternal(inflater, R.layout.item_main24112_gl_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMain24112GlChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMain24112GlChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the root detached, with no layout params
        // taken from a parent.
        return ViewDataBinding.<ItemMain24112GlChildBinding>inflateInternal(inflater, R.layout.item_main24112_gl_child, null, false, component);
    }

    public static ItemMain24112GlChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMain24112GlChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library builds for this layout id; a view from any other
        // layout would fail the cast.
        return (ItemMain24112GlChildBinding) bind(component, view, R.layout.item_main24112_gl_child);
    }
}
