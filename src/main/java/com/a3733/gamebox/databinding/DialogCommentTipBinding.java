/*
 * Holds typed references to the four views of dialog_comment_tip and offers static factories for
 * them: two TextView buttons, a DownloadButton and a content TextView. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.dialog_comment_tip and differ only in
 * parent, attach flag and binding component. bind wraps a view that is already inflated, and the
 * concrete subclass supplies the views through the protected constructor.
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
import com.a3733.gamebox.download.DownloadButton;

/**
 * Typed view holder for dialog_comment_tip.
 */
public abstract class DialogCommentTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final DownloadButton mDownloadButton;

    @NonNull
    public final TextView tvContent;

    protected DialogCommentTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, DownloadButton mDownloadButton, TextView tvContent) {
        // The view fields are final and set once here, after the base class has taken the root and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.mDownloadButton = mDownloadButton;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogCommentTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommentTipBinding>inflateInternal(inflater, R.layout.dialog_comment_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommentTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller gets a detached root and must add it
        // to a container itself.
        return ViewDataBinding.<DialogCommentTipBinding>inflateInternal(inflater, R.layout.dialog_comment_tip, null, false, component);
    }

    public static DialogCommentTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommentTipBinding) bind(component, view, R.layout.dialog_comment_tip);
    }
}
