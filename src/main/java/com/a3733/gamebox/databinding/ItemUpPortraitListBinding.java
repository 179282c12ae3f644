/*
 * Exposes the views of the item_up_portrait_list layout, an included layout_up_index_top binding
 * and a RecyclerView, together with the static bind and inflate entry points. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand R.layout.item_up_portrait_list to ViewDataBinding and cast the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpPortraitListBinding extends ViewDataBinding {

    /**
     * This is the binding object of the included top layout, not a View, so its views are reached
     * through this object.
     */
    @NonNull
    public final LayoutUpIndexTopBinding layoutTop;
    @NonNull
    public final RecyclerView rv;

    /**
     * Stores references only; the subclass finds and casts the views.
     */
    public ItemUpPortraitListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutUpIndexTopBinding layoutTop, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.rv = rv;
    }

    public static ItemUpPortraitListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpPortraitListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemUpPortraitListBinding) bind(_bindingComponent, view, R.layout.item_up_portrait_list);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is marked deprecated. A non-null root still supplies layout params for the
     * inflated root when attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
       return (ItemUpPortraitListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_portrait_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemUpPortraitListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_portrait_list, null, false, _bindingComponent);
    }
}
