/*
 * Abstract binding for item_badge_grid with six final view fields: a ConstraintLayout, two
 * ImageViews and three TextViews. Each field is set once in the constructor, in the parameter
 * order the subclass follows. Four inflate overloads and two bind overloads produce instances. The
 * ones without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated variants. Inflation always uses R.layout.item_badge_grid through
 * ViewDataBinding.inflateInternal, and bind casts the binding found for an inflated root.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_badge_grid.
 */
public abstract class ItemBadgeGridBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGetDate;

    @NonNull
    public final TextView tvGetNumber;

    /**
     * Parameter order matters: the subclass passes slots 1 to 6 of its bindings array in exactly
     * this sequence, so reordering either side changes which view each field holds.
     */
    protected ItemBadgeGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivBadge, ImageView ivNew, TextView tvDesc, TextView tvGetDate, TextView tvGetNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivBadge = ivBadge;
        this.ivNew = ivNew;
        this.tvDesc = tvDesc;
        this.tvGetDate = tvGetDate;
        this.tvGetNumber = tvGetNumber;
    }

    @NonNull
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes the layout id, parent and attach flag straight to inflateInternal along with the
        // component.
        return ViewDataBinding.<ItemBadgeGridBinding>inflateInternal(inflater, R.layout.item_badge_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes stay unresolved until the view is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBadgeGridBinding>inflateInternal(inflater, R.layout.item_badge_grid, null, false, component);
    }

    public static ItemBadgeGridBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBadgeGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The unchecked cast needs view to be the root of an item_badge_grid inflation.
        return (ItemBadgeGridBinding) bind(component, view, R.layout.item_badge_grid);
    }
}
