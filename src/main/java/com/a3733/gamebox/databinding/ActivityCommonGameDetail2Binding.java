/*
 * Holds typed references to a FrameLayout container and a DetailLoadLayout from the
 * activity_common_game_detail2 layout, and offers static inflate and bind entry points for that
 * layout. No bindable variables are declared, so an instance only exposes the two views. Each
 * overload reaches ViewDataBinding with the same layout resource, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadLayout;

public abstract class ActivityCommonGameDetail2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final DetailLoadLayout mDetailLoadLayout;

    /**
     * Both views are assigned once from a subclass. The shown subclass takes them from mapped
     * slots 1 and 2.
     */
    public ActivityCommonGameDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, DetailLoadLayout mDetailLoadLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.mDetailLoadLayout = mDetailLoadLayout;
    }

    @NonNull
    public static ActivityCommonGameDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonGameDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated hierarchy is added to root.
        return ViewDataBinding.<ActivityCommonGameDetail2Binding>inflateInternal(inflater, R.layout.activity_common_game_detail2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonGameDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonGameDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent's layout parameters apply.
        return ViewDataBinding.<ActivityCommonGameDetail2Binding>inflateInternal(inflater, R.layout.activity_common_game_detail2, null, false, component);
    }

    public static ActivityCommonGameDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonGameDetail2Binding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base lookup for this layout id is cast to this type.
        return (ActivityCommonGameDetail2Binding)bind(component, view, R.layout.activity_common_game_detail2);
    }
}
