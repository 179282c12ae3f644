/*
 * Holds typed references to the views of the item_up_new_game_list2 layout and provides the static
 * entry points that create or attach such a binding. Each bind and inflate overload without a
 * component argument supplies DataBindingUtil's default component and forwards to an overload that
 * takes one. That overload hands R.layout.item_up_new_game_list2 to ViewDataBinding and casts the
 * result back to this type. The constructor only stores views that a subclass has already located,
 * so every field is final and set once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpNewGameList2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMoreGame;
    /**
     * This is the binding object of the included item_up_game_list layout, not a plain View, so
     * that layout's own views are reached through it.
     */
    @NonNull
    public final ItemUpGameListBinding gameView;
    @NonNull
    public final View ivSign;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView mPileRecyclerView;
    @NonNull
    public final TextView tvMoreNewGame;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;

    /**
     * The subclass supplies the views already cast and located. _localFieldCount tells the base
     * class how many observed fields it must track.
     */
    public ItemUpNewGameList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clMoreGame, ItemUpGameListBinding gameView, View ivSign,
                                        LinearLayout llTop, RecyclerView mPileRecyclerView,
                                        TextView tvMoreNewGame, TextView tvTitle, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMoreGame = clMoreGame;
        this.gameView = gameView;
        this.ivSign = ivSign;
        this.llTop = llTop;
        this.mPileRecyclerView = mPileRecyclerView;
        this.tvMoreNewGame = tvMoreNewGame;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * Resolves the binding for a view that has already been inflated, instead of creating a new
     * view tree.
     */
    public static ItemUpNewGameList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpNewGameList2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemUpNewGameList2Binding) bind(_bindingComponent, view, R.layout.item_up_new_game_list2);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is marked deprecated. A non-null root still gives the inflated root its layout
     * params when attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
       return (ItemUpNewGameList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_new_game_list2, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemUpNewGameList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_new_game_list2, null, false, _bindingComponent);
    }
}
