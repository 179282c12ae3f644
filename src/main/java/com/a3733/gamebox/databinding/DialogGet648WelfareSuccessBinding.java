/*
 * Gives typed, final references to the five views of dialog_get_648_welfare_success: a button
 * TextView, a close ImageView, a RecyclerView and two TextViews. The static inflate overloads
 * create the tree and binding through ViewDataBinding.inflateInternal with this layout's id,
 * differing in parent, attach flag and component. bind wraps a tree inflated elsewhere, and the
 * concrete subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_get_648_welfare_success.
 */
public abstract class DialogGet648WelfareSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only the view is held here; any adapter or layout manager has to be set by the caller.
     */
    @NonNull
    public final RecyclerView rvWelfare;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    protected DialogGet648WelfareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, ImageView ivClose, RecyclerView rvWelfare, TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivClose = ivClose;
        this.rvWelfare = rvWelfare;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogGet648WelfareSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; with attachToRoot true, the new root
        // is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGet648WelfareSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogGet648WelfareSuccessBinding>inflateInternal(inflater, R.layout.dialog_get_648_welfare_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGet648WelfareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGet648WelfareSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout with no parent and attachToRoot false, so the caller must place
        // the returned root itself.
        return ViewDataBinding.<DialogGet648WelfareSuccessBinding>inflateInternal(inflater, R.layout.dialog_get_648_welfare_success, null, false, component);
    }

    public static DialogGet648WelfareSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGet648WelfareSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Forwards the component, view and layout id to the library and casts the result to this
        // type.
        return (DialogGet648WelfareSuccessBinding) bind(component, view, R.layout.dialog_get_648_welfare_success);
    }
}
