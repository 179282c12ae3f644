/*
 * Holds typed references to the seven views of the dialog_bind_email layout and offers static ways
 * to get them, either by inflating a new tree or by binding a view already inflated. Each inflate
 * and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The deprecated twins pass the layout id to ViewDataBinding,
 * which builds the concrete binding and fills these fields through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

/**
 * Typed view holder for dialog_bind_email.
 */
public abstract class DialogBindEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDeletePhone;

    @NonNull
    public final GetCodeButton btnGetCode;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView ensureTv;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final ImageView ivClose;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * arrive already cast from the array index chosen for each id.
     */
    protected DialogBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDeletePhone, GetCodeButton btnGetCode, TextView cancelTv, TextView ensureTv, EditText etCode, EditText etEmail, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeletePhone = btnDeletePhone;
        this.btnGetCode = btnGetCode;
        this.cancelTv = cancelTv;
        this.ensureTv = ensureTv;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated tree and is its parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the tree is created detached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, null, false, component);
    }

    public static DialogBindEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_bind_email tree.
        return (DialogBindEmailBinding) bind(component, view, R.layout.dialog_bind_email);
    }
}
