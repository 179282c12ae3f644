/*
 * Exposes five views of item_up_cate_new as typed fields: the clMore container, the ivSpecial
 * image, the recyclerInner list, and the tvCount and tvTitle text views. Instances come from the
 * inflate overloads, which reach ViewDataBinding.inflateInternal with R.layout.item_up_cate_new,
 * or from the bind overloads, which wrap an already inflated tree. The binding configures none of
 * these views, so the RecyclerView's adapter and layout manager are left to the caller.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_up_cate_new.
 */
public abstract class ItemUpCateNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMore;

    @NonNull
    public final ImageView ivSpecial;

    @NonNull
    public final RecyclerView recyclerInner;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * The five views must arrive in the order the subclass casts its array slots 1 to 5: clMore,
     * ivSpecial, recyclerInner, tvCount, tvTitle.
     */
    protected ItemUpCateNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMore, ImageView ivSpecial, RecyclerView recyclerInner, TextView tvCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMore = clMore;
        this.ivSpecial = ivSpecial;
        this.recyclerInner = recyclerInner;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemUpCateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpCateNewBinding>inflateInternal(inflater, R.layout.item_up_cate_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpCateNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent layout parameters.
        return ViewDataBinding.<ItemUpCateNewBinding>inflateInternal(inflater, R.layout.item_up_cate_new, null, false, component);
    }

    public static ItemUpCateNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpCateNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpCateNewBinding) bind(component, view, R.layout.item_up_cate_new);
    }
}
