/*
 * Gives typed access to three image views and a title LinearLayout of layout
 * activity_new_game_filter. Instances come from inflating the layout or from attaching to a root
 * already inflated from it. Each factory ends in a ViewDataBinding helper given this layout's
 * resource id.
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

/**
 * Typed view holder for activity_new_game_filter.
 */
public abstract class ActivityNewGameFilterBinding extends ViewDataBinding {
    /**
     * All four view fields are final and set once from scan slots 1 to 4.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMineGame;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Parameter order must match the subclass's casts: ivBack, ivMineGame, ivSearch, titleLayout.
     */
    protected ActivityNewGameFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivMineGame, ImageView ivSearch, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMineGame = ivMineGame;
        this.ivSearch = ivSearch;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the tree is added to root; otherwise root only gives layout
        // parameters.
        return ViewDataBinding.<ActivityNewGameFilterBinding>inflateInternal(inflater, R.layout.activity_new_game_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, and the result is not attached.
        return ViewDataBinding.<ActivityNewGameFilterBinding>inflateInternal(inflater, R.layout.activity_new_game_filter, null, false, component);
    }

    public static ActivityNewGameFilterBinding bind(@NonNull View view) {
        // Expects the root of this layout, since the helper resolves by layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewGameFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the helper's ViewDataBinding result.
        return (ActivityNewGameFilterBinding) bind(component, view, R.layout.activity_new_game_filter);
    }
}
