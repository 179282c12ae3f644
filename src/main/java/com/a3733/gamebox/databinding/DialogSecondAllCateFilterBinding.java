/*
 * Gives typed access to the close image of the dialog_second_all_cate_filter layout. The static
 * inflate methods build a new view tree from that layout, and the bind methods wrap a view tree
 * that is already inflated. Every overload ends in ViewDataBinding with
 * R.layout.dialog_second_all_cate_filter. The object that comes back is a subclass that has
 * already looked up ivClose and passed it to this constructor.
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
 * Typed view holder for dialog_second_all_cate_filter.
 */
public abstract class DialogSecondAllCateFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    /**
     * The subclass hands in the view it found, and the base class keeps the root and the count of
     * observed fields.
     */
    protected DialogSecondAllCateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogSecondAllCateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSecondAllCateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root. When
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<DialogSecondAllCateFilterBinding>inflateInternal(inflater, R.layout.dialog_second_all_cate_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSecondAllCateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSecondAllCateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<DialogSecondAllCateFilterBinding>inflateInternal(inflater, R.layout.dialog_second_all_cate_filter, null, false, component);
    }

    public static DialogSecondAllCateFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecondAllCateFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view by layout id and casts it to this class, so
        // the view must come from this layout.
        return (DialogSecondAllCateFilterBinding) bind(component, view, R.layout.dialog_second_all_cate_filter);
    }
}
