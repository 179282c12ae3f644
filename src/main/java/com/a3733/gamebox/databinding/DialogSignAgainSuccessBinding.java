/*
 * Exposes the close image and the two text views of dialog_sign_again_success as typed final
 * fields. Callers either inflate the layout with the static inflate methods or wrap an inflated
 * view with bind. Every overload ends in ViewDataBinding with R.layout.dialog_sign_again_success.
 * The subclass that comes back has already looked up all three views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_sign_again_success.
 */
public abstract class DialogSignAgainSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvTake;

    /**
     * The views arrive in the order ivClose, tvCoin, tvTake. This must match the order in which
     * the subclass reads them from its bindings array.
     */
    protected DialogSignAgainSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvCoin, TextView tvTake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCoin = tvCoin;
        this.tvTake = tvTake;
    }

    @NonNull
    public static DialogSignAgainSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignAgainSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null. attachToRoot only has an effect when a root is given.
        return ViewDataBinding.<DialogSignAgainSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_again_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignAgainSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // A single-argument shortcut that inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignAgainSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so no parent supplies layout parameters for the root view.
        return ViewDataBinding.<DialogSignAgainSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_again_success, null, false, component);
    }

    public static DialogSignAgainSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignAgainSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an inflated view by layout id and casts it to this class.
        return (DialogSignAgainSuccessBinding) bind(component, view, R.layout.dialog_sign_again_success);
    }
}
