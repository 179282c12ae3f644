/*
 * Typed holder for the item_search24112_game layout, exposing an icon, a check-detail text, a
 * title and a type text as final fields. The root view has no field here and is reached through
 * the base class. Static factories inflate or bind the layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * or bind and cast the result to this type.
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

public abstract class ItemSearch24112GameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCheckDetail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * Views arrive already located by the subclass. _localFieldCount is the number of observed
     * fields the base class tracks.
     */
    public ItemSearch24112GameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, TextView tvCheckDetail, TextView tvTitle
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCheckDetail = tvCheckDetail;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemSearch24112GameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearch24112GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearch24112GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearch24112GameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search24112_game, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearch24112GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root view without parent layout params.
        return (ItemSearch24112GameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search24112_game, null, false, component);
    }
    /**
     * The view must be the root of item_search24112_game, because that layout id is passed to the
     * base bind to select the binding.
     */
    public static ItemSearch24112GameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearch24112GameBinding bind(@NonNull View view,@Nullable Object component) {
        return (ItemSearch24112GameBinding)ViewDataBinding.bind(component, view, R.layout.item_search24112_game);
    }
}
