/*
 * Gives typed access to the item_game_detail_gift_new layout's RecyclerView and its type TextView.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout's resource id,
 * and every bind overload reaches ViewDataBinding.bind. Overloads that take no component fall back
 * to DataBindingUtil.getDefaultComponent(). A subclass supplies both views to the protected
 * constructor, which stores them in final fields.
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
 * Typed view holder for item_game_detail_gift_new.
 */
public abstract class ItemGameDetailGiftNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvType;

    /**
     * Saves the two views passed by the subclass; _localFieldCount is forwarded to ViewDataBinding
     * as is.
     */
    protected ItemGameDetailGiftNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemGameDetailGiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; the root and attachToRoot arguments keep their
        // LayoutInflater.inflate meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailGiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameDetailGiftNewBinding>inflateInternal(inflater, R.layout.item_game_detail_gift_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameDetailGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attach false, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailGiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameDetailGiftNewBinding>inflateInternal(inflater, R.layout.item_game_detail_gift_new, null, false, component);
    }

    public static ItemGameDetailGiftNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameDetailGiftNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view and casts the result, valid only for views inflated from
        // item_game_detail_gift_new.
        return (ItemGameDetailGiftNewBinding) bind(component, view, R.layout.item_game_detail_gift_new);
    }
}
