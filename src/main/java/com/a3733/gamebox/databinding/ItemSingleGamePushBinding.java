/*
 * Gives typed, non-null handles on five views of item_single_game_push, plus static factories that
 * produce them. Each inflate overload inflates the layout through ViewDataBinding.inflateInternal.
 * Each bind overload wraps a view already inflated from that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it explicitly. The view fields are final, so they are fixed once a concrete subclass passes
 * them to the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import eightbitlab.com.blurview.BlurView;
import com.a3733.cwbgamebox.widget.RatioImageView;

/**
 * Typed view holder for item_single_game_push.
 */
public abstract class ItemSingleGamePushBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;

    @NonNull
    public final RatioImageView ivThumb;

    @NonNull
    public final LinearLayout layoutTag;

    @NonNull
    public final View rfl;

    @NonNull
    public final View vLine;

    /**
     * A subclass must pass the views in exactly this parameter order. _localFieldCount sizes the
     * superclass's list of observed fields, and zero means none.
     */
    protected ItemSingleGamePushBinding(Object _bindingComponent, View _root, int _localFieldCount, BlurView blurView, RatioImageView ivThumb, LinearLayout layoutTag, View rfl, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.ivThumb = ivThumb;
        this.layoutTag = layoutTag;
        this.rfl = rfl;
        this.vLine = vLine;
    }

    /**
     * With attachToRoot true the inflated root is added to root. With false, root only supplies
     * layout params, and the caller attaches the view later.
     */
    @NonNull
    public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSingleGamePushBinding>inflateInternal(inflater, R.layout.item_single_game_push, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached and has no
     * layout params from a container.
     */
    @NonNull
    @Deprecated
    public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleGamePushBinding>inflateInternal(inflater, R.layout.item_single_game_push, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from item_single_game_push, because the layout
     * id below decides which subclass maps it.
     */
    public static ItemSingleGamePushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleGamePushBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSingleGamePushBinding) bind(component, view, R.layout.item_single_game_push);
    }
}
