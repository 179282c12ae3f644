/*
 * Gives typed, non-null access to the 25 named views of the item_up_game_list row, from image and
 * text views to two horizontal scroll strips, a download button and a deduction badge placed with
 * two guidelines. The constructor fills these final fields once from views a concrete subclass has
 * found. Callers obtain a binding by inflating item_up_game_list through an inflate overload, or
 * by wrapping an already inflated row with bind. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component, and those call ViewDataBinding's
 * inflateInternal or bind. ItemUpGameRankListBinding nests this binding as its gameView.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

/**
 * Binding class for views
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemUpGameListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgDeducePercent;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clLabelDeduce;

    @NonNull
    public final DownloadButton downloadButton;

    // hGuideline and vGuideline are ConstraintLayout guidelines. They draw nothing and act only as
    // anchor lines, so moving one moves every view constrained to it.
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
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llTitle;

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

    // Parameters follow the fields' alphabetical order, not their place in the layout, so the
    // subclass must pass views in exactly this order. Swapping two arguments of the same type,
    // such as two TextViews, still compiles but points a field at the wrong view.
    public ItemUpGameListBinding(Object localFieldObject, View view, int localFieldCount, ImageView bgDeducePercent, ConstraintLayout clContent, ConstraintLayout clLabelDeduce, DownloadButton downloadButton, Guideline hGuideline, ListHorizontalScrollView hsvBottom, ListHorizontalScrollView hsvCenter, ImageView ivIcon, ImageView ivSend648, LinearLayout layoutTag, LinearLayout llCenter, LinearLayout llDownload, LinearLayout llTitle, TextView tvBottomText, TextView tvDeducePercent, TextView tvDiscount, TextView tvHot, TextView tvName, TextView tvRank, TextView tvServerDate, TextView tvSubTitle, TextView tvSubscribe, TextView tvTimeServer, TextView tvType, Guideline vGuideline) {
        super(localFieldObject, view, localFieldCount);
        this.bgDeducePercent = bgDeducePercent;
        this.clContent = clContent;
        this.clLabelDeduce = clLabelDeduce;
        this.downloadButton = downloadButton;
        this.hGuideline = hGuideline;
        this.hsvBottom = hsvBottom;
        this.hsvCenter = hsvCenter;
        this.ivIcon = ivIcon;
        this.ivSend648 = ivSend648;
        this.layoutTag = layoutTag;
        this.llCenter = llCenter;
        this.llDownload = llDownload;
        this.llTitle = llTitle;
        this.tvBottomText = tvBottomText;
        this.tvDeducePercent = tvDeducePercent;
        this.tvDiscount = tvDiscount;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvServerDate = tvServerDate;
        this.tvSubTitle = tvSubTitle;
        this.tvSubscribe = tvSubscribe;
        this.tvTimeServer = tvTimeServer;
        this.tvType = tvType;
        this.vGuideline = vGuideline;
    }

    // Wraps a view already inflated from item_up_game_list, using the default component.
    public static ItemUpGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params even when attachToParent is false, so the row
        // keeps the width and height set in its XML. A list adapter would pass its RecyclerView
        // here with false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpGameListBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        return (ItemUpGameListBinding) bind(bindingComponent, view, R.layout.item_up_game_list);
    }

    @Deprecated
    @NonNull
    public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // With no parent and attach false, the root has no layout params from a parent until it is
        // added to one.
        return (ItemUpGameListBinding) inflateInternal(inflater, R.layout.item_up_game_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the root is added to parent and this binding still wraps
        // the item_up_game_list root.
        return (ItemUpGameListBinding) inflateInternal(inflater, R.layout.item_up_game_list, parent, attachToParent, bindingComponent);
    }
}
