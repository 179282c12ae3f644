/*
 * Gives typed, final access to the five id-bearing views of item_my_game_pre_edit, among them a
 * CheckBox, with static factories for getting such a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_my_game_pre_edit, and the bind overloads end
 * in ViewDataBinding.bind with the same id. Where no component is given, they use
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields once through the protected
 * constructor.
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
 * Typed view holder for item_my_game_pre_edit.
 */
public abstract class ItemMyGamePreEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubscribeNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments must come in this order; the three TextView parameters can be swapped without a
     * compile error, binding the wrong widgets.
     */
    protected ItemMyGamePreEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, CheckBox mCheckBox, TextView tvStatus, TextView tvSubscribeNum, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.mCheckBox = mCheckBox;
        this.tvStatus = tvStatus;
        this.tvSubscribeNum = tvSubscribeNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGamePreEditBinding>inflateInternal(inflater, R.layout.item_my_game_pre_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGamePreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyGamePreEditBinding>inflateInternal(inflater, R.layout.item_my_game_pre_edit, null, false, component);
    }

    public static ItemMyGamePreEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGamePreEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_my_game_pre_edit layout; the result is cast to this
        // type.
        return (ItemMyGamePreEditBinding) bind(component, view, R.layout.item_my_game_pre_edit);
    }
}
