/*
 * Declares typed, final view fields for a layout built from a toolbar, a tab strip with a pager, a
 * bottom row of buttons and a load layout, along with the static factories that create the
 * concrete binding. Every factory ends in ViewDataBinding.bind or inflateInternal keyed by
 * R.layout.fragment_common_game_detail_album, and that layout id decides which binding class is
 * built and passed these views through the constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers normally use bind(View) or one of the two
 * inflate methods that are not deprecated.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so a binding is obtained through the static factories below rather than by calling
 * new. Each field is assigned exactly once, in the constructor.
 */
public abstract class FragmentCommonGameDetailAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final FrameLayout btnGmUrl;
    @NonNull
    public final TextView btnH5Start;
    @NonNull
    public final TextView btnUcDownload;
    @NonNull
    public final FrameLayout flBottomLeft;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout ivBackLayout;
    @NonNull
    public final FrameLayout ivBottomFuliFlag;
    @NonNull
    public final TextView ivBottomFuliFlagText;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final LinearLayout ivCollectionLayout;
    @NonNull
    public final ImageView ivDetailMore;
    @NonNull
    public final LinearLayout ivDetailMoreLayout;
    @NonNull
    public final LinearLayout llCommonBtn;
    @NonNull
    public final LinearLayout llPcCloudBtn;
    @NonNull
    public final LinearLayout llWhaleBtn;
    /**
     * The field types are exact widget classes, and the subclass casts its slots to them. If a
     * view's class changes in the layout, the field type and that cast must change together.
     */
    @NonNull
    public final DetailLoadLayout mDetailLoadLayout;
    @NonNull
    public final DownloadButton mDownloadButton;
    @NonNull
    public final FrameLayout mStatusBar;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final SandBoxButton sandBoxButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvBottomComment;
    @NonNull
    public final TextView tvBottomFuli;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Parameters follow the field order, and the subclass must pass its bindings slots in exactly
     * this order. Swapping two slots that hold the same view type, such as two FrameLayouts, would
     * still compile but bind the wrong views. _localFieldCount sizes the parent's table of
     * observed fields.
     */
    public FragmentCommonGameDetailAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLayout, FrameLayout btnGmUrl, TextView btnH5Start
        , TextView btnUcDownload, FrameLayout flBottomLeft, ImageView ivBack
        , LinearLayout ivBackLayout, FrameLayout ivBottomFuliFlag, TextView ivBottomFuliFlagText
        , ImageView ivCollection, LinearLayout ivCollectionLayout, ImageView ivDetailMore
        , LinearLayout ivDetailMoreLayout, LinearLayout llCommonBtn, LinearLayout llPcCloudBtn
        , LinearLayout llWhaleBtn, DetailLoadLayout mDetailLoadLayout
        , DownloadButton mDownloadButton, FrameLayout mStatusBar, Toolbar mToolbar
        , SandBoxButton sandBoxButton, TabLayout tabLayout, TextView tvBottomComment
        , TextView tvBottomFuli, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnGmUrl = btnGmUrl;
        this.btnH5Start = btnH5Start;
        this.btnUcDownload = btnUcDownload;
        this.flBottomLeft = flBottomLeft;
        this.ivBack = ivBack;
        this.ivBackLayout = ivBackLayout;
        this.ivBottomFuliFlag = ivBottomFuliFlag;
        this.ivBottomFuliFlagText = ivBottomFuliFlagText;
        this.ivCollection = ivCollection;
        this.ivCollectionLayout = ivCollectionLayout;
        this.ivDetailMore = ivDetailMore;
        this.ivDetailMoreLayout = ivDetailMoreLayout;
        this.llCommonBtn = llCommonBtn;
        this.llPcCloudBtn = llPcCloudBtn;
        this.llWhaleBtn = llWhaleBtn;
        this.mDetailLoadLayout = mDetailLoadLayout;
        this.mDownloadButton = mDownloadButton;
        this.mStatusBar = mStatusBar;
        this.mToolbar = mToolbar;
        this.sandBoxButton = sandBoxButton;
        this.tabLayout = tabLayout;
        this.tvBottomComment = tvBottomComment;
        this.tvBottomFuli = tvBottomFuli;
        this.viewPager = viewPager;
    }

    public static FragmentCommonGameDetailAlbumBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonGameDetailAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must carry this layout's tag, otherwise the bind fails instead of returning a
        // mismatched binding. The cast holds because the layout id selects a subclass of this
        // type.
        return (FragmentCommonGameDetailAlbumBinding) ViewDataBinding.bind(component, view, R.layout.fragment_common_game_detail_album);
    }

    @NonNull
    public static FragmentCommonGameDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonGameDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
        // params and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonGameDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and then builds the binding from the new view, so
        // every field is set before this returns.
        return ViewDataBinding.<FragmentCommonGameDetailAlbumBinding>inflateInternal(inflater, R.layout.fragment_common_game_detail_album, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCommonGameDetailAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout params declared on the root
        // element are not applied until the caller adds the view to a parent.
        return ViewDataBinding.<FragmentCommonGameDetailAlbumBinding>inflateInternal(inflater, R.layout.fragment_common_game_detail_album, null, false, component);
    }
}
