/*
 * Exposes the 9 views of the fragment_ys_gift_vest_gd_tab layout as final, typed fields, including
 * two RecyclerViews and an ExpandableTextView from an external library. The static inflate methods
 * create the views from the layout, and bind wraps a view already inflated from it. Both go
 * through ViewDataBinding, which returns an instance of a concrete subclass whose constructor
 * assigns each field once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

/**
 * Abstract, so every instance is a subclass. Callers work only through the public view fields.
 */
public abstract class FragmentYsGiftVestGdTabBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDetailInfo;
    /**
     * Its class comes from the ExpandableTextView library, which must be present for the layout to
     * inflate.
     */
    @NonNull
    public final ExpandableTextView elJieshao;
    @NonNull
    public final FrameLayout flGameAlbum;
    @NonNull
    public final ImageView ivShowMore;
    @NonNull
    public final LinearLayout llDetailInfo;
    @NonNull
    public final RecyclerView rvDetailInfo;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvDetailInfo;
    @NonNull
    public final TextView tvGameIntroduction;
    /**
     * Parameters follow the alphabetical field order. rvDetailInfo and rvImages are both
     * RecyclerView and sit next to each other, so swapping them compiles but wires the wrong list.
     */
    public FragmentYsGiftVestGdTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDetailInfo, ExpandableTextView elJieshao, FrameLayout flGameAlbum, ImageView ivShowMore, LinearLayout llDetailInfo, RecyclerView rvDetailInfo, RecyclerView rvImages, TextView tvDetailInfo, TextView tvGameIntroduction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetailInfo = clDetailInfo;
        this.elJieshao = elJieshao;
        this.flGameAlbum = flGameAlbum;
        this.ivShowMore = ivShowMore;
        this.llDetailInfo = llDetailInfo;
        this.rvDetailInfo = rvDetailInfo;
        this.rvImages = rvImages;
        this.tvDetailInfo = tvDetailInfo;
        this.tvGameIntroduction = tvGameIntroduction;
    }

    /**
     * Inflates with the default component, attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentYsGiftVestGdTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. inflateInternal inflates the layout resource and returns its binding
     * typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentYsGiftVestGdTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentYsGiftVestGdTabBinding>inflateInternal(inflater, R.layout.fragment_ys_gift_vest_gd_tab, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching. The caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static FragmentYsGiftVestGdTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYsGiftVestGdTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentYsGiftVestGdTabBinding>inflateInternal(inflater, R.layout.fragment_ys_gift_vest_gd_tab, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_ys_gift_vest_gd_tab, using the default
     * component.
     */
    public static FragmentYsGiftVestGdTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYsGiftVestGdTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for this layout id yields this binding type.
        return (FragmentYsGiftVestGdTabBinding)bind(component, view, R.layout.fragment_ys_gift_vest_gd_tab);
    }
}
