/*
 * Gives typed access to three views of the item_second_classify_draw_right layout: the
 * RecyclerView recyclerInner and the TextViews tvCount and tvTitle. These are final fields, set
 * once in the protected constructor. The static inflate overloads inflate that layout and return
 * its binding, and the bind overloads attach a binding to a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated variants. ItemSecondClassifyDrawRightBindingImpl calls the constructor with views it
 * finds in the inflated tree.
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
 * Typed view holder for item_second_classify_draw_right.
 */
public abstract class ItemSecondClassifyDrawRightBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerInner;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments arrive already located in the inflated tree, and _localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected ItemSecondClassifyDrawRightBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerInner, TextView tvCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInner = recyclerInner;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSecondClassifyDrawRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not choose one; root and attachToRoot
        // keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyDrawRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSecondClassifyDrawRightBinding>inflateInternal(inflater, R.layout.item_second_classify_draw_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecondClassifyDrawRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyDrawRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the root's layout params from a parent are
        // not applied and the caller must add the view itself.
        return ViewDataBinding.<ItemSecondClassifyDrawRightBinding>inflateInternal(inflater, R.layout.item_second_classify_draw_right, null, false, component);
    }

    public static ItemSecondClassifyDrawRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondClassifyDrawRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id travels with the call, so the view is expected to be the root of
        // item_second_classify_draw_right; the result is cast to this type.
        return (ItemSecondClassifyDrawRightBinding) bind(component, view, R.layout.item_second_classify_draw_right);
    }
}
