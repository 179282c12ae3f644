/*
 * Holds typed handles for the play screen's TabLayout, ViewPager and DetailLoadCommonLayout, plus
 * static factories that inflate R.layout.activity_main_play or wrap an existing view of it. The
 * short inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call the ViewDataBinding helpers and cast the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadCommonLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainPlayBinding extends ViewDataBinding {
    @NonNull
    public final DetailLoadCommonLayout mDetailLoadLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Parameter order must match the subclass's super call, which passes slot 4, then slot 2, then
     * slot 3.
     */
    public ActivityMainPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailLoadCommonLayout mDetailLoadLayout
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDetailLoadLayout = mDetailLoadLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainPlayBinding)inflateInternal(inflater, R.layout.activity_main_play, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the new root stays detached until the
        // caller adds it somewhere.
        return (ActivityMainPlayBinding)inflateInternal(inflater, R.layout.activity_main_play, null, false, bindingComponent);
    }

    /**
     * Reuses views that already exist rather than inflating new ones, for callers that inflated
     * the layout themselves.
     */
    public static ActivityMainPlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainPlayBinding)bind(bindingComponent, view, R.layout.activity_main_play);
    }
}
