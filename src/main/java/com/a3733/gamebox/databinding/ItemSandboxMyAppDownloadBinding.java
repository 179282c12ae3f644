/*
 * Typed holder for the views of item_sandbox_my_app_download: content container, download button,
 * icon and its card, retry and stop images, progress bar and its number text, a state frame, name
 * text and a waiting label. Each is exposed as a final field set once in the constructor. Static
 * factories inflate or bind the layout. The convenience overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal or bind and cast
 * the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class ItemSandboxMyAppDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MyHmyCardView ivIconLayout;
    @NonNull
    public final ImageView ivRetry;
    @NonNull
    public final ImageView ivStop;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView progressNum;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView waiting;

    /**
     * The eleven view parameters follow the field order, which is alphabetical by name rather than
     * the layout's slot order. A caller must pass each view in exactly this position, or the
     * fields end up holding the wrong views.
     */
    public ItemSandboxMyAppDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, DownloadButton downloadButton, ImageView ivIcon
        , MyHmyCardView ivIconLayout, ImageView ivRetry, ImageView ivStop
        , ProgressBar progress, TextView progressNum, FrameLayout stateLayout
        , TextView tvName, TextView waiting
    ) {
        // _localFieldCount tells the base class how many observed fields to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.downloadButton = downloadButton;
        this.ivIcon = ivIcon;
        this.ivIconLayout = ivIconLayout;
        this.ivRetry = ivRetry;
        this.ivStop = ivStop;
        this.progress = progress;
        this.progressNum = progressNum;
        this.stateLayout = stateLayout;
        this.tvName = tvName;
        this.waiting = waiting;
    }

    @NonNull
    public static ItemSandboxMyAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSandboxMyAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSandboxMyAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSandboxMyAppDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sandbox_my_app_download, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSandboxMyAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view is created without parent layout params.
        return (ItemSandboxMyAppDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sandbox_my_app_download, null, false, component);
    }
    /**
     * The view must be the root of an item_sandbox_my_app_download layout, since that layout id is
     * what the base bind uses to pick the binding.
     */
    public static ItemSandboxMyAppDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSandboxMyAppDownloadBinding bind(@NonNull View view,@Nullable Object component) {
        return (ItemSandboxMyAppDownloadBinding)ViewDataBinding.bind(component, view, R.layout.item_sandbox_my_app_download);
    }
}
