/*
 * Typed holder for fragment_main24112_home, exposing eight views: two ConstraintLayout sections
 * (clHot and clRecd), each with a RecyclerView and a TextView, plus enterEdit and an
 * HMEmptyLayout. The component-free inflate overloads forward DataBindingUtil's default component
 * to overloads that call inflateInternal with this layout id. bind wraps a view that is already
 * inflated. A subclass fills all fields through the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;

/**
 * Typed view holder for fragment_main24112_home.
 */
public abstract class FragmentMain24112HomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHot;

    @NonNull
    public final ConstraintLayout clRecd;

    @NonNull
    public final View enterEdit;

    @NonNull
    public final HMEmptyLayout hMEmptyLayout;

    @NonNull
    public final RecyclerView hotRecyclerView;

    @NonNull
    public final RecyclerView recdRecyclerView;

    @NonNull
    public final TextView tvHotChange;

    @NonNull
    public final TextView tvRecdChange;

    /**
     * Parameter order must match what a subclass passes; the two RecyclerViews and the two
     * TextViews share types, so swapping either pair would compile yet fill the wrong fields.
     */
    protected FragmentMain24112HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHot, ConstraintLayout clRecd, View enterEdit, HMEmptyLayout hMEmptyLayout, RecyclerView hotRecyclerView, RecyclerView recdRecyclerView, TextView tvHotChange, TextView tvRecdChange) {
        // _localFieldCount tells the parent how many observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHot = clHot;
        this.clRecd = clRecd;
        this.enterEdit = enterEdit;
        this.hMEmptyLayout = hMEmptyLayout;
        this.hotRecyclerView = hotRecyclerView;
        this.recdRecyclerView = recdRecyclerView;
        this.tvHotChange = tvHotChange;
        this.tvRecdChange = tvRecdChange;
    }

    @NonNull
    public static FragmentMain24112HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMain24112HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMain24112HomeBinding>inflateInternal(inflater, R.layout.fragment_main24112_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMain24112HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMain24112HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the root stays detached until the
        // caller adds it.
        return ViewDataBinding.<FragmentMain24112HomeBinding>inflateInternal(inflater, R.layout.fragment_main24112_home, null, false, component);
    }

    public static FragmentMain24112HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMain24112HomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view whose root was inflated from fragment_main24112_home.
        return (FragmentMain24112HomeBinding) bind(component, view, R.layout.fragment_main24112_home);
    }
}
