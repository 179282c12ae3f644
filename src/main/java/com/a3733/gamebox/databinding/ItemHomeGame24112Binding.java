/*
 * Binds the item_home_game_24112 layout to typed references: two image views, a LinearLayout and
 * three text views, each fixed in the constructor. bind(View) and the two short inflate forms pass
 * DataBindingUtil's default component to the overloads that take one. Those hand
 * R.layout.item_home_game_24112 to ViewDataBinding, which returns the concrete subclass for the
 * layout.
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

import com.a3733.gamebox.R;

public abstract class ItemHomeGame24112Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    /**
     * ivImg and ivIcon are separate views; the concrete binding takes ivImg from slot 1 and ivIcon
     * from slot 2.
     */
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvType;

    public ItemHomeGame24112Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ImageView ivImg, LinearLayout llHot, TextView tvGameName, TextView tvHot,
            TextView tvType) {
        // The concrete subclass passes 0 for _localFieldCount, so no observed fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivImg = ivImg;
        this.llHot = llHot;
        this.tvGameName = tvGameName;
        this.tvHot = tvHot;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemHomeGame24112Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGame24112Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeGame24112Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeGame24112Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate call that carries a root argument ends here and passes the layout id on.
        return ViewDataBinding.<ItemHomeGame24112Binding>inflateInternal(inflater, R.layout.item_home_game_24112, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeGame24112Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeGame24112Binding>inflateInternal(inflater, R.layout.item_home_game_24112, null, false, component);
    }

    @Deprecated
    public static ItemHomeGame24112Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being of this type.
        return (ItemHomeGame24112Binding)bind(component, view, R.layout.item_home_game_24112);
    }
}
