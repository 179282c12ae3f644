/*
 * Abstract typed holder for activity_up_collection, exposing its sort-type widget as a final field
 * that the constructor sets once. Each static inflate or bind overload without a component fills
 * in DataBindingUtil's default component and delegates to a deprecated overload. That overload has
 * ViewDataBinding inflate or bind the layout resource and casts the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.UpCollectionSortType;
import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_up_collection.
 */
public abstract class ActivityUpCollectionBinding extends ViewDataBinding {
    @NonNull
    public final UpCollectionSortType sortType;

    /**
     * The local field count is the number of observable objects the subclass tracks; the subclass
     * passes 0.
     */
    protected ActivityUpCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, UpCollectionSortType sortType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortType = sortType;
    }

    /**
     * A null root means nothing is attached and no parent layout params apply.
     */
    @NonNull
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpCollectionBinding>inflateInternal(inflater, R.layout.activity_up_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityUpCollectionBinding>inflateInternal(inflater, R.layout.activity_up_collection, null, false, component);
    }

    public static ActivityUpCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_up_collection for the cast to hold.
     */
    @Deprecated
    public static ActivityUpCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpCollectionBinding) bind(component, view, R.layout.activity_up_collection);
    }
}
