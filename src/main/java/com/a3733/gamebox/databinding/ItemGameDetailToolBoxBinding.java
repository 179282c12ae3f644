/*
 * Gives typed access to the ten views of the item_game_detail_tool_box layout. These include an
 * icon, title, description and use texts, an expand row with its text and arrow, a divider line, a
 * container, and a JCVideoPlayerInner. An instance is created either by inflating the layout
 * through one of the overloads or by binding an existing view tree. ViewDataBinding does the work
 * in both cases, and the subclass that follows this file passes in the views. The fields are final
 * and are assigned in one pass in the constructor.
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
import com.a3733.gamebox.widget.JCVideoPlayerInner;

/**
 * Typed view holder for item_game_detail_tool_box.
 */
public abstract class ItemGameDetailToolBoxBinding extends ViewDataBinding {
    @NonNull
    public final TextView expandTv;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIntroArrow;

    /**
     * Typed as plain View, so the cast in the subclass succeeds whatever view class the layout
     * uses for this id.
     */
    @NonNull
    public final View layoutContainer;

    /**
     * Also typed as plain View, which lets the layout use any view class for line.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llExpand;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToUse;

    /**
     * JCVideoPlayerInner from the app's widget package. Slot 10 must hold this class, or the cast
     * in the subclass fails.
     */
    @NonNull
    public final JCVideoPlayerInner videoPlayer;

    /**
     * Parameters follow the field order, which the subclass fills from slots 1 to 10 in turn.
     * Adding a view means changing this signature and that call together.
     */
    protected ItemGameDetailToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expandTv, ImageView ivIcon, ImageView ivIntroArrow, View layoutContainer, View line, LinearLayout llExpand, TextView tvDesc, TextView tvTitle, TextView tvToUse, JCVideoPlayerInner videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandTv = expandTv;
        this.ivIcon = ivIcon;
        this.ivIntroArrow = ivIntroArrow;
        this.layoutContainer = layoutContainer;
        this.line = line;
        this.llExpand = llExpand;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvToUse = tvToUse;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ItemGameDetailToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root only supplies LayoutParams unless attachToRoot is true, in which case the view is
        // also added to it.
        return ViewDataBinding.<ItemGameDetailToolBoxBinding>inflateInternal(inflater, R.layout.item_game_detail_tool_box, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameDetailToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout_ attributes of the XML root are not turned into
        // LayoutParams.
        return ViewDataBinding.<ItemGameDetailToolBoxBinding>inflateInternal(inflater, R.layout.item_game_detail_tool_box, null, false, component);
    }

    public static ItemGameDetailToolBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameDetailToolBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an item_game_detail_tool_box layout.
        return (ItemGameDetailToolBoxBinding) bind(component, view, R.layout.item_game_detail_tool_box);
    }
}
