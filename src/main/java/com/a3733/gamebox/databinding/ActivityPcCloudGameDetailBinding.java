/*
 * Declares typed view handles for the PC cloud game detail screen and the static ways to obtain
 * them. Every factory ends in ViewDataBinding: the inflate overloads pass
 * R.layout.activity_pc_cloud_game_detail to inflateInternal, and the bind overloads wrap a view
 * that is already inflated. Both fill in the default DataBindingComponent when the caller gives
 * none. The constructor only stores the views it is handed, so the subclass that builds the
 * argument list decides which view lands in which field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Each field is final and set once in the constructor, and the concrete views come from a
 * subclass.
 */
public abstract class ActivityPcCloudGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView albumImage;

    @NonNull
    public final ImageView albumShadow;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * contentLine and titleLine are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View contentLine;

    @NonNull
    public final CollapsingToolbarLayout ctb;

    @NonNull
    public final LinearLayout gameLayoutTag;

    @NonNull
    public final HorizontalScrollView gameTagGroup;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivDetailMore;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final LinearLayout llTabLayout;

    @NonNull
    public final LinearLayout llUpLayout;

    @NonNull
    public final DetailLoadLayout mDetailLoadLayout;

    @NonNull
    public final Toolbar mToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View titleLine;

    @NonNull
    public final ConstraintLayout toolBarLayout;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreCommentNum;

    /**
     * tvTitle is a MarqueTextView from an outside library rather than a plain TextView.
     */
    @NonNull
    public final MarqueTextView tvTitle;

    @NonNull
    public final TextView tvUShare;

    @NonNull
    public final TextView tvYou;

    @NonNull
    public final ShapeableImageView upAvatarIv;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments follow the fields in alphabetical order, not layout order. Many neighbours share a
     * type, such as the four ImageViews or the five LinearLayouts, so a caller that swaps two of
     * them hits neither a compile error nor a cast error, and the views are simply stored in the
     * wrong fields.
     */
    public ActivityPcCloudGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView albumImage, ImageView albumShadow, AppBarLayout appBarLayout,
        ConstraintLayout bottomLayout, View contentLine, CollapsingToolbarLayout ctb,
        LinearLayout gameLayoutTag, HorizontalScrollView gameTagGroup, ImageView ivBack,
        ImageView ivCollection, ImageView ivDetailMore, ImageView ivGameIcon,
        LinearLayout llComment, LinearLayout llScore, LinearLayout llStart,
        LinearLayout llTabLayout, LinearLayout llUpLayout, DetailLoadLayout mDetailLoadLayout,
        Toolbar mToolbar, TabLayout tabLayout, View titleLine, ConstraintLayout toolBarLayout,
        TextView tvGameName, TextView tvScore, TextView tvScoreCommentNum, MarqueTextView tvTitle,
        TextView tvUShare, TextView tvYou, ShapeableImageView upAvatarIv,
        ViewPager viewPager) {
        // _localFieldCount is the number of observable fields that ViewDataBinding tracks for
        // change callbacks; ActivityPcCloudGameDetailBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumImage = albumImage;
        this.albumShadow = albumShadow;
        this.appBarLayout = appBarLayout;
        this.bottomLayout = bottomLayout;
        this.contentLine = contentLine;
        this.ctb = ctb;
        this.gameLayoutTag = gameLayoutTag;
        this.gameTagGroup = gameTagGroup;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.ivDetailMore = ivDetailMore;
        this.ivGameIcon = ivGameIcon;
        this.llComment = llComment;
        this.llScore = llScore;
        this.llStart = llStart;
        this.llTabLayout = llTabLayout;
        this.llUpLayout = llUpLayout;
        this.mDetailLoadLayout = mDetailLoadLayout;
        this.mToolbar = mToolbar;
        this.tabLayout = tabLayout;
        this.titleLine = titleLine;
        this.toolBarLayout = toolBarLayout;
        this.tvGameName = tvGameName;
        this.tvScore = tvScore;
        this.tvScoreCommentNum = tvScoreCommentNum;
        this.tvTitle = tvTitle;
        this.tvUShare = tvUShare;
        this.tvYou = tvYou;
        this.upAvatarIv = upAvatarIv;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPcCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with the default component, which inflates with no
        // parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPcCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; when attachToRoot is
        // true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPcCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPcCloudGameDetailBinding>inflateInternal(inflater, R.layout.activity_pc_cloud_game_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPcCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, no layout params come from a parent, and the caller must
        // add the returned root itself.
        return ViewDataBinding.<ActivityPcCloudGameDetailBinding>inflateInternal(inflater, R.layout.activity_pc_cloud_game_detail, null, false, component);
    }

    public static ActivityPcCloudGameDetailBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPcCloudGameDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to construct for the view, and the
        // result is cast to this abstract type.
        return (ActivityPcCloudGameDetailBinding)bind(component, view, R.layout.activity_pc_cloud_game_detail);
    }
}
