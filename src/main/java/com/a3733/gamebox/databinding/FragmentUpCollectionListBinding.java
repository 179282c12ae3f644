/*
 * Gives typed access to the ivAdd ImageView of fragment_up_collection_list and creates bindings
 * for that layout. Each inflate overload reaches inflateInternal with
 * R.layout.fragment_up_collection_list; the forms without a component supply DataBindingUtil's
 * default component. bind wraps a tree that is already inflated and casts the result to this type.
 * A subclass passes the located ImageView through the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for fragment_up_collection_list.
 */
public abstract class FragmentUpCollectionListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivAdd;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected FragmentUpCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
    }

    @NonNull
    public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Parent and attach flag go straight to inflateInternal.
        return ViewDataBinding.<FragmentUpCollectionListBinding>inflateInternal(inflater, R.layout.fragment_up_collection_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root.
        return ViewDataBinding.<FragmentUpCollectionListBinding>inflateInternal(inflater, R.layout.fragment_up_collection_list, null, false, component);
    }

    public static FragmentUpCollectionListBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast requires view to be the root of
        // fragment_up_collection_list.
        return (FragmentUpCollectionListBinding) bind(component, view, R.layout.fragment_up_collection_list);
    }
}
