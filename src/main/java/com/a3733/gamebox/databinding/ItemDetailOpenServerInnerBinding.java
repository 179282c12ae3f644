/*
 * Gives typed access to three views of item_detail_open_server_inner: a RemindMeButton and two
 * TextViews, one for the server and one for the time. All inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads go through
 * ViewDataBinding.bind. Calls that omit the component use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views and passes them to the protected constructor, which fixes them in final
 * fields.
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
import com.a3733.gamebox.widget.RemindMeButton;

/**
 * Typed view holder for item_detail_open_server_inner.
 */
public abstract class ItemDetailOpenServerInnerBinding extends ViewDataBinding {
    @NonNull
    public final RemindMeButton btnRemindMe;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvTime;

    /**
     * Keeps the three views in the order the subclass passes them; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ItemDetailOpenServerInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, RemindMeButton btnRemindMe, TextView tvServer, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemindMe = btnRemindMe;
        this.tvServer = tvServer;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDetailOpenServerInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; parent and attach flag follow LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailOpenServerInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDetailOpenServerInnerBinding>inflateInternal(inflater, R.layout.item_detail_open_server_inner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailOpenServerInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailOpenServerInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailOpenServerInnerBinding>inflateInternal(inflater, R.layout.item_detail_open_server_inner, null, false, component);
    }

    public static ItemDetailOpenServerInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailOpenServerInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, which holds only when the view came from
        // item_detail_open_server_inner.
        return (ItemDetailOpenServerInnerBinding) bind(component, view, R.layout.item_detail_open_server_inner);
    }
}
