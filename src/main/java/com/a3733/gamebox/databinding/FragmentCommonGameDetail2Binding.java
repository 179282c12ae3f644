/*
 * Declares the binding for the fragment_common_game_detail2 layout as a fixed set of thirty-one
 * view references with no bound variables. The constructor stores each view that the implementing
 * class passes in. The static factories either inflate that layout or attach to a view already
 * inflated from it, and each non-deprecated factory forwards to its deprecated twin with the
 * default component held by DataBindingUtil. Callers then reach the views through these public
 * fields.
 */
package com.a3733.gamebox.databinding;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;

/**
 * Data binding class for the "fragment_common_game_detail2" layout.
 */
public abstract class FragmentCommonGameDetail2Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Views captured from the inflated layout. Each field is final and set once, so a reference
     * stays tied to the view tree it came from.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView bgThumbImage;
    /**
     * Typed as the blur library's BlurView, so callers can configure it without a cast.
     */
    @androidx.annotation.NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout clPicLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout detailContainer;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout gameLayoutTag;
    @androidx.annotation.NonNull
    public final android.widget.HorizontalScrollView horizontalTagGroup;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivGameIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNoImageTop;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llCommonInfo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPcGameInfo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llScore;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llWhaleGameInfo;
    /**
     * The m prefix belongs to the field name only; the class declares no bound variables, so these
     * three fields are views like the rest.
     */
    @androidx.annotation.NonNull
    public final com.a3733.cwbgamebox.widget.CommonDetail648NewLayout mCommonDetail648Layout;
    @androidx.annotation.NonNull
    public final com.a3733.cwbgamebox.widget.DetailSvipLayout mDetailSvipLayout;
    @androidx.annotation.NonNull
    public final com.a3733.cwbgamebox.widget.CommonDetailIndicatorLayout mIndicatorLayout;
    /**
     * Typed as NestedScrollView, so scroll listeners and positions are available without a cast.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView mScrollView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout pcGameLayoutTag;
    @androidx.annotation.NonNull
    public final android.widget.HorizontalScrollView pcGameTagGroup;
    @androidx.annotation.NonNull
    public final com.a3733.cwbgamebox.widget.DetailUpLayout pcUpLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout roundWhiteLayout;
    /**
     * This class sets nothing on the RecyclerView, so its adapter and layout manager come from the
     * caller.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDescribe;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGameIconBottom;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGameName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGameSize;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGameVersion;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScoreCommentNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubtitle;
    /**
     * The last view field. The constructor parameters follow the same order as these declarations.
     */
    @androidx.annotation.NonNull
    public final com.a3733.cwbgamebox.widget.DetailUpLayout whaleUpLayout;

    /**
     * Parameters match the field order. Swapping two arguments of the same type, such as two
     * TextViews, would still compile but would bind the wrong view.
     */
    public FragmentCommonGameDetail2Binding(
        @androidx.annotation.NonNull java.lang.Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
        , android.widget.ImageView bgThumbImage, eightbitlab.com.blurview.BlurView blurView, android.widget.LinearLayout clPicLayout, android.widget.FrameLayout detailContainer, androidx.constraintlayout.widget.ConstraintLayout gameLayout, android.widget.LinearLayout gameLayoutTag, android.widget.HorizontalScrollView horizontalTagGroup, android.widget.ImageView ivGameIcon, android.widget.ImageView ivNoImageTop, android.widget.LinearLayout llCommonInfo, android.widget.LinearLayout llPcGameInfo, android.widget.LinearLayout llScore, android.widget.LinearLayout llWhaleGameInfo, com.a3733.cwbgamebox.widget.CommonDetail648NewLayout mCommonDetail648Layout, com.a3733.cwbgamebox.widget.DetailSvipLayout mDetailSvipLayout, com.a3733.cwbgamebox.widget.CommonDetailIndicatorLayout mIndicatorLayout, androidx.core.widget.NestedScrollView mScrollView, android.widget.LinearLayout pcGameLayoutTag, android.widget.HorizontalScrollView pcGameTagGroup, com.a3733.cwbgamebox.widget.DetailUpLayout pcUpLayout, android.widget.LinearLayout roundWhiteLayout, androidx.recyclerview.widget.RecyclerView rvImages, android.widget.TextView tvDescribe, android.widget.TextView tvGameIconBottom, android.widget.TextView tvGameName, android.widget.TextView tvGameSize, android.widget.TextView tvGameVersion, android.widget.TextView tvScore, android.widget.TextView tvScoreCommentNum, android.widget.TextView tvSubtitle, com.a3733.cwbgamebox.widget.DetailUpLayout whaleUpLayout
    ) {
        // The base class takes the root, the component and the number of observable slots before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // No null check is made; each field simply takes its argument.
        this.bgThumbImage = bgThumbImage;
        this.blurView = blurView;
        this.clPicLayout = clPicLayout;
        this.detailContainer = detailContainer;
        this.gameLayout = gameLayout;
        this.gameLayoutTag = gameLayoutTag;
        this.horizontalTagGroup = horizontalTagGroup;
        this.ivGameIcon = ivGameIcon;
        this.ivNoImageTop = ivNoImageTop;
        this.llCommonInfo = llCommonInfo;
        this.llPcGameInfo = llPcGameInfo;
        this.llScore = llScore;
        this.llWhaleGameInfo = llWhaleGameInfo;
        this.mCommonDetail648Layout = mCommonDetail648Layout;
        this.mDetailSvipLayout = mDetailSvipLayout;
        this.mIndicatorLayout = mIndicatorLayout;
        this.mScrollView = mScrollView;
        this.pcGameLayoutTag = pcGameLayoutTag;
        this.pcGameTagGroup = pcGameTagGroup;
        this.pcUpLayout = pcUpLayout;
        this.roundWhiteLayout = roundWhiteLayout;
        this.rvImages = rvImages;
        this.tvDescribe = tvDescribe;
        this.tvGameIconBottom = tvGameIconBottom;
        this.tvGameName = tvGameName;
        this.tvGameSize = tvGameSize;
        this.tvGameVersion = tvGameVersion;
        this.tvScore = tvScore;
        this.tvScoreCommentNum = tvScoreCommentNum;
        this.tvSubtitle = tvSubtitle;
        this.whaleUpLayout = whaleUpLayout;
    }

    @NonNull
    public static FragmentCommonGameDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form. When root is null,
        // LayoutInflater ignores attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommonGameDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root carries no layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommonGameDetail2Binding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonGameDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.fragment_common_game_detail2 and returns its binding,
        // typed through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentCommonGameDetail2Binding>inflateInternal(inflater, R.layout.fragment_common_game_detail2, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCommonGameDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCommonGameDetail2Binding>inflateInternal(inflater, R.layout.fragment_common_game_detail2, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCommonGameDetail2Binding bind(@NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Resolves the binding for the view under this layout id and casts it to this class.
        return (FragmentCommonGameDetail2Binding)bind(component, view, R.layout.fragment_common_game_detail2);
    }
}
