/*
 * Declares public, non-null handles for the fifteen views of item_new_user_comment: layouts,
 * images, text views, and a NineView from the app's widget package. Static inflate and bind
 * factories tie those handles to R.layout.item_new_user_comment. The overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * every view through the protected constructor, in the order of its parameters.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NineView;

/**
 * Typed view holder for item_new_user_comment.
 */
public abstract class ItemNewUserCommentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOriginalContent;

    /**
     * Declared as a plain View, so using anything beyond the View methods needs a cast.
     */
    @NonNull
    public final View cvImage;

    @NonNull
    public final CardView cvOriginalContent;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivOriginalAvatar;

    @NonNull
    public final NineView nineView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOriginalContent;

    @NonNull
    public final TextView tvOriginalNickname;

    @NonNull
    public final TextView tvOriginalReply;

    @NonNull
    public final TextView tvTime;

    /**
     * Takes fifteen view arguments in the same order as the fields. The subclass passes them from
     * bindings slots 1 to 15.
     */
    protected ItemNewUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOriginalContent, View cvImage, CardView cvOriginalContent, ImageView ivAvatar, ImageView ivImage, ImageView ivOriginalAvatar, NineView nineView, TextView tvContent, TextView tvContentTitle, TextView tvGameName, TextView tvNickname, TextView tvOriginalContent, TextView tvOriginalNickname, TextView tvOriginalReply, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOriginalContent = clOriginalContent;
        this.cvImage = cvImage;
        this.cvOriginalContent = cvOriginalContent;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivOriginalAvatar = ivOriginalAvatar;
        this.nineView = nineView;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvGameName = tvGameName;
        this.tvNickname = tvNickname;
        this.tvOriginalContent = tvOriginalContent;
        this.tvOriginalNickname = tvOriginalNickname;
        this.tvOriginalReply = tvOriginalReply;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemNewUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends either here or in the two-argument variant below, each with
        // R.layout.item_new_user_comment.
        return ViewDataBinding.<ItemNewUserCommentBinding>inflateInternal(inflater, R.layout.item_new_user_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ItemNewUserCommentBinding>inflateInternal(inflater, R.layout.item_new_user_comment, null, false, component);
    }

    public static ItemNewUserCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type. The view is expected to be the root of
        // item_new_user_comment.
        return (ItemNewUserCommentBinding) bind(component, view, R.layout.item_new_user_comment);
    }
}
