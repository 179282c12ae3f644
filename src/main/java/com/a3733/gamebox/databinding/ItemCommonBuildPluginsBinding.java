/*
 * Holds four views of the item_common_build_plugins layout, an ImageView, two TextViews and a
 * plain View, and offers static bind and inflate factories for it. Factory overloads without a
 * component supply DataBindingUtil's default one. Each ends in ViewDataBinding's bind or
 * inflateInternal with this layout id, and the result is cast to this type.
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

public abstract class ItemCommonBuildPluginsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the four views already cast, in the parameter order ivIcon, line,
     * tvDesc, tvTitle, which is not their slot order.
     */
    public ItemCommonBuildPluginsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivIcon, View line, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ItemCommonBuildPluginsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonBuildPluginsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCommonBuildPluginsBinding)bind(component, view, R.layout.item_common_build_plugins);
    }

    @NonNull
    public static ItemCommonBuildPluginsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonBuildPluginsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonBuildPluginsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommonBuildPluginsBinding)inflateInternal(inflater, R.layout.item_common_build_plugins, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommonBuildPluginsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attaching, so the caller places the returned root itself.
        return (ItemCommonBuildPluginsBinding)inflateInternal(inflater, R.layout.item_common_build_plugins, null, false, component);
    }
}
