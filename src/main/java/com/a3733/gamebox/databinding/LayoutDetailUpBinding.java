/*
 * Abstract binding over layout_detail_up that exposes one ShapeableImageView, upAvatarIv, as a
 * final field. Callers get an instance from one of the inflate overloads, which inflate that
 * layout, or from bind, which wraps a root that was already inflated. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones. The subclass fixes
 * the view reference at construction.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutDetailUpBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView upAvatarIv;

    public LayoutDetailUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView upAvatarIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upAvatarIv = upAvatarIv;
    }
    @NonNull
    public static LayoutDetailUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDetailUpBinding>inflateInternal(inflater, R.layout.layout_detail_up, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDetailUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back unattached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<LayoutDetailUpBinding>inflateInternal(inflater, R.layout.layout_detail_up, null, false, component);
    }
    public static LayoutDetailUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDetailUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around a view already inflated from layout_detail_up instead of
        // inflating a new one.
        return (LayoutDetailUpBinding)bind(component, view, R.layout.layout_detail_up);
    }
}
