/*
 * Declares the handles for the ten views of item_cloud_game_task_play_earn and the factories that
 * inflate or bind that layout. The overloads without a component argument take DataBindingUtil's
 * default and forward to the deprecated overloads. Those hand the layout id to ViewDataBinding and
 * return the concrete binding it builds. One field, mShadowLayout, holds the root itself; the
 * other nine are views inside it.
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
import com.a3733.gamebox.widget.ShadowLayout;

public abstract class ItemCloudGameTaskPlayEarnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blurView;
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView ivIcon;
    /**
     * The subclass passes slot 0 here, which is the layout root, so unlike the other fields it is
     * not found by id.
     */
    @NonNull
    public final ShadowLayout mShadowLayout;
    @NonNull
    public final TextView taskRequire;
    @NonNull
    public final TextView taskRequire1;
    @NonNull
    public final TextView timeRequire;
    @NonNull
    public final TextView timeRequire1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments follow alphabetical field order, while the subclass's slot numbers follow layout
     * order. Each cast must therefore pick the slot for the named view. For example, taskRequire
     * takes slot 6, not 5.
     */
    public ItemCloudGameTaskPlayEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView blurView, TextView btn, ImageView ivIcon, ShadowLayout mShadowLayout,
        TextView taskRequire, TextView taskRequire1, TextView timeRequire, TextView timeRequire1,
        TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.mShadowLayout = mShadowLayout;
        this.taskRequire = taskRequire;
        this.taskRequire1 = taskRequire1;
        this.timeRequire = timeRequire;
        this.timeRequire1 = timeRequire1;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCloudGameTaskPlayEarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component overload with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCloudGameTaskPlayEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCloudGameTaskPlayEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and builds this layout's binding.
        return ViewDataBinding.<ItemCloudGameTaskPlayEarnBinding>inflateInternal(inflater, R.layout.item_cloud_game_task_play_earn, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCloudGameTaskPlayEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCloudGameTaskPlayEarnBinding>inflateInternal(inflater, R.layout.item_cloud_game_task_play_earn, null, false, component);
    }

    public static ItemCloudGameTaskPlayEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCloudGameTaskPlayEarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id choosing the binding made for
        // item_cloud_game_task_play_earn.
        return (ItemCloudGameTaskPlayEarnBinding)bind(component, view, R.layout.item_cloud_game_task_play_earn);
    }
}
