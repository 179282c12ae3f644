/*
 * Declares typed, non-null handles for the eight views of item_new_or_return_sign7, plus the
 * static entry points that produce a binding for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.item_new_or_return_sign7. Both bind overloads end in the library's
 * bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_new_or_return_sign7.
 */
public abstract class ItemNewOrReturnSign7Binding extends ViewDataBinding {
    @NonNull
    public final TextView headTitle;

    @NonNull
    public final LinearLayout llSignedLayout;

    @NonNull
    public final LinearLayout llUnSignedLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ImageView signedBgIv;

    @NonNull
    public final ImageView signedLeftIcon;

    @NonNull
    public final TextView tvSignedDesc;

    @NonNull
    public final TextView tvSignedTitle;

    /**
     * Stores each view exactly as passed, with no checks. _localFieldCount is the number of
     * observable fields the subclass watches; the subclass passes 0 here.
     */
    protected ItemNewOrReturnSign7Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView headTitle, LinearLayout llSignedLayout, LinearLayout llUnSignedLayout, RecyclerView rv, ImageView signedBgIv, ImageView signedLeftIcon, TextView tvSignedDesc, TextView tvSignedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headTitle = headTitle;
        this.llSignedLayout = llSignedLayout;
        this.llUnSignedLayout = llUnSignedLayout;
        this.rv = rv;
        this.signedBgIv = signedBgIv;
        this.signedLeftIcon = signedLeftIcon;
        this.tvSignedDesc = tvSignedDesc;
        this.tvSignedTitle = tvSignedTitle;
    }

    @NonNull
    public static ItemNewOrReturnSign7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnSign7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnSign7Binding>inflateInternal(inflater, R.layout.item_new_or_return_sign7, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewOrReturnSign7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnSign7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching. The caller must add the returned root
        // view to a hierarchy itself, and the root gets no layout params from a parent.
        return ViewDataBinding.<ItemNewOrReturnSign7Binding>inflateInternal(inflater, R.layout.item_new_or_return_sign7, null, false, component);
    }

    public static ItemNewOrReturnSign7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewOrReturnSign7Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_new_or_return_sign7. The binding the library returns
        // for it is cast to this type.
        return (ItemNewOrReturnSign7Binding) bind(component, view, R.layout.item_new_or_return_sign7);
    }
}
