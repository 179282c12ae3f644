/*
 * Gives typed access to the five views of item_new_or_return_coin_deduce: a RecyclerView and the
 * toExp, tvBtn, description and title texts. Static factories inflate the layout or wrap an
 * existing root. Every one ends in ViewDataBinding, which builds the concrete subclass whose
 * constructor fills these final fields once.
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
 * Typed view holder for item_new_or_return_coin_deduce.
 */
public abstract class ItemNewOrReturnCoinDeduceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView toExp;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Four of the five parameters are TextViews, so swapping two of them still compiles but
     * assigns the wrong view to a field.
     */
    protected ItemNewOrReturnCoinDeduceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView toExp, TextView tvBtn, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.toExp = toExp;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNewOrReturnCoinDeduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnCoinDeduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnCoinDeduceBinding>inflateInternal(inflater, R.layout.item_new_or_return_coin_deduce, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewOrReturnCoinDeduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnCoinDeduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnCoinDeduceBinding>inflateInternal(inflater, R.layout.item_new_or_return_coin_deduce, null, false, component);
    }

    /**
     * Binds a view that is already the root of this layout instead of inflating one.
     */
    public static ItemNewOrReturnCoinDeduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewOrReturnCoinDeduceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewOrReturnCoinDeduceBinding) bind(component, view, R.layout.item_new_or_return_coin_deduce);
    }
}
