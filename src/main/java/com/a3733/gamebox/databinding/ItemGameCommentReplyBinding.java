/*
 * Gives typed access to fifteen views of the item_game_comment_reply layout. These are a
 * ConstraintLayout, two plain Views, two ImageViews, a LinearLayout, a
 * CommentNicknameSuffixLayout, seven TextViews and a RecyclerView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once, in the protected
 * constructor, from views a subclass has already looked up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.CommentNicknameSuffixLayout;
import com.a3733.gamebox.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for item_game_comment_reply.
 */
public abstract class ItemGameCommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Typed as View rather than a subclass, so callers get only the View API for this child.
     */
    @NonNull
    public final View cvImage;

    /**
     * Also a plain View; no more specific type is assumed.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llLoading;

    /**
     * Typed as the app's CommentNicknameSuffixLayout, so the view found for this id must be that
     * class.
     */
    @NonNull
    public final CommentNicknameSuffixLayout suffixLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvLandLord;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvReplyNum;

    @NonNull
    public final TextView tvTime;

    /**
     * A RecyclerView nested inside the item; it is exposed here and set up by callers.
     */
    @NonNull
    public final RecyclerView replyRecyclerView;

    /**
     * The fifteen view arguments are assigned to fields of the same names, one to one; a subclass
     * must pass them in this exact order, because every parameter has a compatible type and a swap
     * would not be caught.
     */
    protected ItemGameCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, View cvImage, View divideLine, ImageView ivAvatar, ImageView ivImage, LinearLayout llLoading, CommentNicknameSuffixLayout suffixLayout, TextView tvContent, TextView tvExpand, TextView tvLandLord, TextView tvLike, TextView tvNickname, TextView tvReplyNum, TextView tvTime, RecyclerView replyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.cvImage = cvImage;
        this.divideLine = divideLine;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.llLoading = llLoading;
        this.suffixLayout = suffixLayout;
        this.tvContent = tvContent;
        this.tvExpand = tvExpand;
        this.tvLandLord = tvLandLord;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvReplyNum = tvReplyNum;
        this.tvTime = tvTime;
        this.replyRecyclerView = replyRecyclerView;
    }

    @NonNull
    public static ItemGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the deprecated overload with the default component; parent and attach flag act as
        // in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameCommentReplyBinding>inflateInternal(inflater, R.layout.item_game_comment_reply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameCommentReplyBinding>inflateInternal(inflater, R.layout.item_game_comment_reply, null, false, component);
    }

    public static ItemGameCommentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the bound result, which holds only when the view was inflated from
        // item_game_comment_reply.
        return (ItemGameCommentReplyBinding) bind(component, view, R.layout.item_game_comment_reply);
    }
}
