/*
 * Abstract binding over layout_detail_update_content that exposes a single TextView, tvContent.
 * The inflate overloads inflate that layout, with or without a parent, and the bind overloads wrap
 * a view already inflated from it. Each overload without a component fills in DataBindingUtil's
 * default component and delegates to the deprecated one, which calls ViewDataBinding. The
 * constructor sets the TextView once.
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

public abstract class LayoutDetailUpdateContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    public LayoutDetailUpdateContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
    @NonNull
    public static LayoutDetailUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the root is also added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDetailUpdateContentBinding>inflateInternal(inflater, R.layout.layout_detail_update_content, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDetailUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent and false, so no parent layout params are applied to the
        // root.
        return ViewDataBinding.<LayoutDetailUpdateContentBinding>inflateInternal(inflater, R.layout.layout_detail_update_content, null, false, component);
    }
    public static LayoutDetailUpdateContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDetailUpdateContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for the existing view.
        return (LayoutDetailUpdateContentBinding)bind(component, view, R.layout.layout_detail_update_content);
    }
}
