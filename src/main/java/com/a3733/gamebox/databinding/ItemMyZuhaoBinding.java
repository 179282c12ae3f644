/*
 * Exposes typed, non-null references to the eight child views of item_my_zuhao: two copy views, an
 * end time, an icon, a game name, a price, a title and a second time text. Code outside the
 * binding fills these and sets their listeners. Instances come from the static inflate overloads
 * or from bind on an existing tree. Each short overload supplies DataBindingUtil's default
 * component and defers to a deprecated overload that passes the layout id to ViewDataBinding. The
 * subclass constructor sets the final fields once.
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
 * Typed view holder for item_my_zuhao.
 */
public abstract class ItemMyZuhaoBinding extends ViewDataBinding {
    /**
     * This is typed as a plain View, so callers get only View methods such as click listeners. It
     * holds no text or image API.
     */
    @NonNull
    public final View accountNumberCopy;

    /**
     * This is also a plain View, so any typed use needs a cast by the caller.
     */
    @NonNull
    public final View accountPasswdCopy;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView zuhaoTime;

    /**
     * The eight view parameters follow the alphabetical order of the field names. The subclass's
     * slots 1 to 8 must match this order.
     */
    protected ItemMyZuhaoBinding(Object _bindingComponent, View _root, int _localFieldCount, View accountNumberCopy, View accountPasswdCopy, TextView endTime, ImageView ivIcon, TextView tvGameName, TextView tvPrice, TextView tvTitle, TextView zuhaoTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumberCopy = accountNumberCopy;
        this.accountPasswdCopy = accountPasswdCopy;
        this.endTime = endTime;
        this.ivIcon = ivIcon;
        this.tvGameName = tvGameName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.zuhaoTime = zuhaoTime;
    }

    @NonNull
    public static ItemMyZuhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout params are applied to the new root, and attachToRoot
        // decides whether the root is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyZuhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyZuhaoBinding>inflateInternal(inflater, R.layout.item_my_zuhao, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyZuhaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyZuhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return ViewDataBinding.<ItemMyZuhaoBinding>inflateInternal(inflater, R.layout.item_my_zuhao, null, false, component);
    }

    public static ItemMyZuhaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyZuhaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses item_my_zuhao's layout id, so the view should have been inflated from
        // that layout.
        return (ItemMyZuhaoBinding) bind(component, view, R.layout.item_my_zuhao);
    }
}
