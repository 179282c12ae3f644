/*
 * Gives typed handles on two RecyclerViews and two text buttons in dialog_up_comment_filter. The
 * inflate methods create the tree from R.layout.dialog_up_comment_filter, and the bind methods
 * wrap a tree that is already inflated. Overloads without a component parameter use
 * DataBindingUtil's default. A subclass looks up the four views and passes them to the protected
 * constructor. The RecyclerViews come back without adapters or layout managers, so the caller must
 * attach those.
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
 * Typed view holder for dialog_up_comment_filter.
 */
public abstract class DialogUpCommentFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDevice;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    /**
     * The parameter order rvDevice, rvOrder, tvCancel, tvSure must match the slot order the
     * subclass uses when it reads its bindings array.
     */
    protected DialogUpCommentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDevice, RecyclerView rvOrder, TextView tvCancel, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDevice = rvDevice;
        this.rvOrder = rvOrder;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the tree is added to root. Otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<DialogUpCommentFilterBinding>inflateInternal(inflater, R.layout.dialog_up_comment_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // A single-argument shortcut that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the tree stays detached.
        return ViewDataBinding.<DialogUpCommentFilterBinding>inflateInternal(inflater, R.layout.dialog_up_comment_filter, null, false, component);
    }

    public static DialogUpCommentFilterBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpCommentFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id and casts it to this class, so the view must
        // have been inflated from dialog_up_comment_filter.
        return (DialogUpCommentFilterBinding) bind(component, view, R.layout.dialog_up_comment_filter);
    }
}
