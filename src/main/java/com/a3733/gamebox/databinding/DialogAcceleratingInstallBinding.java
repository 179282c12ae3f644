/*
 * Binding base for dialog_accelerating_install, holding the cancelTv and ensureTv text views as
 * typed fields assigned once in the constructor. The factories without a component supply
 * DataBindingUtil's default and defer to the overloads that take one. Those overloads either
 * inflate R.layout.dialog_accelerating_install through inflateInternal or wrap a view already
 * inflated from it.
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

/**
 * Typed view holder for dialog_accelerating_install.
 */
public abstract class DialogAcceleratingInstallBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the Impl's bindings array.
     */
    @NonNull
    public final TextView cancelTv;

    /**
     * Taken from slot 2.
     */
    @NonNull
    public final TextView ensureTv;

    /**
     * Views arrive in slot order: cancelTv first, then ensureTv.
     */
    protected DialogAcceleratingInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView ensureTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.ensureTv = ensureTv;
    }

    @NonNull
    public static DialogAcceleratingInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAcceleratingInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogAcceleratingInstallBinding>inflateInternal(inflater, R.layout.dialog_accelerating_install, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAcceleratingInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAcceleratingInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAcceleratingInstallBinding>inflateInternal(inflater, R.layout.dialog_accelerating_install, null, false, component);
    }

    /**
     * view must be the root of a dialog_accelerating_install tree for the cast to hold.
     */
    public static DialogAcceleratingInstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAcceleratingInstallBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAcceleratingInstallBinding) bind(component, view, R.layout.dialog_accelerating_install);
    }
}
