/*
 * Provides typed access to three views of dialog_my_game_pre_edit: batchManagePreList,
 * batchOpenAuto and tvCancel. The inflate factories create a new tree and its binding, and bind
 * wraps an existing tree. Each resolves through ViewDataBinding using this layout id, with
 * DataBindingUtil's default component filled in when none is given.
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
 * Typed view holder for dialog_my_game_pre_edit.
 */
public abstract class DialogMyGamePreEditBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View batchManagePreList;

    @NonNull
    public final View batchOpenAuto;

    @NonNull
    public final TextView tvCancel;

    /**
     * The two View arguments come before tvCancel, and the subclass passes them in that order.
     */
    protected DialogMyGamePreEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View batchManagePreList, View batchOpenAuto, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchManagePreList = batchManagePreList;
        this.batchOpenAuto = batchOpenAuto;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Whether the inflated root is added to the parent, or only sized by it, depends on
        // attachToRoot.
        return ViewDataBinding.<DialogMyGamePreEditBinding>inflateInternal(inflater, R.layout.dialog_my_game_pre_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached, so the caller must place it in a container or dialog.
        return ViewDataBinding.<DialogMyGamePreEditBinding>inflateInternal(inflater, R.layout.dialog_my_game_pre_edit, null, false, component);
    }

    public static DialogMyGamePreEditBinding bind(@NonNull View view) {
        // Expects the root view of a dialog_my_game_pre_edit tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyGamePreEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this type.
        return (DialogMyGamePreEditBinding) bind(component, view, R.layout.dialog_my_game_pre_edit);
    }
}
