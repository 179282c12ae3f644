/*
 * Abstract binding that exposes a LinearLayout container and two TextViews from
 * layout_common_detail_indicator as final fields. The static inflate overloads inflate that layout
 * and wrap it in a binding, and the bind overloads wrap a view that was already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the work in ViewDataBinding. A subclass supplies the concrete views through the
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class LayoutCommonDetailIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvThumb;

    /**
     * _localFieldCount is the number of observable objects the base class tracks; the subclass in
     * this package passes 0.
     */
    public LayoutCommonDetailIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, TextView tvAlbum, TextView tvThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvAlbum = tvAlbum;
        this.tvThumb = tvThumb;
    }
    @NonNull
    public static LayoutCommonDetailIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCommonDetailIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCommonDetailIndicatorBinding>inflateInternal(inflater, R.layout.layout_common_detail_indicator, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCommonDetailIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCommonDetailIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and no parent layout
        // params are applied to it.
        return ViewDataBinding.<LayoutCommonDetailIndicatorBinding>inflateInternal(inflater, R.layout.layout_common_detail_indicator, null, false, component);
    }
    public static LayoutCommonDetailIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCommonDetailIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build around the existing view instead
        // of inflating a new one.
        return (LayoutCommonDetailIndicatorBinding)bind(component, view, R.layout.layout_common_detail_indicator);
    }
}
