/*
 * Exposes the views of the item_up_new_game_list layout, including an embedded item_up_game_list
 * binding, along with the static bind and inflate entry points that produce it. Overloads without
 * a component argument substitute DataBindingUtil's default component and defer to the deprecated
 * overloads. Those pass R.layout.item_up_new_game_list to ViewDataBinding and cast the result.
 * Unlike ItemUpNewGameList2Binding, it has no clMoreGame container, no mPileRecyclerView and no
 * tvMoreNewGame text.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpNewGameListBinding extends ViewDataBinding {

    /**
     * This is the binding object of the included layout, not a View, so that layout's own views
     * are reached through it.
     */
    @NonNull
    public final ItemUpGameListBinding gameView;
    @NonNull
    public final View ivSign;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;

    /**
     * Only stores views that the subclass has already located; nothing is looked up here.
     */
    public ItemUpNewGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ItemUpGameListBinding gameView,
                                       View ivSign, LinearLayout llTop, TextView tvTitle, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameView = gameView;
        this.ivSign = ivSign;
        this.llTop = llTop;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    public static ItemUpNewGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpNewGameListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemUpNewGameListBinding) bind(_bindingComponent, view, R.layout.item_up_new_game_list);
    }

    /**
     * Inflates detached, with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is marked deprecated. A non-null root still supplies layout params for the
     * inflated root when attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
       return (ItemUpNewGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_new_game_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemUpNewGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_up_new_game_list, null, false, _bindingComponent);
    }
}
