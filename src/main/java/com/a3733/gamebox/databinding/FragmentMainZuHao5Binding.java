/*
 * Declares typed fields for fragment_main_zu_hao5: a corLayout view, an HMEmptyLayout and an
 * AutoHeightBanner named mBanner. Inflation goes through inflateInternal with
 * R.layout.fragment_main_zu_hao5. The overloads without a component insert DataBindingUtil's
 * default component before delegating to the deprecated variants. bind produces a binding over an
 * already inflated view, and a subclass passes the three located views to the protected
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

/**
 * Typed view holder for fragment_main_zu_hao5.
 */
public abstract class FragmentMainZuHao5Binding extends ViewDataBinding {
    /**
     * Plain View type, so any specialised calls need a cast.
     */
    @NonNull
    public final View corLayout;

    /**
     * Defined in cn.melsavio.libraries.widget, so that library must be on the classpath for this
     * binding to load.
     */
    @NonNull
    public final HMEmptyLayout hMEmptyLayout;

    /**
     * Project widget class; the implementation casts slot 3 to it.
     */
    @NonNull
    public final AutoHeightBanner mBanner;

    /**
     * Argument order mirrors slots 1 to 3 in the implementation's id map.
     */
    protected FragmentMainZuHao5Binding(Object _bindingComponent, View _root, int _localFieldCount, View corLayout, HMEmptyLayout hMEmptyLayout, AutoHeightBanner mBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.corLayout = corLayout;
        this.hMEmptyLayout = hMEmptyLayout;
        this.mBanner = mBanner;
    }

    @NonNull
    public static FragmentMainZuHao5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainZuHao5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes the caller's parent and attach flag through unchanged.
        return ViewDataBinding.<FragmentMainZuHao5Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao5, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainZuHao5Binding inflate(@NonNull LayoutInflater inflater) {
        // The caller gives no parent, and the default component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainZuHao5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root.
        return ViewDataBinding.<FragmentMainZuHao5Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao5, null, false, component);
    }

    public static FragmentMainZuHao5Binding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainZuHao5Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, and the cast holds only for a root of
        // fragment_main_zu_hao5.
        return (FragmentMainZuHao5Binding) bind(component, view, R.layout.fragment_main_zu_hao5);
    }
}
