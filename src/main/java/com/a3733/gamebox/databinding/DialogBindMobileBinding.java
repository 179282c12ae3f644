/*
 * Exposes the nine views of dialog_bind_mobile as public final fields, among them two EditText
 * fields, a GetCodeButton, a LinearLayout and several TextView fields. It also gives static entry
 * points that either inflate that layout or attach to an existing tree. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones call
 * into ViewDataBinding with R.layout.dialog_bind_mobile, which creates the concrete subclass that
 * calls the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

/**
 * Typed view holder for dialog_bind_mobile.
 */
public abstract class DialogBindMobileBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDeletePhone;

    @NonNull
    public final GetCodeButton btnGetCode;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final TextView ensureTv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCountryArea;

    @NonNull
    public final TextView tvCountryCode;

    /**
     * The argument order must match the order in which the subclass passes its cast array entries.
     * Swapping two views of the same type, such as edtCode and edtPhone, still compiles but binds
     * the wrong view.
     */
    protected DialogBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDeletePhone, GetCodeButton btnGetCode, TextView cancelTv, EditText edtCode, EditText edtPhone, TextView ensureTv, ImageView ivClose, LinearLayout llCountryArea, TextView tvCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeletePhone = btnDeletePhone;
        this.btnGetCode = btnGetCode;
        this.cancelTv = cancelTv;
        this.edtCode = edtCode;
        this.edtPhone = edtPhone;
        this.ensureTv = ensureTv;
        this.ivClose = ivClose;
        this.llCountryArea = llCountryArea;
        this.tvCountryCode = tvCountryCode;
    }

    @NonNull
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters but the inflated tree is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBindMobileBinding>inflateInternal(inflater, R.layout.dialog_bind_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent, so no container layout parameters are applied.
        return ViewDataBinding.<DialogBindMobileBinding>inflateInternal(inflater, R.layout.dialog_bind_mobile, null, false, component);
    }

    public static DialogBindMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of a dialog_bind_mobile tree, as the cast to this type
        // requires.
        return (DialogBindMobileBinding) bind(component, view, R.layout.dialog_bind_mobile);
    }
}
