/*
 * Exposes eight views of item_sp_recommend_topic_game_banner as public final fields. It offers
 * static ways to get them, either by inflating the layout or by wrapping a view already inflated
 * from it. The inflate overloads without a component, and bind(View), supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. Field
 * values arrive only through the protected constructor, which a concrete subclass calls with views
 * it has already located.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_sp_recommend_topic_game_banner.
 */
public abstract class ItemSpRecommendTopicGameBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vGradient;

    /**
     * The argument order is fixed and several parameters share a type: two ImageViews and three
     * TextViews. Swapping tvText1 and tvText2 in a caller still compiles but wires the wrong
     * widgets.
     */
    protected ItemSpRecommendTopicGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivIcon, ImageView ivThumb, LinearLayout llContent, TextView tvText1, TextView tvText2, TextView tvTitle, View vGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.ivThumb = ivThumb;
        this.llContent = llContent;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTitle = tvTitle;
        this.vGradient = vGradient;
    }

    /**
     * A non-null root with attachToRoot false still lends its layout params, so sizes on the
     * item's root element apply inside that container.
     */
    @NonNull
    public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The concrete class is chosen from R.layout.item_sp_recommend_topic_game_banner, and the
        // cast target is fixed by the type argument.
        return ViewDataBinding.<ItemSpRecommendTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_sp_recommend_topic_game_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, width and height declared on the layout root are not resolved against a
        // container until the caller adds the view.
        return ViewDataBinding.<ItemSpRecommendTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_sp_recommend_topic_game_banner, null, false, component);
    }

    /**
     * The view passed in must be the root of an item_sp_recommend_topic_game_banner tree, since
     * that layout id selects how it is mapped.
     */
    public static ItemSpRecommendTopicGameBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpRecommendTopicGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpRecommendTopicGameBannerBinding) bind(component, view, R.layout.item_sp_recommend_topic_game_banner);
    }
}
