/*
 * Gives typed access to six views of item_clockin_data_coin_exchange_prp: a ConstraintLayout
 * section, two RecyclerViews, an ImageView, a LinearLayout and a TextView. The constructor stores
 * them in public final fields for adapters or screens to fill and wire up. The static inflate and
 * bind overloads share one path: the short forms supply the default component and delegate to the
 * long forms. Those call inflateInternal or the base bind with this layout id and cast the result
 * back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_clockin_data_coin_exchange_prp.
 */
public abstract class ItemClockinDataCoinExchangePrpBinding extends ViewDataBinding {
    /**
     * Every field is set exactly once in the constructor, so none can be swapped for another view
     * later.
     */
    @NonNull
    public final ConstraintLayout clCoinExchange;

    @NonNull
    public final RecyclerView gameRecyclerView;

    @NonNull
    public final ImageView ivMoreGame;

    @NonNull
    public final LinearLayout llMoreProp;

    @NonNull
    public final RecyclerView propRecyclerView;

    @NonNull
    public final TextView tvMoreProp;

    /**
     * The parameter order matches mapped slots 1 to 6 in the subclass, so adding or reordering a
     * view means changing both this constructor and its single caller together.
     */
    protected ItemClockinDataCoinExchangePrpBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCoinExchange, RecyclerView gameRecyclerView, ImageView ivMoreGame, LinearLayout llMoreProp, RecyclerView propRecyclerView, TextView tvMoreProp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoinExchange = clCoinExchange;
        this.gameRecyclerView = gameRecyclerView;
        this.ivMoreGame = ivMoreGame;
        this.llMoreProp = llMoreProp;
        this.propRecyclerView = propRecyclerView;
        this.tvMoreProp = tvMoreProp;
    }

    @NonNull
    public static ItemClockinDataCoinExchangePrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false inflates a detached view; a non-null root with true
        // adds it to that parent immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataCoinExchangePrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemClockinDataCoinExchangePrpBinding>inflateInternal(inflater, R.layout.item_clockin_data_coin_exchange_prp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockinDataCoinExchangePrpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataCoinExchangePrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, like the three-argument form with a null root and attachToRoot
        // false.
        return ViewDataBinding.<ItemClockinDataCoinExchangePrpBinding>inflateInternal(inflater, R.layout.item_clockin_data_coin_exchange_prp, null, false, component);
    }

    public static ItemClockinDataCoinExchangePrpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockinDataCoinExchangePrpBinding bind(@NonNull View view, @Nullable Object component) {
        // Only the root view of an inflated item of this layout yields a binding that this cast
        // accepts.
        return (ItemClockinDataCoinExchangePrpBinding) bind(component, view, R.layout.item_clockin_data_coin_exchange_prp);
    }
}
