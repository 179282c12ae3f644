/*
 * Gives typed access to the five views of the item_game_details_only_welfare layout: an icon, a
 * title, two subtitles and a description. An instance is obtained by inflating the layout with one
 * of the overloads or by binding an existing view. Either way ViewDataBinding builds it, and the
 * subclass that follows this file supplies the views. Each field is final and set once.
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
 * Typed view holder for item_game_details_only_welfare.
 */
public abstract class ItemGameDetailsOnlyWelfareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * A separate view from tvSubtitle. It is found by its own id, tvSubtitle2, at slot 4.
     */
    @NonNull
    public final TextView tvSubtitle2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in field order, and the subclass fills them from slots 1 to 5 in turn.
     */
    protected ItemGameDetailsOnlyWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvSubtitle, TextView tvSubtitle2, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemGameDetailsOnlyWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailsOnlyWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root only supplies LayoutParams unless attachToRoot is true.
        return ViewDataBinding.<ItemGameDetailsOnlyWelfareBinding>inflateInternal(inflater, R.layout.item_game_details_only_welfare, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameDetailsOnlyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailsOnlyWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the XML root are ignored.
        return ViewDataBinding.<ItemGameDetailsOnlyWelfareBinding>inflateInternal(inflater, R.layout.item_game_details_only_welfare, null, false, component);
    }

    public static ItemGameDetailsOnlyWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameDetailsOnlyWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from item_game_details_only_welfare.
        return (ItemGameDetailsOnlyWelfareBinding) bind(component, view, R.layout.item_game_details_only_welfare);
    }
}
