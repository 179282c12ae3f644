/*
 * Abstract binding for item_badge_liner_vertical that exposes no view fields, only the root that
 * ViewDataBinding holds. It gives callers typed inflate and bind entry points for the layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Every inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_badge_liner_vertical.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_badge_liner_vertical.
 */
public abstract class ItemBadgeLinerVerticalBinding extends ViewDataBinding {


    /**
     * Takes no view arguments, because the layout has no child views with ids.
     */
    protected ItemBadgeLinerVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component is passed through unchanged to inflateInternal.
        return ViewDataBinding.<ItemBadgeLinerVerticalBinding>inflateInternal(inflater, R.layout.item_badge_liner_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, matching the parent-free overload.
        return ViewDataBinding.<ItemBadgeLinerVerticalBinding>inflateInternal(inflater, R.layout.item_badge_liner_vertical, null, false, component);
    }

    public static ItemBadgeLinerVerticalBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBadgeLinerVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // The unchecked cast requires view to be this layout's root.
        return (ItemBadgeLinerVerticalBinding) bind(component, view, R.layout.item_badge_liner_vertical);
    }
}
