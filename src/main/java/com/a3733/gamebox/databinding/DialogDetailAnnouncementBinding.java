/*
 * Keeps final references to three views of the dialog_detail_announcement layout: a LinearLayout,
 * a RecyclerView and a plain View. It also offers static inflate and bind factories. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the variants that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_detail_announcement. The constructor stores whatever views the concrete subclass
 * passes in.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class DialogDetailAnnouncementBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned once, so each one keeps the view it was given.
     */
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView rvAnnouncement;
    @NonNull
    public final View topBar;

    /**
     * Each parameter has a distinct type, so passing them out of order fails to compile rather
     * than binding a wrong view silently.
     */
    public DialogDetailAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, RecyclerView rvAnnouncement, View topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.rvAnnouncement = rvAnnouncement;
        this.topBar = topBar;
    }

    /**
     * Inflates without a parent and without attaching, via the component overload.
     */
    @NonNull
    public static DialogDetailAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout params for the new view. It becomes the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static DialogDetailAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDetailAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete binding is picked by the layout id and returned as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_detail_announcement, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogDetailAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_detail_announcement, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_detail_announcement. The cast in the overload
     * relies on that.
     */
    public static DialogDetailAnnouncementBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDetailAnnouncementBinding bind(@NonNull View root, @Nullable Object component) {
        return (DialogDetailAnnouncementBinding) bind(component, root, R.layout.dialog_detail_announcement);
    }
}
