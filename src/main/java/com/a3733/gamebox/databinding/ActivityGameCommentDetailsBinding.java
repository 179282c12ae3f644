/*
 * Abstract binding base for the game comment details screen. It holds a final reference to each
 * named view of R.layout.activity_game_comment_details and to one included sub-binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind. When no component is given, they use the component from
 * DataBindingUtil.getDefaultComponent. Callers read views through the public fields, which are
 * assigned once in the constructor and never reassigned.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.cwbgamebox.widget.CommentNicknameSuffixLayout;
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.cwbgamebox.widget.RichWebView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityGameCommentDetailsBinding extends ViewDataBinding {
    /**
     * Container for the bottom comment bar. The subclass fills it from a slot found by tag, not by
     * id.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout clGame;
    @NonNull
    public final DownloadButton downloadBtn;
    @NonNull
    public final ListHorizontalScrollView hsvBottom;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout layoutTag;
    /**
     * Binding object of an included layout, not a plain view. Its views are reached through it,
     * and the subclass forwards invalidation, pending checks, lifecycle and execution to it.
     */
    @NonNull
    public final ViewCommentBinding llBottom;
    @NonNull
    public final AppBarLayout mAppBarLayout;
    /**
     * Filled from a tagged slot in the subclass rather than from an id entry.
     */
    @NonNull
    public final CoordinatorLayout mCoordinatorLayout;
    @NonNull
    public final HMEmptyLayout mHMEmptyLayout;
    @NonNull
    public final RichWebView richTextView;
    @NonNull
    public final CommentNicknameSuffixLayout suffixLayout;
    @NonNull
    public final HMSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvBottomComment;
    @NonNull
    public final TextView tvClickServer;
    @NonNull
    public final TextView tvCommentTitle;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvGameTitle;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvPositiveOrder;
    @NonNull
    public final TextView tvReplyNum;
    @NonNull
    public final TextView tvReverseOrder;
    @NonNull
    public final TextView tvTabCommentNum;
    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount sizes the base class's table of observed local fields. The subclass passes
     * 1, for llBottom. Arguments are stored exactly as given, in parameter order, which must match
     * the order the subclass casts its slots in.
     */
    public ActivityGameCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout bottomLayout, ConstraintLayout clGame, DownloadButton downloadBtn, ListHorizontalScrollView hsvBottom,
                                             ImageView ivAvatar, ImageView ivCollection, ImageView ivGameIcon, ImageView ivMore, ImageView ivShare,
                                             LinearLayout layoutTag, ViewCommentBinding llBottom, AppBarLayout mAppBarLayout, CoordinatorLayout mCoordinatorLayout,
                                             HMEmptyLayout mHMEmptyLayout, RichWebView richTextView, CommentNicknameSuffixLayout suffixLayout,
                                             HMSwipeRefreshLayout swipeRefreshLayout, TextView tvBottomComment, TextView tvClickServer, TextView tvCommentTitle,
                                             TextView tvDescribe, TextView tvDevice, TextView tvGameTitle, TextView tvLike, TextView tvNickname,
                                             TextView tvPlayTime, TextView tvPositiveOrder, TextView tvReplyNum, TextView tvReverseOrder, TextView tvTabCommentNum,
                                             TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.clGame = clGame;
        this.downloadBtn = downloadBtn;
        this.hsvBottom = hsvBottom;
        this.ivAvatar = ivAvatar;
        this.ivCollection = ivCollection;
        this.ivGameIcon = ivGameIcon;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.layoutTag = layoutTag;
        this.llBottom = llBottom;
        this.mAppBarLayout = mAppBarLayout;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.mHMEmptyLayout = mHMEmptyLayout;
        this.richTextView = richTextView;
        this.suffixLayout = suffixLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvBottomComment = tvBottomComment;
        this.tvClickServer = tvClickServer;
        this.tvCommentTitle = tvCommentTitle;
        this.tvDescribe = tvDescribe;
        this.tvDevice = tvDevice;
        this.tvGameTitle = tvGameTitle;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvPlayTime = tvPlayTime;
        this.tvPositiveOrder = tvPositiveOrder;
        this.tvReplyNum = tvReplyNum;
        this.tvReverseOrder = tvReverseOrder;
        this.tvTabCommentNum = tvTabCommentNum;
        this.tvTime = tvTime;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container. Uses the
     * default component.
     */
    @NonNull
    public static ActivityGameCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Standard LayoutInflater rule: with root non-null and attachToRoot true, the tree is added to
     * root. With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ActivityGameCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is typed as Object here, but inflateInternal expects a DataBindingComponent or
     * null.
     */
    @NonNull
    @Deprecated
    public static ActivityGameCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type. The concrete instance comes from the library's
        // lookup for this layout id.
        return (ActivityGameCommentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_comment_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGameCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (ActivityGameCommentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_comment_details, null, false, component);
    }

    /**
     * For a view that is already inflated. It must be the root of a tree built from
     * activity_game_comment_details, because the lookup is keyed by that layout id.
     */
    public static ActivityGameCommentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameCommentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the lookup returns a binding for this layout.
        return (ActivityGameCommentDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_game_comment_details);
    }
}
