/*
 * Typed holder for the five views of the dialog_sandbox_install layout, with static entry points
 * that produce it. The views are a FrameLayout container, a ProgressBar, a SandBoxButton widget
 * and two TextViews. The inflate overloads create the tree from the layout resource, while bind
 * wraps a tree that already exists. Both routes go through the data binding library, which returns
 * the concrete subclass for this layout id. Each view reference is assigned once, in the
 * constructor, and stays final for the binding's life.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import android.widget.FrameLayout;

/**
 * Typed view holder for dialog_sandbox_install.
 */
public abstract class DialogSandboxInstallBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout expressAdContainer;

    @NonNull
    public final ProgressBar progress;

    /**
     * Typed as the app's SandBoxButton, so the subclass casts this view to that class. If the
     * layout declared a different widget under this id, building the binding would throw.
     */
    @NonNull
    public final SandBoxButton sandboxBtn;

    @NonNull
    public final TextView tvBackstage;

    @NonNull
    public final TextView tvMsg;

    /**
     * Stores the views in the order the subclass passes them. tvBackstage and tvMsg share a type,
     * so swapping them would still compile but wire the wrong text view to each field.
     */
    protected DialogSandboxInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout expressAdContainer, ProgressBar progress, SandBoxButton sandboxBtn, TextView tvBackstage, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressAdContainer = expressAdContainer;
        this.progress = progress;
        this.sandboxBtn = sandboxBtn;
        this.tvBackstage = tvBackstage;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. With attachToRoot true, the tree is added
        // under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSandboxInstallBinding>inflateInternal(inflater, R.layout.dialog_sandbox_install, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so no container supplies the root's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout as the attached variant, but with root fixed to null and attachToRoot fixed
        // to false.
        return ViewDataBinding.<DialogSandboxInstallBinding>inflateInternal(inflater, R.layout.dialog_sandbox_install, null, false, component);
    }

    public static DialogSandboxInstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSandboxInstallBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up through the library under this layout id and casts it to this type.
        return (DialogSandboxInstallBinding) bind(component, view, R.layout.dialog_sandbox_install);
    }
}
