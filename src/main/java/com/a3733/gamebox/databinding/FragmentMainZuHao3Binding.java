/*
 * Holds the typed enterEdit and titleLayout references for fragment_main_zu_hao3 and creates
 * bindings for that layout. The inflate variants differ only in the parent, the attach flag and
 * the component; the overloads without a component pass DataBindingUtil's default component. Every
 * path calls inflateInternal with R.layout.fragment_main_zu_hao3. bind wraps an existing tree
 * instead, and the protected constructor lets a subclass supply the two views it located.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for fragment_main_zu_hao3.
 */
public abstract class FragmentMainZuHao3Binding extends ViewDataBinding {
    @NonNull
    public final View enterEdit;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * The subclass passes 0 as the local field count, so no observable fields are registered.
     */
    protected FragmentMainZuHao3Binding(Object _bindingComponent, View _root, int _localFieldCount, View enterEdit, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterEdit = enterEdit;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static FragmentMainZuHao3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainZuHao3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A null root is allowed; the inflated tree then has no parent to take layout parameters
        // from.
        return ViewDataBinding.<FragmentMainZuHao3Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainZuHao3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainZuHao3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentMainZuHao3Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao3, null, false, component);
    }

    public static FragmentMainZuHao3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainZuHao3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_main_zu_hao3, because the
        // layout id selects the binding class that is returned.
        return (FragmentMainZuHao3Binding) bind(component, view, R.layout.fragment_main_zu_hao3);
    }
}
