/*
 * Holds the views of fragment_up_game_detail_collection_list2 (a LinearLayout, a padding view and
 * a TextView) and the static factories for the layout. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal with this layout id, while bind wraps a view tree already inflated. The fields
 * are filled only through the protected constructor, so the subclass decides which views they
 * hold.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for fragment_up_game_detail_collection_list2.
 */
public abstract class FragmentUpGameDetailCollectionList2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPlayWithYou;

    @NonNull
    public final View paddingView;

    @NonNull
    public final TextView tvPlayWithYou;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed on
     * unchanged.
     */
    protected FragmentUpGameDetailCollectionList2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPlayWithYou, View paddingView, TextView tvPlayWithYou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPlayWithYou = llPlayWithYou;
        this.paddingView = paddingView;
        this.tvPlayWithYou = tvPlayWithYou;
    }

    @NonNull
    public static FragmentUpGameDetailCollectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpGameDetailCollectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpGameDetailCollectionList2Binding>inflateInternal(inflater, R.layout.fragment_up_game_detail_collection_list2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpGameDetailCollectionList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpGameDetailCollectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form with a null parent and attachToRoot false, so the
        // caller must add the returned root to a parent.
        return ViewDataBinding.<FragmentUpGameDetailCollectionList2Binding>inflateInternal(inflater, R.layout.fragment_up_game_detail_collection_list2, null, false, component);
    }

    public static FragmentUpGameDetailCollectionList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpGameDetailCollectionList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; nothing is inflated, and the result is cast to
        // this type.
        return (FragmentUpGameDetailCollectionList2Binding) bind(component, view, R.layout.fragment_up_game_detail_collection_list2);
    }
}
