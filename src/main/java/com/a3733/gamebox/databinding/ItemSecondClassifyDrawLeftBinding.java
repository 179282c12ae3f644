/*
 * Abstract typed holder for item_second_classify_draw_left. It exposes an indicator view, an icon
 * and a title, and the subclass constructor fills each field once. Static inflate builds the view
 * tree for R.layout.item_second_classify_draw_left, and static bind wraps an existing root. In
 * both cases ViewDataBinding picks the concrete subclass and the result is cast to this type. The
 * overloads without a component use DataBindingUtil's default component.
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
 * Typed view holder for item_second_classify_draw_left.
 */
public abstract class ItemSecondClassifyDrawLeftBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as setVisibility or setBackground can be
     * used without a cast.
     */
    @NonNull
    public final View indicatorView;

    /**
     * The icon ImageView; this class loads no image into it.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order (indicator, icon, title) matches the slot order 1 to 3 used by the
     * subclass.
     */
    protected ItemSecondClassifyDrawLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicatorView, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSecondClassifyDrawLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the caller chooses whether the view attaches to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyDrawLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id here selects which concrete binding inflateInternal returns.
        return ViewDataBinding.<ItemSecondClassifyDrawLeftBinding>inflateInternal(inflater, R.layout.item_second_classify_draw_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecondClassifyDrawLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyDrawLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the view to a container itself.
        return ViewDataBinding.<ItemSecondClassifyDrawLeftBinding>inflateInternal(inflater, R.layout.item_second_classify_draw_left, null, false, component);
    }

    public static ItemSecondClassifyDrawLeftBinding bind(@NonNull View view) {
        // Uses the default component to wrap an already inflated root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondClassifyDrawLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a root inflated from item_second_classify_draw_left.
        return (ItemSecondClassifyDrawLeftBinding) bind(component, view, R.layout.item_second_classify_draw_left);
    }
}
