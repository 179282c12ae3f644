/*
 * Abstract binding for item_badge_record that exposes a plain View, a RecyclerView and two
 * TextViews as final fields. The subclass sets each field once through the constructor. Callers
 * inflate the layout through one of four inflate overloads, or wrap an existing root with bind.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. All inflation uses R.layout.item_badge_record through ViewDataBinding.inflateInternal.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_badge_record.
 */
public abstract class ItemBadgeRecordBinding extends ViewDataBinding {
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvBadge;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvYear;

    /**
     * The views arrive in the order line, rvBadge, tvMonth, tvYear, which the subclass takes from
     * slots 1 to 4.
     */
    protected ItemBadgeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, RecyclerView rvBadge, TextView tvMonth, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rvBadge = rvBadge;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params and does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBadgeRecordBinding>inflateInternal(inflater, R.layout.item_badge_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes have nothing to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload with a null parent and no attaching.
        return ViewDataBinding.<ItemBadgeRecordBinding>inflateInternal(inflater, R.layout.item_badge_record, null, false, component);
    }

    public static ItemBadgeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBadgeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The unchecked cast assumes view came from an item_badge_record inflation.
        return (ItemBadgeRecordBinding) bind(component, view, R.layout.item_badge_record);
    }
}
