/*
 * Abstract typed holder for activity_up_game_tab with eight views as public final fields. They are
 * an HMEmptyLayout, a filter entrance view and its label, back, my-game and search icons, a title
 * row and a title text. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and delegate to ViewDataBinding with the activity_up_game_tab
 * resource. The concrete subclass supplies each view it finds by id to the constructor.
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

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_up_game_tab.
 */
public abstract class ActivityUpGameTabBinding extends ViewDataBinding {
    @NonNull
    public final HMEmptyLayout emptyLayout;

    /**
     * Typed only as View, so callers get View methods without a cast.
     */
    @NonNull
    public final View filterEntrance;

    @NonNull
    public final TextView filterEntranceTv;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMyGame;

    @NonNull
    public final ImageView ivRightSearch;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is fixed: the subclass passes its slots 1 to 8 in this order, from
     * emptyLayout to tvTitle.
     */
    protected ActivityUpGameTabBinding(Object _bindingComponent, View _root, int _localFieldCount, HMEmptyLayout emptyLayout, View filterEntrance, TextView filterEntranceTv, ImageView ivBack, ImageView ivMyGame, ImageView ivRightSearch, LinearLayout titleLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.filterEntrance = filterEntrance;
        this.filterEntranceTv = filterEntranceTv;
        this.ivBack = ivBack;
        this.ivMyGame = ivMyGame;
        this.ivRightSearch = ivRightSearch;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityUpGameTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. The four-argument overload then inflates
        // activity_up_game_tab under root, attaching it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpGameTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpGameTabBinding>inflateInternal(inflater, R.layout.activity_up_game_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpGameTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpGameTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root itself.
        return ViewDataBinding.<ActivityUpGameTabBinding>inflateInternal(inflater, R.layout.activity_up_game_tab, null, false, component);
    }

    public static ActivityUpGameTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpGameTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_up_game_tab.
        return (ActivityUpGameTabBinding) bind(component, view, R.layout.activity_up_game_tab);
    }
}
