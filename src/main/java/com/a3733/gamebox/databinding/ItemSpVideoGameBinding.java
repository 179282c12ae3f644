/*
 * Exposes seven views of item_sp_video_game as public final fields and provides static factories
 * to obtain them. The factories either inflate the layout or wrap an existing view inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_sp_video_game. A concrete subclass locates the views and supplies them through the
 * protected constructor, the only place the fields are assigned.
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
 * Typed view holder for item_sp_video_game.
 */
public abstract class ItemSpVideoGameBinding extends ViewDataBinding {
    @NonNull
    public final View cl;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutTag;

    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Three consecutive parameters are LinearLayouts (layoutTag, llGame, llMore) and two are
     * TextViews. A caller that shifts their order still compiles but binds the wrong views.
     */
    protected ItemSpVideoGameBinding(Object _bindingComponent, View _root, int _localFieldCount, View cl, ImageView ivIcon, LinearLayout layoutTag, LinearLayout llGame, LinearLayout llMore, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivIcon = ivIcon;
        this.layoutTag = layoutTag;
        this.llGame = llGame;
        this.llMore = llMore;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot decides whether the inflated tree becomes a child of root. With false, root
     * still supplies layout params.
     */
    @NonNull
    public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSpVideoGameBinding>inflateInternal(inflater, R.layout.item_sp_video_game, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the caller must attach the returned root.
     */
    @NonNull
    public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSpVideoGameBinding>inflateInternal(inflater, R.layout.item_sp_video_game, null, false, component);
    }

    /**
     * Works only on the root of an item_sp_video_game tree, because that layout id selects the
     * mapping.
     */
    public static ItemSpVideoGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpVideoGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpVideoGameBinding) bind(component, view, R.layout.item_sp_video_game);
    }
}
