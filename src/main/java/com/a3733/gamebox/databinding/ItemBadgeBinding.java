/*
 * Abstract binding for item_badge that holds an ImageView, a RecyclerView and a TextView as final
 * fields, assigned once by the subclass constructor. Callers get an instance either by inflating
 * the layout through one of four inflate overloads or by wrapping an already inflated root with
 * bind. The overloads without a component argument use DataBindingUtil.getDefaultComponent(), and
 * those with one are deprecated. All inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_badge.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_badge.
 */
public abstract class ItemBadgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final RecyclerView rvBadge;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the views it cast from its bindings array, in this parameter order.
     */
    protected ItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpand, RecyclerView rvBadge, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.rvBadge = rvBadge;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's layout attributes are not resolved
        // against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, null, false, component);
    }

    public static ItemBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_badge inflation.
        return (ItemBadgeBinding) bind(component, view, R.layout.item_badge);
    }
}
