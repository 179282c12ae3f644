/*
 * Gives typed, final access to the five id-bearing views of item_my_game_recommend_sp: an
 * ImageView, two LinearLayouts, a RecyclerView and a TextView. Static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_my_game_recommend_sp. They pass DataBindingUtil.getDefaultComponent() when no
 * component is given. The protected constructor sets the fields once, from views a subclass has
 * found.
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

/**
 * Typed view holder for item_my_game_recommend_sp.
 */
public abstract class ItemMyGameRecommendSpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRotate;

    @NonNull
    public final LinearLayout llChangeIt;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvGame;

    @NonNull
    public final TextView tvTitle;

    /**
     * llChangeIt and llTop share a type, so swapping them compiles but binds the wrong layouts; a
     * subclass must follow the order here.
     */
    protected ItemMyGameRecommendSpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRotate, LinearLayout llChangeIt, LinearLayout llTop, RecyclerView rvGame, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRotate = ivRotate;
        this.llChangeIt = llChangeIt;
        this.llTop = llTop;
        this.rvGame = rvGame;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyGameRecommendSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the new root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameRecommendSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameRecommendSpBinding>inflateInternal(inflater, R.layout.item_my_game_recommend_sp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameRecommendSpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGameRecommendSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameRecommendSpBinding>inflateInternal(inflater, R.layout.item_my_game_recommend_sp, null, false, component);
    }

    public static ItemMyGameRecommendSpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameRecommendSpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_my_game_recommend_sp layout; the result is cast to
        // this type.
        return (ItemMyGameRecommendSpBinding) bind(component, view, R.layout.item_my_game_recommend_sp);
    }
}
