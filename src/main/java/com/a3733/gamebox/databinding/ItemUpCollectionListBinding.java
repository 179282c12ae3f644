/*
 * Gives typed fields for seven views of the item_up_collection_list layout, three icon images and
 * four text views, and static factories that inflate the layout or bind a view already inflated
 * from it. Overloads without a component look up DataBindingUtil's default component and call the
 * deprecated ones, which pass R.layout.item_up_collection_list to ViewDataBinding. The
 * constructor's parameter order decides which mapped view fills each field, so it must match the
 * casts in the concrete subclass.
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
 * Typed view holder for item_up_collection_list.
 */
public abstract class ItemUpCollectionListBinding extends ViewDataBinding {
    /**
     * The three icon fields are separate views, filled from slots 1, 2 and 3 respectively; calling
     * code sets their images.
     */
    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUp;

    /**
     * The order is ivIcon1, ivIcon2, ivIcon3, tvCollect, tvHot, tvName, tvUp for slots 1 to 7;
     * several parameters share a type, so a swap would still compile and silently bind the wrong
     * view.
     */
    protected ItemUpCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, TextView tvCollect, TextView tvHot, TextView tvName, TextView tvUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.tvCollect = tvCollect;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvUp = tvUp;
    }

    @NonNull
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only takes root's layout params.
        return ViewDataBinding.<ItemUpCollectionListBinding>inflateInternal(inflater, R.layout.item_up_collection_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller adds the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpCollectionListBinding>inflateInternal(inflater, R.layout.item_up_collection_list, null, false, component);
    }

    public static ItemUpCollectionListBinding bind(@NonNull View view) {
        // Meant for the root view of an item_up_collection_list layout, since the layout id
        // selects the binding built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpCollectionListBinding) bind(component, view, R.layout.item_up_collection_list);
    }
}
