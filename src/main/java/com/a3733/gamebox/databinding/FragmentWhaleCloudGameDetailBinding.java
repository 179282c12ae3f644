/*
 * Exposes the 25 views of the fragment_whale_cloud_game_detail layout as final, typed fields, so
 * callers reach each view without a findViewById lookup. Callers get an instance in one of two
 * ways: the static inflate methods create the views from the layout, and bind wraps a view already
 * inflated from it. Both routes go through ViewDataBinding, which returns an instance of a
 * concrete subclass, because this class is abstract. That subclass's constructor fills each field
 * exactly once, so a binding stays tied to the views of a single inflation.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
 * Abstract, so every instance is a subclass. The factories below return this base type, and
 * callers work only with its public view fields.
 */
public abstract class FragmentWhaleCloudGameDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCommentLayout;
    @NonNull
    public final ConstraintLayout clDetailInfo;
    @NonNull
    public final View infoLine;
    @NonNull
    public final ImageView ivIntroDown;
    @NonNull
    public final ImageView ivShowMore;
    @NonNull
    public final View lineComment;
    @NonNull
    public final LinearLayout llDetailInfo;
    @NonNull
    public final LinearLayout llGameIntro;
    @NonNull
    public final LinearLayout llRecommendGame;
    @NonNull
    public final LinearLayout mGameLayoutTag;
    @NonNull
    public final HorizontalScrollView mGameTagHsv;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvDetailInfo;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final RecyclerView rvRecommendGame;
    @NonNull
    public final TextView tvCheckAllComment;
    @NonNull
    public final TextView tvCheckAllInfo;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvDetailInfo;
    @NonNull
    public final TextView tvDetailInfoTip;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvToComment;
    /**
     * This is the only field whose type comes from a library outside the platform and androidx.
     * The ExpandableTextView class must be on the classpath for the layout to inflate.
     */
    @NonNull
    public final ExpandableTextView warmHintExLayout;
    @NonNull
    public final LinearLayout warmHintLayout;
    /**
     * Parameters arrive in the same alphabetical order as the fields. Several share a type, for
     * example rvComment and rvDetailInfo are both RecyclerView. A subclass that passes two of them
     * swapped still compiles but wires the wrong view to each field.
     */
    public FragmentWhaleCloudGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCommentLayout, ConstraintLayout clDetailInfo, View infoLine, ImageView ivIntroDown, ImageView ivShowMore, View lineComment, LinearLayout llDetailInfo, LinearLayout llGameIntro, LinearLayout llRecommendGame, LinearLayout mGameLayoutTag, HorizontalScrollView mGameTagHsv, RecyclerView rvComment, RecyclerView rvDetailInfo, RecyclerView rvImages, RecyclerView rvRecommendGame, TextView tvCheckAllComment, TextView tvCheckAllInfo, TextView tvComment, TextView tvCommentNum, TextView tvDetailInfo, TextView tvDetailInfoTip, TextView tvIntro, TextView tvToComment, ExpandableTextView warmHintExLayout, LinearLayout warmHintLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track, and the
        // subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommentLayout = clCommentLayout;
        this.clDetailInfo = clDetailInfo;
        this.infoLine = infoLine;
        this.ivIntroDown = ivIntroDown;
        this.ivShowMore = ivShowMore;
        this.lineComment = lineComment;
        this.llDetailInfo = llDetailInfo;
        this.llGameIntro = llGameIntro;
        this.llRecommendGame = llRecommendGame;
        this.mGameLayoutTag = mGameLayoutTag;
        this.mGameTagHsv = mGameTagHsv;
        this.rvComment = rvComment;
        this.rvDetailInfo = rvDetailInfo;
        this.rvImages = rvImages;
        this.rvRecommendGame = rvRecommendGame;
        this.tvCheckAllComment = tvCheckAllComment;
        this.tvCheckAllInfo = tvCheckAllInfo;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvDetailInfo = tvDetailInfo;
        this.tvDetailInfoTip = tvDetailInfoTip;
        this.tvIntro = tvIntro;
        this.tvToComment = tvToComment;
        this.warmHintExLayout = warmHintExLayout;
        this.warmHintLayout = warmHintLayout;
    }

    /**
     * Inflates with the default binding component. The result is attached to root only when
     * attachToRoot is true. With a null root, LayoutInflater creates no parent layout params for
     * the top view.
     */
    @NonNull
    public static FragmentWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The three-argument overload reaches this path by passing the default
     * component. inflateInternal inflates the layout resource and returns the binding for its
     * root, typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWhaleCloudGameDetailBinding>inflateInternal(inflater, R.layout.fragment_whale_cloud_game_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses null as the parent and false for attaching, matching the one-argument overload above.
     */
    @NonNull
    @Deprecated
    public static FragmentWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWhaleCloudGameDetailBinding>inflateInternal(inflater, R.layout.fragment_whale_cloud_game_detail, null, false, component);
    }

    /**
     * Meant for a view whose tree was inflated from fragment_whale_cloud_game_detail, such as a
     * fragment's existing view. The default component is passed along.
     */
    public static FragmentWhaleCloudGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWhaleCloudGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the ViewDataBinding lookup for this layout id produces this binding
        // type.
        return (FragmentWhaleCloudGameDetailBinding)bind(component, view, R.layout.fragment_whale_cloud_game_detail);
    }
}
