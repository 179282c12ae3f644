/*
 * Exposes three views of item_transaction_center, ivIcon, tvSubTitle and tvTitle, as final typed
 * fields and offers static inflate and bind factories. The factories without an explicit component
 * fetch DataBindingUtil.getDefaultComponent() and call the deprecated factories. Those use
 * R.layout.item_transaction_center with ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass assigns the fields once, through the protected constructor.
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
 * Typed view holder for item_transaction_center.
 */
public abstract class ItemTransactionCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvSubTitle and tvTitle share a type, so passing them in reverse order compiles but swaps
     * which widget each field refers to.
     */
    protected ItemTransactionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root is used only to produce layout params for the inflated root,
     * and the caller adds it later.
     */
    @NonNull
    public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id determines which concrete binding is created, and the returned binding is
     * typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTransactionCenterBinding>inflateInternal(inflater, R.layout.item_transaction_center, root, attachToRoot, component);
    }

    /**
     * Delegates with no parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTransactionCenterBinding>inflateInternal(inflater, R.layout.item_transaction_center, null, false, component);
    }

    /**
     * The argument must be the root of an item_transaction_center tree, because that layout id
     * drives the mapping.
     */
    public static ItemTransactionCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTransactionCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTransactionCenterBinding) bind(component, view, R.layout.item_transaction_center);
    }
}
