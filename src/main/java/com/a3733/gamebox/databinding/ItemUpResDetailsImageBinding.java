/*
 * Gives typed access to the single ImageView, ivImage, in R.layout.item_up_res_details_image. An
 * instance comes from inflating that layout with an inflate overload, or from attaching to an
 * existing view with bind. The overloads without a component argument pass the default binding
 * component on to the deprecated ones, which do the work.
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

public abstract class ItemUpResDetailsImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    /**
     * Stores the ImageView found by the concrete subclass; the field is final and set only here.
     */
    public ItemUpResDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    @NonNull
    public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false for attaching, so the returned root is detached and the
        // caller must add it. The cast fails if the layout maps to another binding class.
        return (ItemUpResDetailsImageBinding)inflateInternal(inflater, R.layout.item_up_res_details_image, null, false, component);
    }
    @NonNull
    public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpResDetailsImageBinding)inflateInternal(inflater, R.layout.item_up_res_details_image, root, attachToRoot, component);
    }
    public static ItemUpResDetailsImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpResDetailsImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemUpResDetailsImageBinding)bind(component, view, R.layout.item_up_res_details_image);
    }
}
