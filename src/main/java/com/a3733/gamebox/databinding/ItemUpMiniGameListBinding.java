/*
 * Exposes one child view of the mini-game row, a ConstraintLayout named clContent. It also
 * provides static entry points to inflate R.layout.item_up_mini_game_list or bind a view already
 * inflated from it. A subclass supplies the view through the protected constructor. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * versions.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_up_mini_game_list.
 */
public abstract class ItemUpMiniGameListBinding extends ViewDataBinding {
    /**
     * A container below the root, found by id; the root itself is reached through getRoot().
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * The reference is final and set only here.
     */
    protected ItemUpMiniGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
    }

    @NonNull
    public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets a parent supply layout parameters while leaving the choice of attaching to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpMiniGameListBinding>inflateInternal(inflater, R.layout.item_up_mini_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no LayoutParams from the XML.
        return ViewDataBinding.<ItemUpMiniGameListBinding>inflateInternal(inflater, R.layout.item_up_mini_game_list, null, false, component);
    }

    public static ItemUpMiniGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpMiniGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this view and layout id to this type. The cast assumes
        // the view was inflated from this layout.
        return (ItemUpMiniGameListBinding) bind(component, view, R.layout.item_up_mini_game_list);
    }
}
