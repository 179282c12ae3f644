/*
 * Gives typed, final access to the nineteen id-bearing views of the item_my_game_list layout, with
 * static factories for getting such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_my_game_list, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor fills the fields once, from
 * views a subclass has already found in the inflated tree, so they never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

/**
 * Typed view holder for item_my_game_list.
 */
public abstract class ItemMyGameListBinding extends ViewDataBinding {
    @NonNull
    public final DownloadButton downloadBtn;

    @NonNull
    public final TextView installBtn;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivWelfare;

    @NonNull
    public final LinearLayout llDynamic;

    /**
     * Typed as plain View, so only View methods are reachable without a cast; sandboxBtn below is
     * the same.
     */
    @NonNull
    public final View onHookBtn;

    @NonNull
    public final RecyclerView rvBtTab;

    @NonNull
    public final View sandboxBtn;

    @NonNull
    public final TextView startBtn;

    @NonNull
    public final TextView tvDProgress;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvServerTime;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    /**
     * A subclass must pass views in this parameter order; swapping two TextView arguments still
     * compiles but binds the wrong widgets. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ItemMyGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadButton downloadBtn, TextView installBtn, ImageView ivIcon, ImageView ivWelfare, LinearLayout llDynamic, View onHookBtn, RecyclerView rvBtTab, View sandboxBtn, TextView startBtn, TextView tvDProgress, TextView tvMore, TextView tvServerTime, TextView tvSize, TextView tvStatus, TextView tvSubscribe, TextView tvSubtitle, TextView tvTime, TextView tvTitle, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadBtn = downloadBtn;
        this.installBtn = installBtn;
        this.ivIcon = ivIcon;
        this.ivWelfare = ivWelfare;
        this.llDynamic = llDynamic;
        this.onHookBtn = onHookBtn;
        this.rvBtTab = rvBtTab;
        this.sandboxBtn = sandboxBtn;
        this.startBtn = startBtn;
        this.tvDProgress = tvDProgress;
        this.tvMore = tvMore;
        this.tvServerTime = tvServerTime;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
        this.tvSubscribe = tvSubscribe;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ItemMyGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameListBinding>inflateInternal(inflater, R.layout.item_my_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the root is inflated detached and gets
        // no layout parameters from a parent.
        return ViewDataBinding.<ItemMyGameListBinding>inflateInternal(inflater, R.layout.item_my_game_list, null, false, component);
    }

    public static ItemMyGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_my_game_list layout; the result is cast
        // to this type.
        return (ItemMyGameListBinding) bind(component, view, R.layout.item_my_game_list);
    }
}
