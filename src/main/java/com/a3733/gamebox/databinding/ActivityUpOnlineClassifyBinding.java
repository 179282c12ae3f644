/*
 * Abstract typed holder for activity_up_online_classify, exposing a single TextView, tvSearch, as
 * a final field that the constructor sets once. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They delegate to ViewDataBinding with
 * the activity_up_online_classify resource and cast the result to this type.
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
 * Typed view holder for activity_up_online_classify.
 */
public abstract class ActivityUpOnlineClassifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSearch;

    /**
     * tvSearch must be the view found for that id in the inflated tree; the field count gives how
     * many observable objects a subclass tracks.
     */
    protected ActivityUpOnlineClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot set to true adds the tree to root; a null root attaches nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpOnlineClassifyBinding>inflateInternal(inflater, R.layout.activity_up_online_classify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityUpOnlineClassifyBinding>inflateInternal(inflater, R.layout.activity_up_online_classify, null, false, component);
    }

    public static ActivityUpOnlineClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_up_online_classify.
     */
    @Deprecated
    public static ActivityUpOnlineClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpOnlineClassifyBinding) bind(component, view, R.layout.activity_up_online_classify);
    }
}
