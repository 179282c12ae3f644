/*
 * Gives typed access to the views of the dialog_simple_select layout: a title, a WheelView, and
 * cancel and confirm text views. The static bind overloads wrap a view that is already inflated,
 * and the inflate overloads create the view tree from R.layout.dialog_simple_select. Each short
 * overload fills in DataBindingUtil's default component and then hands off to a longer one, so all
 * of the paths end in either bind or inflateInternal with the same layout id.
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

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public abstract class DialogSimpleSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final WheelView mWheelView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the four views it is given; ViewDataBinding receives the component, the root and
     * the field count.
     */
    public DialogSimpleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, WheelView mWheelView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.mWheelView = mWheelView;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing view; the view must have been inflated from dialog_simple_select.
     */
    public static DialogSimpleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSimpleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which works only when the view's layout matches
        // R.layout.dialog_simple_select.
        return (DialogSimpleSelectBinding)bind(component, view, R.layout.dialog_simple_select);
    }

    @NonNull
    public static DialogSimpleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload that takes only an
        // inflater and a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSimpleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; if it is not null and attachToRoot is false, root only shapes the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSimpleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSimpleSelectBinding)inflateInternal(inflater, R.layout.dialog_simple_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSimpleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attachToRoot, so the caller is responsible for putting
        // the returned root into a container.
        return (DialogSimpleSelectBinding)inflateInternal(inflater, R.layout.dialog_simple_select, (ViewGroup)null, false, component);
    }
}
