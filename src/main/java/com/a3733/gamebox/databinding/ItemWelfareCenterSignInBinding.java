/*
 * Exposes the two image views of a single welfare center sign-in item, plus static factories that
 * inflate item_welfare_center_sign_in or attach to an existing view of it. Both short overloads
 * add the default component and delegate to a deprecated overload that calls the library's inflate
 * or bind routine. Every path therefore ends with the same layout id and returns an instance of a
 * concrete subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemWelfareCenterSignInBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSign;

    /**
     * The views arrive already located and cast by the subclass; this constructor only stores
     * them.
     */
    public ItemWelfareCenterSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView ivIcon, ImageView ivSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSign = ivSign;
    }

    @NonNull
    public static ItemWelfareCenterSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareCenterSignInBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWelfareCenterSignInBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_center_sign_in, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemWelfareCenterSignInBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With no parent, the view is returned detached and gets no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_center_sign_in, null, false, component);
    }

    public static ItemWelfareCenterSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelfareCenterSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the layout id determines which binding is built.
        return (ItemWelfareCenterSignInBinding) bind(component, view, R.layout.item_welfare_center_sign_in);
    }
}
