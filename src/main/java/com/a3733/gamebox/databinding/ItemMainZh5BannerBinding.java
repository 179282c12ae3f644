/*
 * Gives typed access to the single ImageView of item_main_zh5_banner. The inflate and bind
 * factories route R.layout.item_main_zh5_banner through the data binding library, which builds
 * ItemMainZh5BannerBindingImpl to fill the field. The overloads without a component add the
 * default binding component and forward to the deprecated ones.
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
 * Typed view holder for item_main_zh5_banner.
 */
public abstract class ItemMainZh5BannerBinding extends ViewDataBinding {
    /**
     * This is the only view mapped by id. The subclass fills it from slot 1 of its bindings array.
     */
    @NonNull
    public final ImageView image;

    /**
     * Only the subclass calls this, with 0 local fields because nothing observable is bound.
     */
    protected ItemMainZh5BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * When attachToRoot is false, root supplies layout parameters only, and the new view is not
     * added to it.
     */
    @NonNull
    public static ItemMainZh5BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh5BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the banner layout through the library and returns the binding for the new root.
        return ViewDataBinding.<ItemMainZh5BannerBinding>inflateInternal(inflater, R.layout.item_main_zh5_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZh5BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh5BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the inflated view detached.
        return ViewDataBinding.<ItemMainZh5BannerBinding>inflateInternal(inflater, R.layout.item_main_zh5_banner, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated.
     */
    public static ItemMainZh5BannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZh5BannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of item_main_zh5_banner.
        return (ItemMainZh5BannerBinding) bind(component, view, R.layout.item_main_zh5_banner);
    }
}
