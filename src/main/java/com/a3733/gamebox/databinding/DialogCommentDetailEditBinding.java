/*
 * Keeps final references to three TextView fields of dialog_comment_detail_edit (tvCancel, tvDel
 * and tvEdit) and provides static inflate and bind entry points. Non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent(). Deprecated ones take a caller-chosen component and call
 * ViewDataBinding with R.layout.dialog_comment_detail_edit, which returns the concrete subclass.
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
 * Typed view holder for dialog_comment_detail_edit.
 */
public abstract class DialogCommentDetailEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    /**
     * All three views share the TextView type, so the caller must pass them in the order tvCancel,
     * tvDel, tvEdit; a mix-up is not caught at compile time.
     */
    protected DialogCommentDetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDel, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static DialogCommentDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only provides layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommentDetailEditBinding>inflateInternal(inflater, R.layout.dialog_comment_detail_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommentDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCommentDetailEditBinding>inflateInternal(inflater, R.layout.dialog_comment_detail_edit, null, false, component);
    }

    public static DialogCommentDetailEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentDetailEditBinding bind(@NonNull View view, @Nullable Object component) {
        // component is forwarded unchanged and may be null.
        return (DialogCommentDetailEditBinding) bind(component, view, R.layout.dialog_comment_detail_edit);
    }
}
