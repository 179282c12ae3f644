/*
 * Provides typed fields for the views of the dialog_take648_tip layout through Android data
 * binding. bind and inflate go through ViewDataBinding to reach the concrete subclass, whose
 * constructor assigns an ImageView, three TextViews and the app's DownloadButton.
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
import com.a3733.gamebox.download.DownloadButton;

/**
 * Abstract: the rebind hooks live in the concrete subclass returned by bind and inflate.
 */
public abstract class DialogTake648TipBinding extends ViewDataBinding {

    /**
     * Parameter order is by field name; the subclass depends on it when passing the mapped views.
     */
    public DialogTake648TipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, DownloadButton mDownloadButton, TextView tvBtn, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mDownloadButton = mDownloadButton;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    public static DialogTake648TipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTake648TipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the binding registered for dialog_take648_tip; the cast
        // assumes that choice.
        return (DialogTake648TipBinding) bind(bindingComponent, view, R.layout.dialog_take648_tip);
    }

    /**
     * No parent is given, so the root's layout_ attributes are not applied here.
     */
    @NonNull
    public static DialogTake648TipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the caller's parent and attach choice through with the default component.
     */
    @NonNull
    public static DialogTake648TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTake648TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding for its root.
        return (DialogTake648TipBinding) inflateInternal(inflater, R.layout.dialog_take648_tip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogTake648TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, as the four-argument form does with a null parent and false.
        return (DialogTake648TipBinding) inflateInternal(inflater, R.layout.dialog_take648_tip, null, false, bindingComponent);
    }

    @NonNull
    public final ImageView ivClose;
    /**
     * Typed as the app's DownloadButton, so callers can use its own methods without casting.
     */
    @NonNull
    public final DownloadButton mDownloadButton;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
}
