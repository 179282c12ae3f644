/*
 * Holds typed references to the views of the activity_vest24112_gdetail layout, so callers reach
 * them without finding each one by id. They include a DownloadButton, an ExpandableTextView, a
 * RecyclerView and a DetailLoadCommonLayout. The static inflate methods build the tree from that
 * layout resource, and the bind methods wrap a tree that is already inflated. Both go through
 * ViewDataBinding, which creates the concrete subclass whose constructor fills these fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants, so every path ends with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.DetailLoadCommonLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

/**
 * Left abstract because it does not implement ViewDataBinding's rebinding methods; a subclass
 * supplies them.
 */
public abstract class ActivityVest24112GdetailBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast; titleLayout is
     * declared the same way.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final ExpandableTextView elJieshao;
    @NonNull
    public final HorizontalScrollView horizontalTag;
    @NonNull
    public final ImageView ivAlbum1;
    @NonNull
    public final ImageView ivAlbum2;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Declared with a project widget type, so the subclass cast fails at construction if the
     * layout puts a different class at that id.
     */
    @NonNull
    public final DetailLoadCommonLayout mDetailLoadLayout;
    @NonNull
    public final RecyclerView newsRecyclerView;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvNet;
    @NonNull
    public final TextView tvRecordNumber;
    @NonNull
    public final TextView tvVersion;

    /**
     * Parameters follow field order, not position in the layout, so a subclass must hand each view
     * to its matching slot. ivAlbum1 and ivAlbum2, or any two of the six TextViews, would still
     * compile if swapped but would point the fields at the wrong widgets.
     */
    public ActivityVest24112GdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              View bottomLine, DownloadButton downloadButton,
                                              ExpandableTextView elJieshao, HorizontalScrollView horizontalTag,
                                              ImageView ivAlbum1, ImageView ivAlbum2, ImageView ivIcon,
                                              LinearLayout layoutTag, LinearLayout llBottom,
                                              DetailLoadCommonLayout mDetailLoadLayout, RecyclerView newsRecyclerView,
                                              View titleLayout, TextView tvAge, TextView tvGameName, TextView tvHot,
                                              TextView tvNet, TextView tvRecordNumber, TextView tvVersion) {
        // The base class receives the component, the inflated root and the count of observable
        // local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.downloadButton = downloadButton;
        this.elJieshao = elJieshao;
        this.horizontalTag = horizontalTag;
        this.ivAlbum1 = ivAlbum1;
        this.ivAlbum2 = ivAlbum2;
        this.ivIcon = ivIcon;
        this.layoutTag = layoutTag;
        this.llBottom = llBottom;
        this.mDetailLoadLayout = mDetailLoadLayout;
        this.newsRecyclerView = newsRecyclerView;
        this.titleLayout = titleLayout;
        this.tvAge = tvAge;
        this.tvGameName = tvGameName;
        this.tvHot = tvHot;
        this.tvNet = tvNet;
        this.tvRecordNumber = tvRecordNumber;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityVest24112GdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVest24112GdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityVest24112GdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it; the
        // explicit type argument fixes the return type.
        return ViewDataBinding.<ActivityVest24112GdetailBinding>inflateInternal(inflater, R.layout.activity_vest24112_gdetail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityVest24112GdetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Same as the four-argument variant with root null and attachToRoot false.
        return ViewDataBinding.<ActivityVest24112GdetailBinding>inflateInternal(inflater, R.layout.activity_vest24112_gdetail, null, false, component);
    }

    public static ActivityVest24112GdetailBinding bind(@NonNull View view) {
        // Works on a tree already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVest24112GdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.activity_vest24112_gdetail.
        return (ActivityVest24112GdetailBinding) bind(component, view, R.layout.activity_vest24112_gdetail);
    }
}
