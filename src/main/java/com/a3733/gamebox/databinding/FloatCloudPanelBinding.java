/*
 * Typed holder for float_cloud_panel, exposing two LinearLayouts (llConsole and llPanel) and seven
 * TextViews as final fields. The inflate overloads without a component argument add
 * DataBindingUtil's default component and forward to overloads that call inflateInternal with this
 * layout id. The bind overloads wrap a view that is already inflated. A subclass fills all nine
 * fields through the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for float_cloud_panel.
 */
public abstract class FloatCloudPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llConsole;

    @NonNull
    public final LinearLayout llPanel;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDelay;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPackUp;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvScreen;

    /**
     * The parameter order must match the order in which a subclass passes its mapped views; two
     * arguments of the same type in swapped positions would compile but fill the wrong fields.
     */
    protected FloatCloudPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llConsole, LinearLayout llPanel, TextView tvClose, TextView tvDelay, TextView tvHome, TextView tvName, TextView tvPackUp, TextView tvRefresh, TextView tvScreen) {
        // _localFieldCount is the number of observable fields the subclass tracks for change
        // notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.llConsole = llConsole;
        this.llPanel = llPanel;
        this.tvClose = tvClose;
        this.tvDelay = tvDelay;
        this.tvHome = tvHome;
        this.tvName = tvName;
        this.tvPackUp = tvPackUp;
        this.tvRefresh = tvRefresh;
        this.tvScreen = tvScreen;
    }

    @NonNull
    public static FloatCloudPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatCloudPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FloatCloudPanelBinding>inflateInternal(inflater, R.layout.float_cloud_panel, root, attachToRoot, component);
    }

    @NonNull
    public static FloatCloudPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatCloudPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root into a container
        // itself.
        return ViewDataBinding.<FloatCloudPanelBinding>inflateInternal(inflater, R.layout.float_cloud_panel, null, false, component);
    }

    public static FloatCloudPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloatCloudPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's root having been inflated from float_cloud_panel.
        return (FloatCloudPanelBinding) bind(component, view, R.layout.float_cloud_panel);
    }
}
