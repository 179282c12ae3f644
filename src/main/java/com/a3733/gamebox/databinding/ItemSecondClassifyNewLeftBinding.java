/*
 * Gives typed access to the plain View indicatorView and the TextView tvTitle of the
 * item_second_classify_new_left layout, held in final fields. The fields are set once through the
 * protected constructor. The inflate overloads create the layout, either under an optional parent
 * or standalone, and the bind overloads wrap an existing root. Each overload that lacks a
 * component passes DataBindingUtil's default component to its deprecated twin.
 * ItemSecondClassifyNewLeftBindingImpl provides the view instances.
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

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_second_classify_new_left.
 */
public abstract class ItemSecondClassifyNewLeftBinding extends ViewDataBinding {
    /**
     * Typed as View rather than a widget subclass, so any view type carrying this id satisfies the
     * cast.
     */
    @NonNull
    public final View indicatorView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both view arguments come from the subclass, already cast, and are stored without checks.
     */
    protected ItemSecondClassifyNewLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicatorView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSecondClassifyNewLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyNewLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSecondClassifyNewLeftBinding>inflateInternal(inflater, R.layout.item_second_classify_new_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecondClassifyNewLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyNewLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for attaching the returned root.
        return ViewDataBinding.<ItemSecondClassifyNewLeftBinding>inflateInternal(inflater, R.layout.item_second_classify_new_left, null, false, component);
    }

    public static ItemSecondClassifyNewLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondClassifyNewLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is matched against item_second_classify_new_left by id, and the result is cast
        // to this type.
        return (ItemSecondClassifyNewLeftBinding) bind(component, view, R.layout.item_second_classify_new_left);
    }
}
