/*
 * Provides typed access to the cancel button, the confirm button and the content text of
 * dialog_sign_in_confirm, all of which are TextViews. Static inflate methods create the tree from
 * R.layout.dialog_sign_in_confirm, and bind methods wrap an existing one. Overloads without a
 * component fall back to DataBindingUtil's default. A subclass supplies the three views through
 * the protected constructor.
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
 * Typed view holder for dialog_sign_in_confirm.
 */
public abstract class DialogSignInConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * The order btnCancel, btnConfirm, tvContent must match slots 1 to 3 of the subclass's
     * bindings array.
     */
    protected DialogSignInConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogSignInConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A given root provides layout parameters. It receives the tree as a child only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogSignInConfirmBinding>inflateInternal(inflater, R.layout.dialog_sign_in_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignInConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent, which delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<DialogSignInConfirmBinding>inflateInternal(inflater, R.layout.dialog_sign_in_confirm, null, false, component);
    }

    public static DialogSignInConfirmBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignInConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id and casts it to this class.
        return (DialogSignInConfirmBinding) bind(component, view, R.layout.dialog_sign_in_confirm);
    }
}
