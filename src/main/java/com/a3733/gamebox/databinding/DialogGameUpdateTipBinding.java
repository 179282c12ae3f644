/*
 * Holds typed references to the six views of dialog_game_update_tip: detail and update TextView
 * buttons, a CheckBox, a close ImageView and two message TextViews. Instances come from the static
 * inflate overloads, which all reach inflateInternal with this layout's id, or from bind on an
 * existing tree. In both cases the concrete subclass passes the views to the protected constructor
 * in declared order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_game_update_tip.
 */
public abstract class DialogGameUpdateTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final TextView btnUpdate;

    /**
     * A CheckBox, so callers can read or set its checked state directly; the binding's
     * executeBindings never writes to it.
     */
    @NonNull
    public final CheckBox cbWifiAutoUpdate;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTips;

    protected DialogGameUpdateTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDetail, TextView btnUpdate, CheckBox cbWifiAutoUpdate, ImageView ivClose, TextView tvMsg, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.btnUpdate = btnUpdate;
        this.cbWifiAutoUpdate = cbWifiAutoUpdate;
        this.ivClose = ivClose;
        this.tvMsg = tvMsg;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogGameUpdateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameUpdateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogGameUpdateTipBinding>inflateInternal(inflater, R.layout.dialog_game_update_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGameUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameUpdateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot is false, so no container's layout params are applied
        // and the root stays detached.
        return ViewDataBinding.<DialogGameUpdateTipBinding>inflateInternal(inflater, R.layout.dialog_game_update_tip, null, false, component);
    }

    public static DialogGameUpdateTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGameUpdateTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this layout id to this type.
        return (DialogGameUpdateTipBinding) bind(component, view, R.layout.dialog_game_update_tip);
    }
}
