/*
 * Gives typed access to the eight views of item_main_rent_card: a ZhItemButton, an icon image, a
 * ShadowLayout and five TextViews holding game name, hot label, sell count, title and unit price.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_main_rent_card, and both bind overloads end in ViewDataBinding.bind with that id.
 * The library returns the binding it maps to that layout, cast to this type, so each field points
 * into that one inflated tree.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ShadowLayout;
import com.a3733.gamebox.vest.zuhao.widget.ZhItemButton;

/**
 * Typed view holder for item_main_rent_card.
 */
public abstract class ItemMainRentCardBinding extends ViewDataBinding {
    @NonNull
    public final ZhItemButton btn;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ShadowLayout mShadowLayout;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * The subclass passes views in this order; the five TextViews sit together, so swapping two
     * would compile yet bind the wrong text.
     */
    protected ItemMainRentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ZhItemButton btn, ImageView ivIcon, ShadowLayout mShadowLayout, TextView tvGameName, TextView tvHot, TextView tvSell, TextView tvTitle, TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.mShadowLayout = mShadowLayout;
        this.tvGameName = tvGameName;
        this.tvHot = tvHot;
        this.tvSell = tvSell;
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
    }

    @NonNull
    public static ItemMainRentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before calling the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainRentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainRentCardBinding>inflateInternal(inflater, R.layout.item_main_rent_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainRentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainRentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false give a detached root with no layout params from a
        // parent.
        return ViewDataBinding.<ItemMainRentCardBinding>inflateInternal(inflater, R.layout.item_main_rent_card, null, false, component);
    }

    public static ItemMainRentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainRentCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from item_main_rent_card, because the binding class is
        // picked by this layout id.
        return (ItemMainRentCardBinding) bind(component, view, R.layout.item_main_rent_card);
    }
}
