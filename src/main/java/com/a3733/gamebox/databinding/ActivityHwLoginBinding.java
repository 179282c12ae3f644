/*
 * Declares the typed view handles for the login layout and the static entry points that create
 * them. Each inflate or bind overload that takes no component fills in DataBindingUtil's default
 * component and calls a deprecated overload. That overload calls ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_hw_login and casts the result to this type. The constructor only
 * stores the twenty-one views it receives, and ActivityHwLoginBindingImpl decides which found view
 * goes into which parameter.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.PasswordEditText;

public abstract class ActivityHwLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnForgotPassword;
    @NonNull
    public final GetCodeButton btnGetCode;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CheckBox cbCheck;
    @NonNull
    public final AppCompatCheckBox cbSavePassword;
    @NonNull
    public final ClearEditText etAccount;
    @NonNull
    public final EditText etCode;
    /**
     * Same widget type as etPasswordAgain, so the two are told apart only by the slot the subclass
     * passes in: 12 here versus 14.
     */
    @NonNull
    public final PasswordEditText etPassword;
    @NonNull
    public final PasswordEditText etPasswordAgain;
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Typed as RelativeLayout, unlike the other ll fields, so the subclass casts slot 15 to
     * RelativeLayout to match.
     */
    @NonNull
    public final RelativeLayout llLoginAbout;
    @NonNull
    public final LinearLayout llPassWordAgain;
    @NonNull
    public final LinearLayout llVerificationCode;
    @NonNull
    public final TextView tvChangeMode;
    @NonNull
    public final TextView tvDeclaration;
    @NonNull
    public final TextView tvSmsLogin;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatusBar;
    /**
     * Parameters come in name order, not layout order. The subclass passes views by slot in
     * exactly this order, so swapping two parameters of the same type, such as the five TextViews,
     * would mis-wire them without any compile error.
     */
    public ActivityHwLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnForgotPassword
        , GetCodeButton btnGetCode
        , Button btnLogin
        , CheckBox cbCheck
        , AppCompatCheckBox cbSavePassword
        , ClearEditText etAccount
        , EditText etCode
        , PasswordEditText etPassword
        , PasswordEditText etPasswordAgain
        , ImageView ivAccount
        , ImageView ivBack
        , LinearLayout llAccount
        , LinearLayout llContent
        , RelativeLayout llLoginAbout
        , LinearLayout llPassWordAgain
        , LinearLayout llVerificationCode
        , TextView tvChangeMode
        , TextView tvDeclaration
        , TextView tvSmsLogin
        , TextView tvTitle
        , View viewStatusBar
    ) {
        // The local field count sets how many observed fields the base class tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgotPassword = btnForgotPassword;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.cbCheck = cbCheck;
        this.cbSavePassword = cbSavePassword;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.ivAccount = ivAccount;
        this.ivBack = ivBack;
        this.llAccount = llAccount;
        this.llContent = llContent;
        this.llLoginAbout = llLoginAbout;
        this.llPassWordAgain = llPassWordAgain;
        this.llVerificationCode = llVerificationCode;
        this.tvChangeMode = tvChangeMode;
        this.tvDeclaration = tvDeclaration;
        this.tvSmsLogin = tvSmsLogin;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityHwLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHwLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHwLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHwLoginBinding)inflateInternal(inflater, R.layout.activity_hw_login, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHwLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHwLoginBinding)inflateInternal(inflater, R.layout.activity_hw_login, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one. It expects a view
     * from R.layout.activity_hw_login, because the overload below casts the result to this type.
     */
    public static ActivityHwLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHwLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHwLoginBinding)bind(bindingComponent, view, R.layout.activity_hw_login);
    }
}
