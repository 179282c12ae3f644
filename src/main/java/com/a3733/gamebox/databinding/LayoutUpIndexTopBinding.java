/*
 * Gives typed access to seven views of layout_up_index_top: an ImageView, two LinearLayouts and
 * four TextViews. Instances come from the static inflate and bind methods, which pass
 * R.layout.layout_up_index_top to ViewDataBinding. LayoutUpIndexTopBindingImpl is the subclass
 * that locates the views and calls the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for layout_up_index_top.
 */
public abstract class LayoutUpIndexTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvArrowMore;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow alphabetical field order, which differs from the slot order the subclass
     * uses, so the subclass maps slots to parameters one by one.
     */
    protected LayoutUpIndexTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSign, LinearLayout llTitle, LinearLayout llTop, TextView tvArrowMore,
            TextView tvBtn, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSign = ivSign;
        this.llTitle = llTitle;
        this.llTop = llTop;
        this.tvArrowMore = tvArrowMore;
        this.tvBtn = tvBtn;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with the default component. If attachToRoot is false, root only provides layout
     * parameters.
     */
    @NonNull
    public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant with an explicit component.
     */
    @NonNull
    @Deprecated
    public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutUpIndexTopBinding>inflateInternal(inflater, R.layout.layout_up_index_top, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutUpIndexTopBinding>inflateInternal(inflater, R.layout.layout_up_index_top, null, false, component);
    }

    /**
     * For a view already inflated from layout_up_index_top.
     */
    public static LayoutUpIndexTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding builds for this layout id.
     */
    @Deprecated
    public static LayoutUpIndexTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutUpIndexTopBinding) bind(component, view, R.layout.layout_up_index_top);
    }
}
