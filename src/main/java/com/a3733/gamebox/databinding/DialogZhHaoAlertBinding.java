/*
 * Typed holder for dialog_zh_hao_alert, exposing four text views: cancel, msg, ok and title. The
 * three-argument and one-argument inflate overloads delegate to the deprecated overloads with
 * DataBindingUtil's default component, and those call inflateInternal with this layout id. bind
 * wraps a view that is already inflated instead of creating one.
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
 * Typed view holder for dialog_zh_hao_alert.
 */
public abstract class DialogZhHaoAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView title;

    protected DialogZhHaoAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView msg, TextView ok, TextView title) {
        // _localFieldCount tells the parent how many observable fields to track; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.msg = msg;
        this.ok = ok;
        this.title = title;
    }

    @NonNull
    public static DialogZhHaoAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogZhHaoAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogZhHaoAlertBinding>inflateInternal(inflater, R.layout.dialog_zh_hao_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogZhHaoAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogZhHaoAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root has no parent until the
        // caller adds it.
        return ViewDataBinding.<DialogZhHaoAlertBinding>inflateInternal(inflater, R.layout.dialog_zh_hao_alert, null, false, component);
    }

    public static DialogZhHaoAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogZhHaoAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view's root was inflated from dialog_zh_hao_alert.
        return (DialogZhHaoAlertBinding) bind(component, view, R.layout.dialog_zh_hao_alert);
    }
}
