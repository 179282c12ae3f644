/*
 * Declares typed handles for the quick register layout and the static factories that inflate it or
 * bind an existing view. Every factory ends in ViewDataBinding with
 * R.layout.activity_quick_register, and the default component is used when none is given.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityQuickRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText etPassword;

    /**
     * layoutAgree and myItBoView are typed as binding classes, not View, so the views inside those
     * nested layouts are reached through them rather than directly.
     */
    @NonNull
    public final IncludeUserAgreeBinding layoutAgree;

    @NonNull
    public final View lineAccount;

    @NonNull
    public final IncludeMyItBoBinding myItBoView;

    @NonNull
    public final View toolbarView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountTitle;

    @NonNull
    public final TextView tvCopy;

    /**
     * Views and nested bindings arrive in alphabetical field order, and the three TextViews at the
     * end could be swapped without any compile or cast error.
     */
    public ActivityQuickRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, EditText etPassword, IncludeUserAgreeBinding layoutAgree,
        View lineAccount, IncludeMyItBoBinding myItBoView, View toolbarView,
        TextView tvAccount, TextView tvAccountTitle, TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.layoutAgree = layoutAgree;
        this.lineAccount = lineAccount;
        this.myItBoView = myItBoView;
        this.toolbarView = toolbarView;
        this.tvAccount = tvAccount;
        this.tvAccountTitle = tvAccountTitle;
        this.tvCopy = tvCopy;
    }

    @NonNull
    public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is not attached to
        // anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuickRegisterBinding>inflateInternal(inflater, R.layout.activity_quick_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityQuickRegisterBinding>inflateInternal(inflater, R.layout.activity_quick_register, null, false, component);
    }

    public static ActivityQuickRegisterBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_quick_register, through
        // the deprecated component overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickRegisterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on ViewDataBinding producing this layout's binding for the given layout
        // id.
        return (ActivityQuickRegisterBinding)bind(component, view, R.layout.activity_quick_register);
    }
}
