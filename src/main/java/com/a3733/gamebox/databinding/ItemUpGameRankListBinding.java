/*
 * Gives typed access to the item_up_game_rank_list row. The row pairs a rank marker, an ImageView
 * and a TextView, with the container llGameView, which holds two nested bindings: gameView as an
 * ItemUpGameListBinding and simulatorGameView as an ItemSimulatorGameRankListBinding. Because the
 * nested bindings are fields, callers reach the inner rows' views through them, for example
 * gameView.tvName. Instances come from the inflate or bind overloads, which forward through the
 * default component to ViewDataBinding's inflateInternal or bind with the item_up_game_rank_list
 * id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding class for views
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemUpGameRankListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;

    // Both nested bindings exist in every row. The subclass registers them as contained bindings,
    // so rebinds and the lifecycle owner reach them too.
    @NonNull
    public final ItemUpGameListBinding gameView;

    @NonNull
    public final ImageView ivNumber;

    @NonNull
    public final LinearLayout llGameView;

    @NonNull
    public final ItemSimulatorGameRankListBinding simulatorGameView;

    @NonNull
    public final TextView tvNumber;

    // The subclass passes localFieldCount 2, one observed slot per nested binding. cl is the row's
    // root view.
    public ItemUpGameRankListBinding(Object localFieldObject, View view, int localFieldCount, ConstraintLayout cl, ItemUpGameListBinding gameView, ImageView ivNumber, LinearLayout llGameView, ItemSimulatorGameRankListBinding simulatorGameView, TextView tvNumber) {
        super(localFieldObject, view, localFieldCount);
        this.cl = cl;
        this.gameView = gameView;
        this.ivNumber = ivNumber;
        this.llGameView = llGameView;
        this.simulatorGameView = simulatorGameView;
        this.tvNumber = tvNumber;
    }

    public static ItemUpGameRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpGameRankListBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        return (ItemUpGameRankListBinding) bind(bindingComponent, view, R.layout.item_up_game_rank_list);
    }

    @Deprecated
    @NonNull
    public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root gets no parent layout params until the
        // caller adds it to a group.
        return (ItemUpGameRankListBinding) inflateInternal(inflater, R.layout.item_up_game_rank_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemUpGameRankListBinding) inflateInternal(inflater, R.layout.item_up_game_rank_list, parent, attachToParent, bindingComponent);
    }
}
