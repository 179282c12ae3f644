/*
 * Declares the one typed view of activity_transparent_theme, page, typed as plain View, and the
 * static entry points that inflate or bind that layout. Each overload lacking a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin passes
 * R.layout.activity_transparent_theme to inflateInternal or bind.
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

/**
 * Typed view holder for activity_transparent_theme.
 */
public abstract class ActivityTransparentThemeBinding extends ViewDataBinding {
    /**
     * Typed as plain View, and the subclass passes slot 1 with a View cast, so no narrower type is
     * checked.
     */
    @NonNull
    public final View page;

    /**
     * _localFieldCount is passed as 0 by the subclass, and page is its slot 1.
     */
    protected ActivityTransparentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, View page) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
    }

    @NonNull
    public static ActivityTransparentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransparentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and a null root means nothing
        // is attached.
        return ViewDataBinding.<ActivityTransparentThemeBinding>inflateInternal(inflater, R.layout.activity_transparent_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransparentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransparentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied, and the caller must
        // add the root view to a parent itself.
        return ViewDataBinding.<ActivityTransparentThemeBinding>inflateInternal(inflater, R.layout.activity_transparent_theme, null, false, component);
    }

    public static ActivityTransparentThemeBinding bind(@NonNull View view) {
        // Looks up the default component, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransparentThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a tree inflated from
        // activity_transparent_theme.
        return (ActivityTransparentThemeBinding) bind(component, view, R.layout.activity_transparent_theme);
    }
}
