/*
 * Typed view holder for item_welfare_center_bounty_quest. It exposes eleven views as public final
 * fields: an icon, a RatingBar, a WelfareCenterTaskTimeView and eight text views. Static factories
 * either bind an existing view or inflate the layout resource and bind it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * then call the base class's bind or inflateInternal with this layout's id, which is the only
 * place the id appears.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.WelfareCenterTaskTimeView;
import com.a3733.gamebox.R;

/**
 * Abstract; the data binding library supplies the subclass that looks up the views and passes them
 * to the constructor.
 */
public abstract class ItemWelfareCenterBountyQuestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    /**
     * A plain framework RatingBar; nothing in this type sets its rating.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Custom view type whose behaviour is defined elsewhere; this type only holds the reference.
     */
    @NonNull
    public final WelfareCenterTaskTimeView taskTimeView;

    @NonNull
    public final TextView tvDemand;

    @NonNull
    public final TextView tvDifficulty;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvRemainingTime;

    @NonNull
    public final TextView tvRewards;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical order of field name, so a subclass must pass the views in
     * exactly this order; swapping two text views compiles but wires the wrong views.
     */
    public ItemWelfareCenterBountyQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivIcon, RatingBar ratingBar,
                                               WelfareCenterTaskTimeView taskTimeView, TextView tvDemand,
                                               TextView tvDifficulty, TextView tvGet, TextView tvRemain,
                                               TextView tvRemainingTime, TextView tvRewards,
                                               TextView tvSubTitle, TextView tvTitle) {
        // _localFieldCount sizes the base class's table of observed local fields; the view
        // references are only stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ratingBar = ratingBar;
        this.taskTimeView = taskTimeView;
        this.tvDemand = tvDemand;
        this.tvDifficulty = tvDifficulty;
        this.tvGet = tvGet;
        this.tvRemain = tvRemain;
        this.tvRemainingTime = tvRemainingTime;
        this.tvRewards = tvRewards;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public static ItemWelfareCenterBountyQuestBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}.
     *
     * @param view         The view.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     */
    @Deprecated
    public static ItemWelfareCenterBountyQuestBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_welfare_center_bounty_quest; a root
        // from another layout would yield a different binding type.
        return (ItemWelfareCenterBountyQuestBinding) bind(bindingComponent, view, R.layout.item_welfare_center_bounty_quest);
    }

    @NonNull
    public static ItemWelfareCenterBountyQuestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with a null parent and no attach, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareCenterBountyQuestBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                              @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Resolves the default component here so that callers of this overload never pass one.
        return inflate(layoutInflater, viewGroup, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @param layoutInflater  The layoutInflater.
     * @param viewGroup       The viewGroup.
     * @param attachToRoot    The attachToRoot.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemWelfareCenterBountyQuestBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                              @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        // Inflates into viewGroup, attaches only when attachToRoot is true, then binds the
        // inflated root and returns the typed binding.
        return inflateInternal(layoutInflater, R.layout.item_welfare_center_bounty_quest, viewGroup,
                attachToRoot, bindingComponent);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}.
     *
     * @param layoutInflater  The layoutInflater.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemWelfareCenterBountyQuestBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                              @Nullable Object bindingComponent) {
        // A null parent and false return a detached root without parent-derived layout params; the
        // caller must add it to a hierarchy.
        return inflateInternal(layoutInflater, R.layout.item_welfare_center_bounty_quest, null,
                false, bindingComponent);
    }
}
