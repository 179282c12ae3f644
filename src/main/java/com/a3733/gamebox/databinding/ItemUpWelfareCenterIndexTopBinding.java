/*
 * Holds typed references to the nine views at the top of item_up_welfare_center_index_top. These
 * are an AutoHeightBanner, the ConstraintLayout clUser, the FrameLayout flBanner, a
 * RectangleIndicator from com.youth.banner, two images, and text views for account, nickname and
 * sign. Instances come from the inflate overloads, which create the layout, or from bind, which
 * wraps a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated forms, which call ViewDataBinding with
 * R.layout.item_up_welfare_center_index_top. The concrete subclass casts each resolved view and
 * passes it to the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Typed view holder for item_up_welfare_center_index_top.
 */
public abstract class ItemUpWelfareCenterIndexTopBinding extends ViewDataBinding {
    /**
     * Typed as the app's AutoHeightBanner, so the layout's banner view must be that class for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final AutoHeightBanner banner;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final FrameLayout flBanner;

    /**
     * Declared with the library type RectangleIndicator, so the indicator view in the layout must
     * be of that type.
     */
    @NonNull
    public final RectangleIndicator indicator;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivTopBanner;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSign;

    /**
     * Nine views arrive in a fixed order; because several share a type, a reordered argument would
     * compile yet bind the wrong view, so the order must match the subclass's casts.
     */
    protected ItemUpWelfareCenterIndexTopBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoHeightBanner banner, ConstraintLayout clUser, FrameLayout flBanner, RectangleIndicator indicator, ImageView ivAvatar, ImageView ivTopBanner, TextView tvAccount, TextView tvNickname, TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clUser = clUser;
        this.flBanner = flBanner;
        this.indicator = indicator;
        this.ivAvatar = ivAvatar;
        this.ivTopBanner = ivTopBanner;
        this.tvAccount = tvAccount;
        this.tvNickname = tvNickname;
        this.tvSign = tvSign;
    }

    /**
     * With attachToRoot false the caller adds the returned root; root is used only for layout
     * parameters.
     */
    @NonNull
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpWelfareCenterIndexTopBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_index_top, root, attachToRoot, component);
    }

    /**
     * Inflates detached with a null parent.
     */
    @NonNull
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpWelfareCenterIndexTopBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_index_top, null, false, component);
    }

    /**
     * For a view already inflated from item_up_welfare_center_index_top; the result is cast to
     * this type.
     */
    public static ItemUpWelfareCenterIndexTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpWelfareCenterIndexTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpWelfareCenterIndexTopBinding) bind(component, view, R.layout.item_up_welfare_center_index_top);
    }
}
