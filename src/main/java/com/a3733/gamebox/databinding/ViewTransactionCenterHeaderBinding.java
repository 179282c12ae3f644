/*
 * Gives typed access to view_transaction_center_header: a plain View, an ImageView and a TextView,
 * each fixed at construction. Static inflate overloads build the tree from the layout id, and bind
 * overloads wrap a root that already exists. The overloads without a component call the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for view_transaction_center_header.
 */
public abstract class ViewTransactionCenterHeaderBinding extends ViewDataBinding {
    /**
     * A field named inflate that holds the view with that id. Java keeps fields and methods in
     * separate namespaces, so binding.inflate reads this view while inflate(...) calls the static
     * factories.
     */
    @NonNull
    public final View inflate;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTip;

    /**
     * Subclasses pass in the three views already found in the tree, and _localFieldCount counts
     * the observable fields they track.
     */
    protected ViewTransactionCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View inflate, ImageView ivImage, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inflate = inflate;
        this.ivImage = ivImage;
        this.tvTip = tvTip;
    }

    /**
     * With attachToRoot true the inflated header is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewTransactionCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTransactionCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTransactionCenterHeaderBinding>inflateInternal(inflater, R.layout.view_transaction_center_header, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must add the root view to a hierarchy.
     */
    @NonNull
    public static ViewTransactionCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTransactionCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewTransactionCenterHeaderBinding>inflateInternal(inflater, R.layout.view_transaction_center_header, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_transaction_center_header, or the cast in the
     * overload below cannot hold.
     */
    public static ViewTransactionCenterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTransactionCenterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTransactionCenterHeaderBinding) bind(component, view, R.layout.view_transaction_center_header);
    }
}
