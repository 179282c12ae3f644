/*
 * Builds the "mine" tab of the trading home screen: an avatar and nickname header, shortcut
 * buttons for rebate, transfer and sub-account recycling, trading list entries, feedback, settings
 * and a debug button. newInstance stores the flags as arguments, and init2 reads them into fields
 * before initViews uses them to shift the settings icon and to hide the four trading list items.
 * Whenever the tab is shown, onShownChanged redraws the header from the user cached in UserMagic.
 * If the tab was selected while the user is logged in, it also calls requestUserInfo, which saves
 * the fetched user and redraws the header. Pull-to-refresh makes the same request, or sends a
 * logged-out user to login.
 */
package com.a3733.gamebox.tab.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 交易首页-【我的】 Tab
 */
public class TransactionMineTabFragment extends BaseFragment {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.itemMyCollection)
    SettingItem itemMyCollection;
    @BindView(R.id.itemBuyAccount)
    SettingItem itemBuyAccount;
    @BindView(R.id.itemSellAccount)
    SettingItem itemSellAccount;
    @BindView(R.id.itemMySubAccount)
    SettingItem itemMySubAccount;
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;
    @BindView(R.id.itemSetting)
    SettingItem itemSetting;
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.tvTransForm)
    TextView tvTransForm;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.llFunction)
    LinearLayout llFunction;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;

    /**
     * Comes from the "trans_status_bar" argument and defaults to true when absent. When true,
     * initViews moves the settings icon down by the status bar height.
     */
    public boolean transStatusBar;

    /**
     * When true, initViews hides the collection, buy, sell and sub-account list items and leaves
     * the rest of the page as it is.
     */
    public boolean isCommon = false;   // 是否精简布局

    /**
     * Only the two-argument newInstance writes this key, so a fragment built with the one-argument
     * form falls back to false in init2.
     */
    public static final String EXTRA_IS_COMMON = "is_common";

    /**
     * Leaves EXTRA_IS_COMMON unset, so the fragment shows the full layout.
     */
    public static TransactionMineTabFragment newInstance(boolean transStatusBar) {
        TransactionMineTabFragment fragment = new TransactionMineTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TransactionMineTabFragment newInstance(boolean transStatusBar,
                                                         boolean isCommon) {
        TransactionMineTabFragment fragment = new TransactionMineTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putBoolean(EXTRA_IS_COMMON, isCommon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine2;
    }

    @Override
    public void init2() {
        // Needs arguments set through newInstance: getArguments() returns null for a fragment
        // built any other way, and this line would then throw.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        isCommon = getArguments().getBoolean(EXTRA_IS_COMMON, false);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        bindClickListeners();

        // A logged-out user gets the spinner stopped at once, a toast and the login screen for
        // result. Otherwise the spinner keeps running until requestUserInfo's success or failure
        // callback stops it.
        refreshLayout.setOnRefreshListener(() -> {
            if (!UserMagic.getInstance().isLoggedIn()) {
                refreshLayout.setRefreshing(false);
                ToastUtils.show(activity, activity.getString(R.string.please_login));
                LoginActivity.startForResult(activity);
                return;
            }

            requestUserInfo();
        });

        if (transStatusBar) {
            // The cast requires the settings icon's parent to be a RelativeLayout. Without the
            // margin, the icon would sit under a transparent status bar.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSetting.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.getStatusBarHeight(getResources());
            ivSetting.setLayoutParams(layoutParams);
        }

        if (isCommon) {
            itemMyCollection.setVisibility(View.GONE);
            itemBuyAccount.setVisibility(View.GONE);
            itemSellAccount.setVisibility(View.GONE);
            itemMySubAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Each view's clicks are throttled to the first one per 1000 ms, so a double tap opens only
     * one screen. Login gating differs: avatar, nickname and feedback use checkLogin(true), which
     * opens login for result. Rebate, transfer and recycle use LoginActivity.start with no result.
     * The list items, settings and debug do no check at all.
     */
    public final void bindClickListeners() {
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!checkLogin(true))
                        return;
                    ActivityUtils.startActivity(activity, MyProfileActivity.class);
                });

        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!checkLogin(true))
                        return;
                    ActivityUtils.startActivity(activity, MyProfileActivity.class);
                });

        RxView.clicks(tvRebate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    ActivityUtils.startActivity(getContext(), FanliMainActivity.class);
                });

        RxView.clicks(tvTransForm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    ActivityUtils.startActivity(getContext(), ZhuanyouMainActivity.class);
                });
        RxView.clicks(tvXiaoHao)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    ActivityUtils.startActivity(getContext(), XiaoHaoRecycleActivity.class);
                });

        // The four list entries open the same list screen and differ only in the list type
        // constant, with no login check here.
        RxView.clicks(itemMyCollection)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_COLLECT);
                });

        RxView.clicks(itemBuyAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_ACCOUNT_BUY);
                });

        RxView.clicks(itemSellAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_ACCOUNT_SELL);
                });

        RxView.clicks(itemMySubAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_XIAO_HAO);
                });

        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!checkLogin(true))
                        return;

                    WebViewActivity.startNoToolBar(activity, ApiUrl.WebApp.feedbackUrl(), true);
                });

        RxView.clicks(itemSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    ActivityUtils.startActivity(activity, SettingsActivity.class);
                });

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    ActivityUtils.startActivity(activity, DebugActivity.class);
                });

        // Both the settings icon and the settings item open SettingsActivity.
        RxView.clicks(ivSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    ActivityUtils.startActivity(activity, SettingsActivity.class);
                });
    }

    /**
     * Appends a fixed image-processing style suffix to the avatar URL and then loads the result as
     * a circle into the avatar view. refreshUserView passes null here when no user is cached.
     */
    public final void loadAvatar(String avatar) {
        GlideUrl glideUrl = GlideUtils.buildUrlWithSuffix(avatar, "?x-oss-process=style/square_middle");
        GlideUtils.loadCircleAvatar(activity, glideUrl, ivAvatar);
    }

    /**
     * Returns the current login state. When the user is not logged in and the flag is set, it also
     * opens login for result, but the caller must still return on false itself.
     */
    public final boolean checkLogin(boolean showLoginWhenNot) {
        boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            if (showLoginWhenNot) {
                LoginActivity.startForResult(activity);
            }
        }
        return isLoggedIn;
    }

    /**
     * Draws the header from the cached user rather than the network. No user shows the
     * register/login prompt, and a nickname equal to "" is replaced by the modify-nickname hint.
     * The text colour is set to black in both branches.
     */
    public final void refreshUserView() {
        BeanUser loginUser = UserMagic.getInstance().getCurrentUser();
        if (loginUser == null) {
            loadAvatar(null);
            tvNickname.setText(R.string.register_login);
        } else {
            loadAvatar(loginUser.getAvatar());
            String nickname = loginUser.getNickname();
            if ("".equals(nickname)) {
                nickname = getString(R.string.click_Modify_nickname);
            }
            tvNickname.setText(nickname);
        }
        tvNickname.setTextColor(Color.BLACK);
    }

    /**
     * Hides the whole shortcut row, including the rebate, transfer and recycle buttons, whenever
     * the config says to hide recycling.
     */
    public final void updateFunctionVisibility() {
        llFunction.setVisibility(ConfigsMagic.getInstance().isHideXhRecycle() ? View.GONE : View.VISIBLE);
    }

    public final void requestUserInfo() {
        // Both callbacks return early once the fragment is destroyed, so the views are not touched
        // after it is gone.
        HttpApi.getInstance().loadUserInfo(true, activity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBeanUser) {
                if (destroyed)
                    return;
                refreshLayout.setRefreshing(false);

                BeanUser beanUserNew = jBeanUser.getData();
                // The user must be saved before refreshUserView, because that method reads the
                // user from UserMagic, not from this response.
                UserMagic.getInstance().saveUser(beanUserNew);

                refreshUserView();
            }

            @Override
            public void onNg(int code, String message) {
                if (destroyed)
                    return;
                // On failure only the spinner stops, and the header keeps showing the previously
                // cached user.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromSelectTab) {
        super.onShownChanged(shown, fromSelectTab);
        if (shown) {
            int visibility = View.GONE;
            // The debug button appears only when both checks pass; a logged-out user always gets
            // GONE.
            if (UserMagic.getInstance().isLoggedIn() && UserMagic.getInstance().isOfficial()) {
                visibility = View.VISIBLE;
            }
            btnDebug.setVisibility(visibility);

            refreshUserView();

            // The network refresh runs only when the tab is selected. Other show events reuse the
            // cached user without a request.
            if (UserMagic.getInstance().isLoggedIn() && fromSelectTab) {
                requestUserInfo();
            }
        }
    }
}
