/*
 * Abstract typed holder for activity_up_collection_details, exposing twelve views as public final
 * fields. They are avatar and cover images, a user row, a DetailLoadLayout, a TagFlowLayout tag
 * group and seven text views. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then hand the layout resource to ViewDataBinding,
 * which inflates or binds it and returns the concrete subclass. That subclass looks up each view
 * by id and passes it to the constructor in a fixed argument order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed view holder for activity_up_collection_details.
 */
public abstract class ActivityUpCollectionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCollectionCover;

    @NonNull
    public final LinearLayout llCollectUser;

    /**
     * Field names follow the layout's view ids as they stand, including the m prefix on this field
     * and on mTagGroup.
     */
    @NonNull
    public final DetailLoadLayout mDetailLoadLayout;

    @NonNull
    public final TagFlowLayout mTagGroup;

    @NonNull
    public final TextView tvAllCollection;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFocus;

    @NonNull
    public final TextView tvGameCount;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order decides which found view lands in which field. The subclass passes slots 1 to
     * 12 in this order; swapping two TextViews would still compile but would wire the wrong views.
     */
    protected ActivityUpCollectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivCollectionCover, LinearLayout llCollectUser, DetailLoadLayout mDetailLoadLayout, TagFlowLayout mTagGroup, TextView tvAllCollection, TextView tvContent, TextView tvFocus, TextView tvGameCount, TextView tvHot, TextView tvNickname, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCollectionCover = ivCollectionCover;
        this.llCollectUser = llCollectUser;
        this.mDetailLoadLayout = mDetailLoadLayout;
        this.mTagGroup = mTagGroup;
        this.tvAllCollection = tvAllCollection;
        this.tvContent = tvContent;
        this.tvFocus = tvFocus;
        this.tvGameCount = tvGameCount;
        this.tvHot = tvHot;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload inflates the same activity_up_collection_details resource; only the
        // parent, the attach flag and the component vary.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_up_collection_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is unattached and carries no parent layout params.
        return ViewDataBinding.<ActivityUpCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_up_collection_details, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, so the fields point into that existing tree
     * rather than a new one.
     */
    public static ActivityUpCollectionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpCollectionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpCollectionDetailsBinding) bind(component, view, R.layout.activity_up_collection_details);
    }
}
