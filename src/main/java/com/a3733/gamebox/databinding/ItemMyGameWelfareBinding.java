/*
 * Gives callers typed, non-null access to the icon, button, description and title views of
 * item_my_game_welfare. Static methods create an instance: inflate builds a new view tree from the
 * layout, and bind wraps a tree that was already inflated. Each short overload fills in
 * DataBindingUtil's default component and calls a deprecated overload, which passes the layout id
 * to ViewDataBinding to build the concrete binding. The fields are final and set once by the
 * subclass constructor after it has found the views.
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
 * Typed view holder for item_my_game_welfare.
 */
public abstract class ItemMyGameWelfareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The base constructor receives _localFieldCount unchanged. The Impl subclass passes 0 because
     * it observes no fields.
     */
    protected ItemMyGameWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvBtn, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point for list rows: pass the parent with attachToRoot false,
        // and the parent's layout params are applied without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameWelfareBinding>inflateInternal(inflater, R.layout.item_my_game_welfare, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the new root comes back detached. As with
        // LayoutInflater, its own layout params are then not applied.
        return ViewDataBinding.<ItemMyGameWelfareBinding>inflateInternal(inflater, R.layout.item_my_game_welfare, null, false, component);
    }

    public static ItemMyGameWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is looked up by item_my_game_welfare's layout id, so the view given should
        // come from that layout.
        return (ItemMyGameWelfareBinding) bind(component, view, R.layout.item_my_game_welfare);
    }
}
