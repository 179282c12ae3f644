/*
 * Holds typed references to the views of item_up_transverse_list: a HorizontalScrollView, three
 * LinearLayouts and layoutTop. layoutTop is the nested binding of an included layout, and that
 * layout's views are reached through it. inflate builds the tree from that layout and bind wraps
 * an existing one; both return a subclass instance that supplies the fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpTransverseListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final HorizontalScrollView hsv;
    /**
     * A binding object rather than a view; its own fields reach the views of the included
     * layout_up_index_top.
     */
    @NonNull
    public final LayoutUpIndexTopBinding layoutTop;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContent;

    /**
     * The views arrive already found and cast; the constructor only stores each one, once.
     */
    public ItemUpTransverseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalScrollView hsv, LayoutUpIndexTopBinding layoutTop, LinearLayout ll,
            LinearLayout llBottom, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsv = hsv;
        this.layoutTop = layoutTop;
        this.ll = ll;
        this.llBottom = llBottom;
        this.llContent = llContent;
    }

    /**
     * Passes the default component and leaves attaching to the caller's attachToRoot choice.
     */
    @NonNull
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_up_transverse_list and casts the binding built for it to this
        // type.
        return ViewDataBinding.<ItemUpTransverseListBinding>inflateInternal(inflater, R.layout.item_up_transverse_list,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpTransverseListBinding>inflateInternal(inflater, R.layout.item_up_transverse_list,
                null, false, component);
    }

    /**
     * Only views inflated from item_up_transverse_list can be bound, since the layout id keys the
     * lookup.
     */
    public static ItemUpTransverseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpTransverseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpTransverseListBinding)bind(component, view, R.layout.item_up_transverse_list);
    }
}
