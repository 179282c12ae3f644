/*
 * Holds typed handles to the five views of item_up_welfare_center_648: a Gift648CodeButton, an
 * icon image, and text views for remain, title and type. Callers get an instance through the
 * inflate overloads, which create the layout, or through bind, which wraps a view inflated
 * earlier. Overloads without a component argument use DataBindingUtil's default component and hand
 * off to the deprecated overloads, which ask ViewDataBinding to inflate or bind
 * R.layout.item_up_welfare_center_648. Field values come only from the constructor, which the
 * concrete subclass fills.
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

import com.a3733.cwbgamebox.widget.Gift648CodeButton;
import com.a3733.gamebox.R;

/**
 * Typed view holder for item_up_welfare_center_648.
 */
public abstract class ItemUpWelfareCenter648Binding extends ViewDataBinding {
    /**
     * Typed as the app's Gift648CodeButton, so the view with id btnGet in the layout must be that
     * class, or the subclass's cast fails while the binding is built.
     */
    @NonNull
    public final Gift648CodeButton btnGet;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * The parameter order must match the order in which the subclass passes its casts; a swap of
     * two TextViews would compile but bind the wrong views.
     */
    protected ItemUpWelfareCenter648Binding(Object _bindingComponent, View _root, int _localFieldCount, Gift648CodeButton btnGet, ImageView ivIcon, TextView tvRemain, TextView tvTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGet = btnGet;
        this.ivIcon = ivIcon;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot false the parent only lends layout parameters, and the caller is
     * responsible for adding the returned root.
     */
    @NonNull
    public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpWelfareCenter648Binding>inflateInternal(inflater, R.layout.item_up_welfare_center_648, root, attachToRoot, component);
    }

    /**
     * Produces a detached root with no parent layout parameters, since it inflates with a null
     * parent.
     */
    @NonNull
    public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpWelfareCenter648Binding>inflateInternal(inflater, R.layout.item_up_welfare_center_648, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_up_welfare_center_648, using the default component.
     */
    public static ItemUpWelfareCenter648Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpWelfareCenter648Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpWelfareCenter648Binding) bind(component, view, R.layout.item_up_welfare_center_648);
    }
}
