/*
 * Declares typed fields for the game sign-in item of the welfare center index, including two
 * nested bindings for its included top and bottom sections, and supplies the static entry points
 * that create or attach it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the item_welfare_center_index_game_sign_in layout, and both bind overloads end in the library
 * bind call for the same layout. The class is abstract, so instances come back from those library
 * calls, never from a direct constructor call.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.WelfareCenterSignInView;
import com.a3733.gamebox.R;

public abstract class ItemWelfareCenterIndexGameSignInBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Nested binding for the included bottom section; its own views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final IncludeWelfareCenterIndexItemBottomBinding includeBottom;

    /**
     * Nested binding for the included top section, kept in step with this binding by the subclass.
     */
    @NonNull
    public final IncludeWelfareCenterIndexItemTopBinding includeTop;

    @NonNull
    public final WelfareCenterSignInView signInView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views already cast from the mapped bindings array; _localFieldCount tells
     * the base class how many observable fields to track.
     */
    public ItemWelfareCenterIndexGameSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ConstraintLayout clContent, IncludeWelfareCenterIndexItemBottomBinding includeBottom, IncludeWelfareCenterIndexItemTopBinding includeTop, WelfareCenterSignInView signInView, TextView tvDesc, TextView tvSign, TextView tvTag, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.includeBottom = includeBottom;
        this.includeTop = includeTop;
        this.signInView = signInView;
        this.tvDesc = tvDesc;
        this.tvSign = tvSign;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemWelfareCenterIndexGameSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component, then defers to the deprecated overload that inflates without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareCenterIndexGameSignInBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWelfareCenterIndexGameSignInBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_center_index_game_sign_in, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemWelfareCenterIndexGameSignInBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // A null parent and false mean the view is returned detached, with no parent layout
        // parameters applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_center_index_game_sign_in, null, false, component);
    }

    public static ItemWelfareCenterIndexGameSignInBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelfareCenterIndexGameSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this type because the layout id fixes which binding is
        // built.
        return (ItemWelfareCenterIndexGameSignInBinding) bind(component, view, R.layout.item_welfare_center_index_game_sign_in);
    }
}
