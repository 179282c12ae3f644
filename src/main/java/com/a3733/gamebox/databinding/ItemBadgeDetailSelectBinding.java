/*
 * Abstract binding for item_badge_detail_select with three ImageView fields, ivIcon, ivLink and
 * llIcon, each assigned once by the subclass constructor and never reassigned. Instances come from
 * inflating the layout or from binding a view that was already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it. Every inflation path uses R.layout.item_badge_detail_select through
 * ViewDataBinding.inflateInternal.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_badge_detail_select.
 */
public abstract class ItemBadgeDetailSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLink;

    @NonNull
    public final ImageView llIcon;

    /**
     * The three views must arrive in the order ivIcon, ivLink, llIcon; the subclass passes them
     * from slots 1, 2 and 3.
     */
    protected ItemBadgeDetailSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivLink, ImageView llIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivLink = ivLink;
        this.llIcon = llIcon;
    }

    @NonNull
    public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout params for the inflated
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBadgeDetailSelectBinding>inflateInternal(inflater, R.layout.item_badge_detail_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout attributes are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload with a null parent and no attaching.
        return ViewDataBinding.<ItemBadgeDetailSelectBinding>inflateInternal(inflater, R.layout.item_badge_detail_select, null, false, component);
    }

    public static ItemBadgeDetailSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBadgeDetailSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The unchecked cast requires view to be the root of this layout.
        return (ItemBadgeDetailSelectBinding) bind(component, view, R.layout.item_badge_detail_select);
    }
}
