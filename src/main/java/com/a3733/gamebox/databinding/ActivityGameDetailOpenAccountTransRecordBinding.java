/*
 * Builds bindings for layout activity_game_detail_open_account_trans_record, which declares no
 * view fields, so callers get only the root through the base class. Instances come either from
 * inflating the layout or from attaching to a root already inflated from it. Every path ends in a
 * ViewDataBinding helper keyed by this layout's resource id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_game_detail_open_account_trans_record.
 */
public abstract class ActivityGameDetailOpenAccountTransRecordBinding extends ViewDataBinding {


    /**
     * No view fields to set; only the base class state is filled, and the subclass passes 0
     * observed fields.
     */
    protected ActivityGameDetailOpenAccountTransRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityGameDetailOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the same as calling the deprecated overload with
        // getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityGameDetailOpenAccountTransRecordBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_trans_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameDetailOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflate: root is null and attachToRoot is false.
        return ViewDataBinding.<ActivityGameDetailOpenAccountTransRecordBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_trans_record, null, false, component);
    }

    public static ActivityGameDetailOpenAccountTransRecordBinding bind(@NonNull View view) {
        // The view must come from this layout, since the helper resolves the binding by the layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameDetailOpenAccountTransRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base helper's ViewDataBinding result.
        return (ActivityGameDetailOpenAccountTransRecordBinding) bind(component, view, R.layout.activity_game_detail_open_account_trans_record);
    }
}
