/*
 * Exposes the ImageView and three TextViews of the item_quick_search_ad layout as typed fields,
 * with static factories that inflate or attach that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_quick_search_ad, and the bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the four
 * final view fields are assigned.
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

/**
 * Typed view holder for item_quick_search_ad.
 */
public abstract class ItemQuickSearchAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments are stored as given, so the caller must pass ivIcon, tvTag, tvTime and tvTitle
     * in this order.
     */
    protected ItemQuickSearchAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTag, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemQuickSearchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills the component argument with the default, which stays null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickSearchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root is used for layout params and, when attachToRoot is true, as the parent the layout
        // is added to.
        return ViewDataBinding.<ItemQuickSearchAdBinding>inflateInternal(inflater, R.layout.item_quick_search_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuickSearchAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickSearchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a detached view tree; the caller must attach getRoot() to a parent itself.
        return ViewDataBinding.<ItemQuickSearchAdBinding>inflateInternal(inflater, R.layout.item_quick_search_ad, null, false, component);
    }

    public static ItemQuickSearchAdBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuickSearchAdBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_quick_search_ad layout for the result to be
        // this type.
        return (ItemQuickSearchAdBinding) bind(component, view, R.layout.item_quick_search_ad);
    }
}
