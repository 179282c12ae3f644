/*
 * Holds typed references to the views of item_up_welfare_center_0ysc_list. These are a
 * ConstraintLayout, an ImageView, four TextViews, a ListHorizontalScrollView and a LinearLayout.
 * inflate builds the tree from that layout and bind wraps an existing one. Both return a subclass
 * instance that finds the views and hands them to the constructor, which stores each one once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;

/**
 * Callers work with this abstract type; the data binding runtime picks the concrete binding behind
 * it from the layout id.
 */
public abstract class ItemUpWelfareCenter0yscListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Also the root of the layout, since the subclass fills it from slot 0, so getRoot() returns
     * this same view.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    public final ListHorizontalScrollView scrollViewTag;
    @NonNull
    public final TextView tvBriefContent;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Stores the views in final fields, so they never change after construction.
     */
    public ItemUpWelfareCenter0yscListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clContent, ImageView ivIcon, LinearLayout layoutTag,
            ListHorizontalScrollView scrollViewTag, TextView tvBriefContent, TextView tvDiscount,
            TextView tvName, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.layoutTag = layoutTag;
        this.scrollViewTag = scrollViewTag;
        this.tvBriefContent = tvBriefContent;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only lends its layout
     * parameters.
     */
    @NonNull
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent container, using the default component.
     */
    @NonNull
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_up_welfare_center_0ysc_list and casts the resulting binding to
        // this type.
        return ViewDataBinding.<ItemUpWelfareCenter0yscListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_0ysc_list,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpWelfareCenter0yscListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_0ysc_list,
                null, false, component);
    }

    /**
     * Uses the default component; the view must have been inflated from this layout.
     */
    public static ItemUpWelfareCenter0yscListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpWelfareCenter0yscListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id, and the cast assumes it is of this type.
        return (ItemUpWelfareCenter0yscListBinding)bind(component, view, R.layout.item_up_welfare_center_0ysc_list);
    }
}
