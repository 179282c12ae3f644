/*
 * Exposes the rvOperate RecyclerView and the tvCancel TextView of dialog_my_game_more_operate,
 * along with factories that inflate or bind that layout. Each factory calls ViewDataBinding with
 * this layout id, and the library supplies the concrete binding. The overloads without a component
 * first look up DataBindingUtil's default and then delegate. The deprecated overloads accept a
 * component directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_my_game_more_operate.
 */
public abstract class DialogMyGameMoreOperateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOperate;

    @NonNull
    public final TextView tvCancel;

    /**
     * The subclass calls this with the views it mapped; the fields are final, so the references
     * never change afterwards.
     */
    protected DialogMyGameMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOperate, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOperate = rvOperate;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the parent only sizes the root; true also adds the root to the
        // parent.
        return ViewDataBinding.<DialogMyGameMoreOperateBinding>inflateInternal(inflater, R.layout.dialog_my_game_more_operate, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes yield no layout params until the caller
        // adds the view somewhere.
        return ViewDataBinding.<DialogMyGameMoreOperateBinding>inflateInternal(inflater, R.layout.dialog_my_game_more_operate, null, false, component);
    }

    public static DialogMyGameMoreOperateBinding bind(@NonNull View view) {
        // The view must already be the root of a dialog_my_game_more_operate tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyGameMoreOperateBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds or finds the binding for the layout id; the cast narrows it to this
        // type.
        return (DialogMyGameMoreOperateBinding) bind(component, view, R.layout.dialog_my_game_more_operate);
    }
}
