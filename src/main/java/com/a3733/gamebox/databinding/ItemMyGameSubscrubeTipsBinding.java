/*
 * Gives typed, final access to the two TextViews tvEdit and tvTip of item_my_game_subscrube_tips,
 * with static factories for getting such a binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * R.layout.item_my_game_subscrube_tips. They use DataBindingUtil.getDefaultComponent() when no
 * component is given. The protected constructor sets both fields once.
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
 * Typed view holder for item_my_game_subscrube_tips.
 */
public abstract class ItemMyGameSubscrubeTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvTip;

    /**
     * Both parameters are TextViews, so reversing them compiles but swaps tvEdit and tvTip.
     */
    protected ItemMyGameSubscrubeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEdit, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemMyGameSubscrubeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameSubscrubeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated root is added to that parent;
        // otherwise the parent only supplies layout parameters.
        return ViewDataBinding.<ItemMyGameSubscrubeTipsBinding>inflateInternal(inflater, R.layout.item_my_game_subscrube_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameSubscrubeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameSubscrubeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameSubscrubeTipsBinding>inflateInternal(inflater, R.layout.item_my_game_subscrube_tips, null, false, component);
    }

    public static ItemMyGameSubscrubeTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameSubscrubeTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_my_game_subscrube_tips layout; the result is cast
        // to this type.
        return (ItemMyGameSubscrubeTipsBinding) bind(component, view, R.layout.item_my_game_subscrube_tips);
    }
}
