/*
 * Gives typed access to the thirteen views of the dialog_simulator layout. These are an ad card
 * and its frame, title and icon images, a tag row with its RecyclerView, a ProgressBar, and six
 * text views for the title, background, name, tips, loading and speed. Instances come from either
 * inflating R.layout.dialog_simulator or binding a view that already exists. Each convenience
 * overload adds DataBindingUtil's default component and forwards to the overload that does the
 * work. The fields are final, so each instance refers to one view tree for its whole life.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class DialogSimulatorBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAdContainer;
    @NonNull
    public final FrameLayout expressAdContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final TextView tvBackground;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the thirteen views in parameter order; a subclass is responsible for passing them in
     * that order, since every field is typed separately.
     */
    public DialogSimulatorBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvAdContainer, FrameLayout expressAdContainer, ImageView ivIcon, ImageView ivTitle, LinearLayout llTags, ProgressBar progressBar, RecyclerView rvTags, TextView tvBackground, TextView tvLoading, TextView tvName, TextView tvSpeed, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAdContainer = cvAdContainer;
        this.expressAdContainer = expressAdContainer;
        this.ivIcon = ivIcon;
        this.ivTitle = ivTitle;
        this.llTags = llTags;
        this.progressBar = progressBar;
        this.rvTags = rvTags;
        this.tvBackground = tvBackground;
        this.tvLoading = tvLoading;
        this.tvName = tvName;
        this.tvSpeed = tvSpeed;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps an existing view tree; the tree must come from dialog_simulator.
     */
    public static DialogSimulatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSimulatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the binding registered for this layout id is a
        // DialogSimulatorBinding.
        return (DialogSimulatorBinding)bind(component, view, R.layout.dialog_simulator);
    }

    @NonNull
    public static DialogSimulatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSimulatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and false for attachToRoot, the view is given root's layout
        // parameters but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSimulatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is where every inflate path ends up, with the layout id fixed to dialog_simulator.
        return (DialogSimulatorBinding)inflateInternal(inflater, R.layout.dialog_simulator, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSimulatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's XML layout parameters are not applied until the caller
        // adds the view to a container.
        return (DialogSimulatorBinding)inflateInternal(inflater, R.layout.dialog_simulator, (ViewGroup)null, false, component);
    }
}
