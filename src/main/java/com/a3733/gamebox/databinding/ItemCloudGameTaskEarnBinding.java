/*
 * Declares the handles for the five views of item_cloud_game_task_earn and the factories that
 * create or attach them. The overloads without a component argument fill in DataBindingUtil's
 * default and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding,
 * which inflates or binds and returns the concrete binding. The subclass supplies the views once
 * through the constructor, and the final fields keep them.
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

public abstract class ItemCloudGameTaskEarnBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Views are passed in alphabetical field order (btn, ivIcon, tvDesc, tvName, tvTime). Four of
     * them are TextViews, so a misordered call still compiles and silently crosses the fields.
     */
    public ItemCloudGameTaskEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btn, ImageView ivIcon, TextView tvDesc, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCloudGameTaskEarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which uses a null parent and no attach, so the
        // caller adds the root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCloudGameTaskEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCloudGameTaskEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_cloud_game_task_earn under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemCloudGameTaskEarnBinding>inflateInternal(inflater, R.layout.item_cloud_game_task_earn, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCloudGameTaskEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCloudGameTaskEarnBinding>inflateInternal(inflater, R.layout.item_cloud_game_task_earn, null, false, component);
    }

    public static ItemCloudGameTaskEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCloudGameTaskEarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id selecting this layout's binding class.
        return (ItemCloudGameTaskEarnBinding)bind(component, view, R.layout.item_cloud_game_task_earn);
    }
}
