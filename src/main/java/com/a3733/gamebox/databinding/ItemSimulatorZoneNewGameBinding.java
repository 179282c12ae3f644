/*
 * Gives typed access to the ImageView ivIcon and the TextViews tvName and tvStartPlay of the
 * item_simulator_zone_new_game layout. All three are final fields filled once by the protected
 * constructor. The inflate overloads create the layout, either under a parent or standalone, and
 * the bind overloads wrap a root that is already inflated. Overloads without a component forward
 * with DataBindingUtil's default component. ItemSimulatorZoneNewGameBindingImpl finds the three
 * views and passes them in.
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
 * Typed view holder for item_simulator_zone_new_game.
 */
public abstract class ItemSimulatorZoneNewGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartPlay;

    /**
     * The arguments must come in this order: one ImageView and then two TextViews, matching the
     * subclass's casts.
     */
    protected ItemSimulatorZoneNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName, TextView tvStartPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvStartPlay = tvStartPlay;
    }

    @NonNull
    public static ItemSimulatorZoneNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true, the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatorZoneNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The base class inflates the layout id given here and returns the binding typed for this
        // class.
        return ViewDataBinding.<ItemSimulatorZoneNewGameBinding>inflateInternal(inflater, R.layout.item_simulator_zone_new_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulatorZoneNewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatorZoneNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so parent layout params are not applied and the caller adds the view.
        return ViewDataBinding.<ItemSimulatorZoneNewGameBinding>inflateInternal(inflater, R.layout.item_simulator_zone_new_game, null, false, component);
    }

    public static ItemSimulatorZoneNewGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSimulatorZoneNewGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_simulator_zone_new_game, since that id is
        // passed and the result is cast.
        return (ItemSimulatorZoneNewGameBinding) bind(component, view, R.layout.item_simulator_zone_new_game);
    }
}
