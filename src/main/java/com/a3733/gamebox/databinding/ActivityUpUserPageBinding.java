/*
 * Holds typed references to the views of the activity_up_user_page layout, so callers reach them
 * without finding each one by id. The static inflate methods build the tree from that layout
 * resource, and the bind methods wrap a tree that is already inflated. Both go through
 * ViewDataBinding, which creates the concrete subclass whose constructor fills these fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants, so every path ends with the same layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Left abstract because it does not implement ViewDataBinding's rebinding methods; a subclass
 * supplies them.
 */
public abstract class ActivityUpUserPageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clOther;
    @NonNull
    public final ConstraintLayout clSelf;
    @NonNull
    public final CollapsingToolbarLayout ctb;
    @NonNull
    public final ImageView ivOtherAvatar;
    @NonNull
    public final ImageView ivSelfAvatar;
    @NonNull
    public final TextView lineTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvFollows;
    @NonNull
    public final TextView tvIp;
    @NonNull
    public final TextView tvOtherNickname;
    @NonNull
    public final TextView tvSelfNickname;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow field order, not position in the layout, so a subclass must hand each view
     * to its matching slot. Two TextViews swapped here would still compile but would point the
     * fields at the wrong widgets.
     */
    public ActivityUpUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appBarLayout, ConstraintLayout clOther,
                                        ConstraintLayout clSelf, CollapsingToolbarLayout ctb, ImageView ivOtherAvatar,
                                        ImageView ivSelfAvatar, TextView lineTop, TabLayout tabLayout, TextView tvFans,
                                        TextView tvFocus, TextView tvFollows, TextView tvIp, TextView tvOtherNickname,
                                        TextView tvSelfNickname, ViewPager viewPager) {
        // The base class receives the component, the inflated root and the count of observable
        // local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clOther = clOther;
        this.clSelf = clSelf;
        this.ctb = ctb;
        this.ivOtherAvatar = ivOtherAvatar;
        this.ivSelfAvatar = ivSelfAvatar;
        this.lineTop = lineTop;
        this.tabLayout = tabLayout;
        this.tvFans = tvFans;
        this.tvFocus = tvFocus;
        this.tvFollows = tvFollows;
        this.tvIp = tvIp;
        this.tvOtherNickname = tvOtherNickname;
        this.tvSelfNickname = tvSelfNickname;
        this.viewPager = viewPager;
    }

    /**
     * root supplies layout params for the top view, and attachToRoot decides whether the new tree
     * is also added to it.
     */
    @NonNull
    public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the tree comes back detached and its top view's params are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it; the
        // explicit type argument fixes the return type.
        return ViewDataBinding.<ActivityUpUserPageBinding>inflateInternal(inflater, R.layout.activity_up_user_page, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpUserPageBinding>inflateInternal(inflater, R.layout.activity_up_user_page, null, false, component);
    }

    public static ActivityUpUserPageBinding bind(@NonNull View view) {
        // Works on a tree already inflated from this layout, such as a view that was set as
        // content without going through inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpUserPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from R.layout.activity_up_user_page.
        return (ActivityUpUserPageBinding)bind(component, view, R.layout.activity_up_user_page);
    }
}
