/*
 * Declares the typed handle for item_main_zu_hao6, which holds an ImageView and four TextViews,
 * along with the static ways to obtain one. The inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward. The overloads with a component inflate or bind
 * R.layout.item_main_zu_hao6 through ViewDataBinding, and the concrete subclass finds and casts
 * the views.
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
 * Typed view holder for item_main_zu_hao6.
 */
public abstract class ItemMainZuHao6Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvZh;

    /**
     * The views arrive already cast, in the order ivIcon, tvSell, tvTitle, tvUnitPrice, tvZh,
     * which the subclass's casts must follow. _localFieldCount goes to ViewDataBinding as the
     * number of observed fields.
     */
    protected ItemMainZuHao6Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvSell, TextView tvTitle, TextView tvUnitPrice, TextView tvZh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvSell = tvSell;
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
        this.tvZh = tvZh;
    }

    @NonNull
    public static ItemMainZuHao6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches what the deprecated overload gives
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZuHao6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the new view joins root. When it is false, root only lends
        // layout parameters and may be null.
        return ViewDataBinding.<ItemMainZuHao6Binding>inflateInternal(inflater, R.layout.item_main_zu_hao6, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZuHao6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZuHao6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return ViewDataBinding.<ItemMainZuHao6Binding>inflateInternal(inflater, R.layout.item_main_zu_hao6, null, false, component);
    }

    public static ItemMainZuHao6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZuHao6Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of item_main_zu_hao6.
        return (ItemMainZuHao6Binding) bind(component, view, R.layout.item_main_zu_hao6);
    }
}
