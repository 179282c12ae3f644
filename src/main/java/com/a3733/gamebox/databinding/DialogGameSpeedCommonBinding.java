/*
 * Gives typed access to the four TextViews of dialog_game_speed_common: cancel and confirm
 * buttons, content and title. Static inflate overloads create the view tree and its binding
 * through ViewDataBinding.inflateInternal, and bind attaches to an existing tree. Both routes end
 * with the subclass filling the final fields through the protected constructor.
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
 * Typed view holder for dialog_game_speed_common.
 */
public abstract class DialogGameSpeedCommonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete
     * subclass passes 0.
     */
    protected DialogGameSpeedCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogGameSpeedCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameSpeedCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path ends here or in the parentless variant below, each naming
        // R.layout.dialog_game_speed_common.
        return ViewDataBinding.<DialogGameSpeedCommonBinding>inflateInternal(inflater, R.layout.dialog_game_speed_common, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGameSpeedCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameSpeedCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGameSpeedCommonBinding>inflateInternal(inflater, R.layout.dialog_game_speed_common, null, false, component);
    }

    public static DialogGameSpeedCommonBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload, which
        // casts the library's result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGameSpeedCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGameSpeedCommonBinding) bind(component, view, R.layout.dialog_game_speed_common);
    }
}
