/*
 * Typed holder for the eight views of the dialog_sdk_authorized_login layout, with static entry
 * points that create it. The views are an avatar ImageView, an inner LinearLayout and six
 * TextViews. The inflate overloads build the tree from the layout resource, while bind wraps a
 * view already inflated from it. Both routes go through the data binding library, which returns
 * the concrete subclass registered for this layout id. All references are set once, in the
 * constructor, and stay final.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_sdk_authorized_login.
 */
public abstract class DialogSdkAuthorizedLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    /**
     * An inner LinearLayout found by its own id. The layout's root view is a separate object and
     * is not this field.
     */
    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the views in the order the subclass passes them. Six arguments are TextView, so
     * reordering them would still compile but connect fields to the wrong views, for example
     * tvCancel to the login button's text.
     */
    protected DialogSdkAuthorizedLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llLayout, TextView tvAccount, TextView tvCancel, TextView tvLogin, TextView tvNickname, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llLayout = llLayout;
        this.tvAccount = tvAccount;
        this.tvCancel = tvCancel;
        this.tvLogin = tvLogin;
        this.tvNickname = tvNickname;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSdkAuthorizedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the inflated tree is added
        // under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSdkAuthorizedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSdkAuthorizedLoginBinding>inflateInternal(inflater, R.layout.dialog_sdk_authorized_login, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSdkAuthorizedLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root receives no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSdkAuthorizedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout as the attached variant, but with root null and attachToRoot false.
        return ViewDataBinding.<DialogSdkAuthorizedLoginBinding>inflateInternal(inflater, R.layout.dialog_sdk_authorized_login, null, false, component);
    }

    public static DialogSdkAuthorizedLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSdkAuthorizedLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this view through the library under this layout id and casts it
        // to this type.
        return (DialogSdkAuthorizedLoginBinding) bind(component, view, R.layout.dialog_sdk_authorized_login);
    }
}
