/*
 * Gives typed access to the views of the dialog_sign_task_done layout: a close image, a
 * DownloadButton and five text views. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an already inflated view with bind. The shorter
 * overloads fill in the default component from DataBindingUtil and then call the longer ones,
 * which name R.layout.dialog_sign_task_done. Every view field is final and set once in the
 * constructor, so an instance stays tied to the single view tree it was built from.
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

public abstract class DialogSignTaskDoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final DownloadButton mDownloadButton;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExchangeCode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvToCheck;

    /**
     * Takes views that a subclass has already located and only stores them; _localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    public DialogSignTaskDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, DownloadButton mDownloadButton, TextView tvBtn, TextView tvDesc, TextView tvExchangeCode, TextView tvTitle, TextView tvToCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mDownloadButton = mDownloadButton;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvExchangeCode = tvExchangeCode;
        this.tvTitle = tvTitle;
        this.tvToCheck = tvToCheck;
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, so the view has to
     * come from dialog_sign_task_done.
     */
    public static DialogSignTaskDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignTaskDoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for this layout id is of this type, so the
        // layout id and the class must stay in step.
        return (DialogSignTaskDoneBinding)bind(component, view, R.layout.dialog_sign_task_done);
    }

    @NonNull
    public static DialogSignTaskDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the overload that passes a null ViewGroup and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSignTaskDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignTaskDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSignTaskDoneBinding)inflateInternal(inflater, R.layout.dialog_sign_task_done, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSignTaskDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout parameters on the root element of the XML are not
        // resolved against any container, so the caller has to add the view itself.
        return (DialogSignTaskDoneBinding)inflateInternal(inflater, R.layout.dialog_sign_task_done, (ViewGroup)null, false, component);
    }
}
