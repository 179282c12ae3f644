/*
 * Declares typed references to the sixteen id'd views of activity_up_post_comment and the static
 * factories that create a binding for that layout. The constructor stores the views it is given;
 * ActivityUpPostCommentBindingImpl resolves them from the view tree and passes them in. The
 * inflate overloads without a component, and bind(View), pass DataBindingUtil's default component
 * to the overloads that take one. Those overloads either inflate R.layout.activity_up_post_comment
 * through inflateInternal or bind a view that already exists.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_up_post_comment.
 */
public abstract class ActivityUpPostCommentBinding extends ViewDataBinding {
    /**
     * Held as a LinearLayout; the Impl casts slot 1 to this type, so the layout's view with this
     * id has to be one.
     */
    @NonNull
    public final LinearLayout clCollectionIcon;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llSource;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDrafts;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and the Impl passes 0.
     * The sixteen views follow in the Impl's slot order, 1 to 16.
     */
    protected ActivityUpPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clCollectionIcon, EditText etContent, ImageView ivBack, ImageView ivGameIcon, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivImage, LinearLayout llBottom, LinearLayout llSource, LinearLayout llTop, RecyclerView rvImages, TextView tvCount, TextView tvDrafts, TextView tvPublish, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollectionIcon = clCollectionIcon;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivGameIcon = ivGameIcon;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivImage = ivImage;
        this.llBottom = llBottom;
        this.llSource = llSource;
        this.llTop = llTop;
        this.rvImages = rvImages;
        this.tvCount = tvCount;
        this.tvDrafts = tvDrafts;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpPostCommentBinding>inflateInternal(inflater, R.layout.activity_up_post_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpPostCommentBinding>inflateInternal(inflater, R.layout.activity_up_post_comment, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_up_post_comment; the cast assumes the binding
     * found for it belongs to that layout.
     */
    public static ActivityUpPostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpPostCommentBinding) bind(component, view, R.layout.activity_up_post_comment);
    }
}
