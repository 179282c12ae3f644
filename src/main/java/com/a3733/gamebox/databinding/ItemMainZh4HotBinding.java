/*
 * Provides typed fields for the six views of item_main_zh4_hot, among them a LinearLayout and a
 * ShadowLayout. It also provides static factories that inflate the layout or wrap a tree that is
 * already inflated. Each factory passes R.layout.item_main_zh4_hot to the data binding library,
 * which builds ItemMainZh4HotBindingImpl and feeds it the views. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ShadowLayout;

/**
 * Typed view holder for item_main_zh4_hot.
 */
public abstract class ItemMainZh4HotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutTag;

    @NonNull
    public final ShadowLayout mShadowLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvZh;

    /**
     * Called from the subclass with the mapped views. It passes 0 local fields because no
     * observable is tracked, and each view is kept as given.
     */
    protected ItemMainZh4HotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout layoutTag, ShadowLayout mShadowLayout, TextView tvTitle, TextView tvUnitPrice, TextView tvZh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutTag = layoutTag;
        this.mShadowLayout = mShadowLayout;
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
        this.tvZh = tvZh;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters, and the new view is not added
     * to it.
     */
    @NonNull
    public static ItemMainZh4HotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh4HotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The library inflates the layout and returns the binding attached to the new root.
        return ViewDataBinding.<ItemMainZh4HotBinding>inflateInternal(inflater, R.layout.item_main_zh4_hot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZh4HotBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no container, so the root keeps only its own layout attributes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh4HotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the inflated view detached from any parent.
        return ViewDataBinding.<ItemMainZh4HotBinding>inflateInternal(inflater, R.layout.item_main_zh4_hot, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated.
     */
    public static ItemMainZh4HotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZh4HotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of item_main_zh4_hot, because the
        // implementation is chosen by this layout id.
        return (ItemMainZh4HotBinding) bind(component, view, R.layout.item_main_zh4_hot);
    }
}
