/*
 * Declares the six typed views of activity_sandbox_splash and the static entry points that inflate
 * or bind that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_sandbox_splash. The subclass
 * reads the views from the mapped tree, and the constructor copies them into final public fields
 * that stay fixed for the binding's life.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import android.widget.FrameLayout;

/**
 * Typed view holder for activity_sandbox_splash.
 */
public abstract class ActivitySandboxSplashBinding extends ViewDataBinding {
    /**
     * Declared as FrameLayout; the subclass casts slot 1 to android.widget.FrameLayout, the same
     * type written with its full name.
     */
    @NonNull
    public final FrameLayout expressAdContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProgress;

    /**
     * The views arrive in the subclass's slot order 1 to 6, so reordering these parameters means
     * reordering the casts there too. _localFieldCount is passed as 0 by the subclass.
     */
    protected ActivitySandboxSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout expressAdContainer, ImageView ivIcon, ProgressBar progress, TextView tvMsg, TextView tvName, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressAdContainer = expressAdContainer;
        this.ivIcon = ivIcon;
        this.progress = progress;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and a null root means nothing
        // is attached.
        return ViewDataBinding.<ActivitySandboxSplashBinding>inflateInternal(inflater, R.layout.activity_sandbox_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied, and the caller must
        // add the root view to a parent itself.
        return ViewDataBinding.<ActivitySandboxSplashBinding>inflateInternal(inflater, R.layout.activity_sandbox_splash, null, false, component);
    }

    public static ActivitySandboxSplashBinding bind(@NonNull View view) {
        // Looks up the default component, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySandboxSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a tree inflated from
        // activity_sandbox_splash.
        return (ActivitySandboxSplashBinding) bind(component, view, R.layout.activity_sandbox_splash);
    }
}
