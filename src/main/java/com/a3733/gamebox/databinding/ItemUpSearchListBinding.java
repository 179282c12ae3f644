/*
 * Holds typed references to the views of the R.layout.item_up_search_list layout. These are image,
 * text, linear, constraint and frame views, two ListHorizontalScrollView scrollers, two Guidelines
 * and a DownloadButton. The static inflate overloads build the view tree from that layout and
 * return the binding attached to it, while bind wraps a tree that already exists. The constructor
 * only stores views it is handed; a subclass finds them in the tree and passes them in, so each
 * field is set once and never changes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

/**
 * Abstract so that inflate and bind can hand back whichever concrete binding the data binding
 * runtime creates for this layout; callers use only the public view fields.
 */
public abstract class ItemUpSearchListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView bgDeducePercent;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clLabelDeduce;
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final FrameLayout flRightBtnLayout;
    @NonNull
    public final Guideline hGuideline;
    @NonNull
    public final ListHorizontalScrollView hsvBottom;
    @NonNull
    public final ListHorizontalScrollView hsvCenter;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivSend648;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llDownload;
    @NonNull
    public final LinearLayout llEntrance;
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llToolbox;
    @NonNull
    public final TextView tvBottomText;
    @NonNull
    public final TextView tvDeducePercent;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOneKey;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvServerDate;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvSubscribe;
    @NonNull
    public final TextView tvTimeServer;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final Guideline vGuideline;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. Each view
     * argument must be the view whose id matches the field of the same name, because nothing here
     * checks it.
     */
    public ItemUpSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgDeducePercent, ConstraintLayout clContent, ConstraintLayout clLabelDeduce, DownloadButton downloadButton,
            FrameLayout flRightBtnLayout, Guideline hGuideline, ListHorizontalScrollView hsvBottom,
            ListHorizontalScrollView hsvCenter, ImageView ivIcon, ImageView ivSend648, LinearLayout layoutTag, LinearLayout llCenter,
            LinearLayout llCoupon, LinearLayout llDownload, LinearLayout llEntrance, LinearLayout llGift,
            LinearLayout llTitle, LinearLayout llToolbox, TextView tvBottomText, TextView tvDeducePercent, TextView tvDiscount,
            TextView tvHot, TextView tvName, TextView tvOneKey, TextView tvRank, TextView tvServerDate,
            TextView tvSubTitle, TextView tvSubscribe, TextView tvTimeServer, TextView tvType,
            Guideline vGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgDeducePercent = bgDeducePercent;
        this.clContent = clContent;
        this.clLabelDeduce = clLabelDeduce;
        this.downloadButton = downloadButton;
        this.flRightBtnLayout = flRightBtnLayout;
        this.hGuideline = hGuideline;
        this.hsvBottom = hsvBottom;
        this.hsvCenter = hsvCenter;
        this.ivIcon = ivIcon;
        this.ivSend648 = ivSend648;
        this.layoutTag = layoutTag;
        this.llCenter = llCenter;
        this.llCoupon = llCoupon;
        this.llDownload = llDownload;
        this.llEntrance = llEntrance;
        this.llGift = llGift;
        this.llTitle = llTitle;
        this.llToolbox = llToolbox;
        this.tvBottomText = tvBottomText;
        this.tvDeducePercent = tvDeducePercent;
        this.tvDiscount = tvDiscount;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvOneKey = tvOneKey;
        this.tvRank = tvRank;
        this.tvServerDate = tvServerDate;
        this.tvSubTitle = tvSubTitle;
        this.tvSubscribe = tvSubscribe;
        this.tvTimeServer = tvTimeServer;
        this.tvType = tvType;
        this.vGuideline = vGuideline;
    }

    /**
     * Uses the default component set through DataBindingUtil. With attachToRoot true the inflated
     * row is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so the root view gets no layout parameters from one until
     * it is added somewhere.
     */
    @NonNull
    public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly; the non-deprecated inflate forms
     * pass the default component into this one or the overload below.
     */
    @NonNull
    @Deprecated
    public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_up_search_list and casts the resulting binding to
        // this type.
        return ViewDataBinding.<ItemUpSearchListBinding>inflateInternal(inflater, R.layout.item_up_search_list,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpSearchListBinding>inflateInternal(inflater, R.layout.item_up_search_list,
                null, false, component);
    }

    /**
     * Wraps a view tree already inflated from item_up_search_list; the lookup is keyed by that
     * layout id, so a view from another layout does not fit.
     */
    public static ItemUpSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found or made for R.layout.item_up_search_list being a
        // subclass of this type.
        return (ItemUpSearchListBinding)bind(component, view, R.layout.item_up_search_list);
    }
}
