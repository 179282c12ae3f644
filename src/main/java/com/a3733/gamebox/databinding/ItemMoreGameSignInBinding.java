/*
 * Gives typed access to the six views of item_more_game_sign_in, one ImageView and five TextViews.
 * It also offers static factories that inflate that layout or bind to a view already built from
 * it. The short inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads with an explicit component. Those overloads do the work through
 * ViewDataBinding.inflateInternal or the layout-keyed bind. All six fields are final and are
 * assigned only in the constructor.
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
 * Typed view holder for item_more_game_sign_in.
 */
public abstract class ItemMoreGameSignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order must match the Impl's bindings[1] to bindings[6]: ivIcon, tvDesc, tvSign,
     * tvSubTitle, tvTime, tvTitle. Swapping two TextView arguments would still compile but would
     * bind the wrong views.
     */
    protected ItemMoreGameSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvSign, TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvSign = tvSign;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMoreGameSignInBinding>inflateInternal(inflater, R.layout.item_more_game_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached root with no parent layout params applied.
        return ViewDataBinding.<ItemMoreGameSignInBinding>inflateInternal(inflater, R.layout.item_more_game_sign_in, null, false, component);
    }

    public static ItemMoreGameSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreGameSignInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMoreGameSignInBinding) bind(component, view, R.layout.item_more_game_sign_in);
    }
}
