/*
 * Exposes the 11 views of the fragment_ys_gift_vest_game_detail layout as final, typed fields,
 * among them a TabLayout and a ViewPager. The static inflate methods create the views from the
 * layout, and bind wraps a view already inflated from it. Both go through ViewDataBinding, which
 * returns an instance of a concrete subclass whose constructor fills each field once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so every instance is a subclass. The factories return this base type, and callers use
 * only the public view fields.
 */
public abstract class FragmentYsGiftVestGameDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Parameters follow the alphabetical field order. Four ImageViews and four TextViews sit side
     * by side, so passing two of them swapped compiles but wires the wrong view.
     */
    public FragmentYsGiftVestGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage, ImageView ivBack, ImageView ivCollection, ImageView ivGameIcon, TabLayout tabLayout, ConstraintLayout titleLayout, TextView tvGameName, TextView tvSubtitle, TextView tvTopTitle, TextView tvType, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.ivGameIcon = ivGameIcon;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.tvGameName = tvGameName;
        this.tvSubtitle = tvSubtitle;
        this.tvTopTitle = tvTopTitle;
        this.tvType = tvType;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with the default component, attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentYsGiftVestGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. inflateInternal inflates the layout resource and returns its binding
     * typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentYsGiftVestGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentYsGiftVestGameDetailBinding>inflateInternal(inflater, R.layout.fragment_ys_gift_vest_game_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static FragmentYsGiftVestGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYsGiftVestGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentYsGiftVestGameDetailBinding>inflateInternal(inflater, R.layout.fragment_ys_gift_vest_game_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_ys_gift_vest_game_detail, using the default
     * component.
     */
    public static FragmentYsGiftVestGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYsGiftVestGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for this layout id yields this binding type.
        return (FragmentYsGiftVestGameDetailBinding)bind(component, view, R.layout.fragment_ys_gift_vest_game_detail);
    }
}
