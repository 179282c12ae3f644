/*
 * Exposes a ConstraintLayout (clTitle), a FrameLayout (fl) and two ImageViews (ivMyGame, ivSearch)
 * from the activity_common_sp layout as final fields, and provides static inflate and bind
 * factories for that layout. No bindable variables are declared. Every overload calls
 * ViewDataBinding with the same layout resource, taking the binding component from DataBindingUtil
 * when none is passed.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityCommonSpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView ivMyGame;
    @NonNull
    public final ImageView ivSearch;

    /**
     * The four views are assigned once, in the order the subclass passes them.
     */
    public ActivityCommonSpBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, FrameLayout fl, ImageView ivMyGame, ImageView ivSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.fl = fl;
        this.ivMyGame = ivMyGame;
        this.ivSearch = ivSearch;
    }

    @NonNull
    public static ActivityCommonSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated hierarchy is added to root.
        return ViewDataBinding.<ActivityCommonSpBinding>inflateInternal(inflater, R.layout.activity_common_sp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonSpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent's layout parameters apply.
        return ViewDataBinding.<ActivityCommonSpBinding>inflateInternal(inflater, R.layout.activity_common_sp, null, false, component);
    }

    public static ActivityCommonSpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonSpBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base lookup for this layout id is cast to this type.
        return (ActivityCommonSpBinding)bind(component, view, R.layout.activity_common_sp);
    }
}
