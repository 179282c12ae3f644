/*
 * Holds final, typed references to the views of the fragment_main_my_self_new layout and provides
 * static factories that produce an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The class is abstract, so a subclass constructor fills
 * every field exactly once, and those references then stay fixed for the life of the binding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

public abstract class FragmentMainMySelfNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDebug;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View empty;

    @NonNull
    public final TextView expIcon;

    @NonNull
    public final ImageView expIconImg;

    @NonNull
    public final RelativeLayout flMessage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarDeco;

    @NonNull
    public final ImageView ivAvatarMini;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivMessageCenter;

    @NonNull
    public final ImageView ivNicknameEdit;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSignIn;

    @NonNull
    public final ImageView ivTopService;

    @NonNull
    public final ImageView ivVisitorTag;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final RelativeLayout layoutTopAction;

    @NonNull
    public final LinearLayout llExpAndRich;

    @NonNull
    public final LinearLayout llExpIcon;

    @NonNull
    public final LinearLayout llLoginStatus;

    @NonNull
    public final LinearLayout llUserItemLayout;

    @NonNull
    public final LinearLayout llUserItemLayoutMini;

    @NonNull
    public final RelativeLayout loginSubLayout;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final NestedScrollView mScrollView;

    /**
     * Also a plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View redMessagePoint;

    /**
     * Typed as the library's own refresh layout class, so its API can be used without a cast.
     */
    @NonNull
    public final HMSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView richIcon;

    @NonNull
    public final LinearLayout richIconLayout;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final RecyclerView rvChip;

    @NonNull
    public final LinearLayout svipTag;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final TextView tvLoginTips;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNicknameMini;

    @NonNull
    public final TextView tvUsername;

    /**
     * Takes the component, the root, the local field count and then one view per field, in field
     * declaration order. A subclass must pass the views in exactly this order. Many neighbouring
     * parameters share a type, such as the run of ImageViews, so swapping two of them would still
     * compile but would wire the wrong views to the fields.
     */
    public FragmentMainMySelfNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDebug, View empty, TextView expIcon, ImageView expIconImg, RelativeLayout flMessage,
        ImageView ivAvatar, ImageView ivAvatarDeco, ImageView ivAvatarMini, ImageView ivBadge,
        ImageView ivMessageCenter, ImageView ivNicknameEdit, ImageView ivSetting, ImageView ivSignIn,
        ImageView ivTopService, ImageView ivVisitorTag, FrameLayout layoutTop, RelativeLayout layoutTopAction,
        LinearLayout llExpAndRich, LinearLayout llExpIcon, LinearLayout llLoginStatus, LinearLayout llUserItemLayout,
        LinearLayout llUserItemLayoutMini, RelativeLayout loginSubLayout, ProgressBar mProgressBar,
        NestedScrollView mScrollView, View redMessagePoint, HMSwipeRefreshLayout refreshLayout, TextView richIcon,
        LinearLayout richIconLayout, RelativeLayout rlUserInfo, RecyclerView rvChip, LinearLayout svipTag,
        Toolbar toolbar, ImageView topBg, TextView tvLoginTips, TextView tvNickname, TextView tvNicknameMini,
        TextView tvUsername) {
        // Java requires super() to run first, so the base class stores the component, the root and
        // the observed field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDebug = btnDebug;
        this.empty = empty;
        this.expIcon = expIcon;
        this.expIconImg = expIconImg;
        this.flMessage = flMessage;
        this.ivAvatar = ivAvatar;
        this.ivAvatarDeco = ivAvatarDeco;
        this.ivAvatarMini = ivAvatarMini;
        this.ivBadge = ivBadge;
        this.ivMessageCenter = ivMessageCenter;
        this.ivNicknameEdit = ivNicknameEdit;
        this.ivSetting = ivSetting;
        this.ivSignIn = ivSignIn;
        this.ivTopService = ivTopService;
        this.ivVisitorTag = ivVisitorTag;
        this.layoutTop = layoutTop;
        this.layoutTopAction = layoutTopAction;
        this.llExpAndRich = llExpAndRich;
        this.llExpIcon = llExpIcon;
        this.llLoginStatus = llLoginStatus;
        this.llUserItemLayout = llUserItemLayout;
        this.llUserItemLayoutMini = llUserItemLayoutMini;
        this.loginSubLayout = loginSubLayout;
        this.mProgressBar = mProgressBar;
        this.mScrollView = mScrollView;
        this.redMessagePoint = redMessagePoint;
        this.refreshLayout = refreshLayout;
        this.richIcon = richIcon;
        this.richIconLayout = richIconLayout;
        this.rlUserInfo = rlUserInfo;
        this.rvChip = rvChip;
        this.svipTag = svipTag;
        this.toolbar = toolbar;
        this.topBg = topBg;
        this.tvLoginTips = tvLoginTips;
        this.tvNickname = tvNickname;
        this.tvNicknameMini = tvNicknameMini;
        this.tvUsername = tvUsername;
    }

    /**
     * Uses the default component. Through the two-argument overload it passes a null parent and
     * attachToRoot false, so the inflated view comes back unattached and without layout params
     * from a parent.
     */
    @NonNull
    public static FragmentMainMySelfNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form but with the default component. The view is added to root
     * only when attachToRoot is true, and with a null root the flag has no effect.
     */
    @NonNull
    public static FragmentMainMySelfNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflating ends here or in the two-argument variant below. inflateInternal inflates
     * fragment_main_my_self_new and returns the binding made for it, typed by the explicit type
     * argument.
     */
    @Deprecated
    @NonNull
    public static FragmentMainMySelfNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainMySelfNewBinding>inflateInternal(inflater, R.layout.fragment_main_my_self_new, root, attachToRoot, component);
    }

    /**
     * Like the single-argument overload, with no parent and attachToRoot false, but it uses the
     * component the caller chooses.
     */
    @Deprecated
    @NonNull
    public static FragmentMainMySelfNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMainMySelfNewBinding>inflateInternal(inflater, R.layout.fragment_main_my_self_new, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view is expected
     * to be the root of fragment_main_my_self_new, because that is the layout id the overload
     * below passes on.
     */
    public static FragmentMainMySelfNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static FragmentMainMySelfNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainMySelfNewBinding)bind(component, view, R.layout.fragment_main_my_self_new);
    }
}
