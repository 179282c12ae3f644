/*
 * Holds typed, non-null references to the desc, icon and title views of item_my_vip_info_tab for
 * code that fills them by hand. Instances come from the static inflate overloads, which build a
 * new tree, or from bind, which wraps an existing tree. The short overloads fill in
 * DataBindingUtil's default component and defer to deprecated overloads, which pass the layout id
 * to ViewDataBinding. The subclass constructor sets each field once.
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
 * Typed view holder for item_my_vip_info_tab.
 */
public abstract class ItemMyVipInfoTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * The parameters arrive in the order desc, icon, title. That order must match the order of the
     * casts in the subclass constructor.
     */
    protected ItemMyVipInfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemMyVipInfoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout params are applied to the new root, and attachToRoot
        // decides whether the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyVipInfoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyVipInfoTabBinding>inflateInternal(inflater, R.layout.item_my_vip_info_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyVipInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyVipInfoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent layout params.
        return ViewDataBinding.<ItemMyVipInfoTabBinding>inflateInternal(inflater, R.layout.item_my_vip_info_tab, null, false, component);
    }

    public static ItemMyVipInfoTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyVipInfoTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding class, so the view should come from
        // item_my_vip_info_tab.
        return (ItemMyVipInfoTabBinding) bind(component, view, R.layout.item_my_vip_info_tab);
    }
}
