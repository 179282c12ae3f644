/*
 * Gives typed access to four views of item_focus_up_res_game_list: an avatar ImageView, a
 * LinearLayout, a TextView and an icon ImageView. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are set, using views found by a subclass.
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

/**
 * Typed view holder for item_focus_up_res_game_list.
 */
public abstract class ItemFocusUpResGameListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final TextView tvUp;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Stores the four views as given; the order of the arguments is the order of the fields.
     */
    protected ItemFocusUpResGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llUser, TextView tvUp, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llUser = llUser;
        this.tvUp = tvUp;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their
        // LayoutInflater.inflate meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFocusUpResGameListBinding>inflateInternal(inflater, R.layout.item_focus_up_res_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFocusUpResGameListBinding>inflateInternal(inflater, R.layout.item_focus_up_res_game_list, null, false, component);
    }

    public static ItemFocusUpResGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFocusUpResGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree and casts the result, which is valid only for a view
        // inflated from item_focus_up_res_game_list.
        return (ItemFocusUpResGameListBinding) bind(component, view, R.layout.item_focus_up_res_game_list);
    }
}
