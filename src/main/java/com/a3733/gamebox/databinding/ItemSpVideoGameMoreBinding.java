/*
 * Makes three views of item_sp_video_game_more, ivBg, llGame and tvMore, reachable as final
 * fields, and supplies static inflate and bind helpers. The helpers without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated helpers. Those pass
 * R.layout.item_sp_video_game_more to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass that results fills the fields through the protected constructor.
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
 * Typed view holder for item_sp_video_game_more.
 */
public abstract class ItemSpVideoGameMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final TextView tvMore;

    /**
     * The three views must arrive in the order ImageView, LinearLayout, TextView. They are
     * assigned once here and never reassigned, because the fields are final.
     */
    protected ItemSpVideoGameMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LinearLayout llGame, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.llGame = llGame;
        this.tvMore = tvMore;
    }

    /**
     * true attaches the inflated root to root. false only uses root for layout params and leaves
     * it detached.
     */
    @NonNull
    public static ItemSpVideoGameMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The type argument fixes the returned class, and the layout id decides which concrete class
     * is built.
     */
    @NonNull
    @Deprecated
    public static ItemSpVideoGameMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSpVideoGameMoreBinding>inflateInternal(inflater, R.layout.item_sp_video_game_more, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemSpVideoGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpVideoGameMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSpVideoGameMoreBinding>inflateInternal(inflater, R.layout.item_sp_video_game_more, null, false, component);
    }

    /**
     * The view has to be the root of an item_sp_video_game_more tree, or the lookup by this layout
     * id cannot map it.
     */
    public static ItemSpVideoGameMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpVideoGameMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpVideoGameMoreBinding) bind(component, view, R.layout.item_sp_video_game_more);
    }
}
