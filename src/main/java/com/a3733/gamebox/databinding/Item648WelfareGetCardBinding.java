/*
 * Presents the four views of item_648_welfare_get_card (one ImageView and three TextViews) as
 * final typed fields. Static factories either inflate the layout or bind an already inflated one.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads. Those overloads call inflateInternal with
 * R.layout.item_648_welfare_get_card.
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

/**
 * Typed view holder for item_648_welfare_get_card.
 */
public abstract class Item648WelfareGetCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvCode, tvCopy and tvTitle are all TextView, so only the argument order ties each one to its
     * view; a subclass passing them out of order would not fail.
     */
    protected Item648WelfareGetCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvCode, TextView tvCopy, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static Item648WelfareGetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Item648WelfareGetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the returned binding's root is added to root; otherwise root
        // is used only for layout params and may be null.
        return ViewDataBinding.<Item648WelfareGetCardBinding>inflateInternal(inflater, R.layout.item_648_welfare_get_card, root, attachToRoot, component);
    }

    @NonNull
    public static Item648WelfareGetCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Item648WelfareGetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Item648WelfareGetCardBinding>inflateInternal(inflater, R.layout.item_648_welfare_get_card, null, false, component);
    }

    public static Item648WelfareGetCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Item648WelfareGetCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; it should be the root of this layout, and the
        // result is cast to this type.
        return (Item648WelfareGetCardBinding) bind(component, view, R.layout.item_648_welfare_get_card);
    }
}
