/*
 * Gives typed access to the three views of the dialog_simulator_detail_info layout: a close image,
 * a RecyclerView and a title. The bind overloads wrap a view that already exists, and the inflate
 * overloads create one from R.layout.dialog_simulator_detail_info. The shorter overloads supply
 * DataBindingUtil's default component and forward the call, so every path ends in bind or
 * inflateInternal with this layout id.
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

public abstract class DialogSimulatorDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the three views that the subclass located, without checking them.
     */
    public DialogSimulatorDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView mRecyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mRecyclerView = mRecyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing view; the view must come from dialog_simulator_detail_info.
     */
    public static DialogSimulatorDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSimulatorDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding registered for this layout id has this type.
        return (DialogSimulatorDetailInfoBinding)bind(component, view, R.layout.dialog_simulator_detail_info);
    }

    @NonNull
    public static DialogSimulatorDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSimulatorDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root; otherwise root, if it is not null,
        // only informs the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSimulatorDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSimulatorDetailInfoBinding)inflateInternal(inflater, R.layout.dialog_simulator_detail_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSimulatorDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller has to add the returned view
        // to a container.
        return (DialogSimulatorDetailInfoBinding)inflateInternal(inflater, R.layout.dialog_simulator_detail_info, (ViewGroup)null, false, component);
    }
}
