/*
 * Hosts an account-trading screen with two pager tabs, buying and transaction dynamics, under a
 * custom top bar. newInstance stores the transparent-status-bar flag and init2 reads it. initViews
 * builds the pager and, when the flag is set, pads the top bar and widens its background image
 * after layout. Clicks on the sale button, the help icon and the my-trading link open the sale
 * screen, a web page or the user's trades; the trades screen opens only for a logged-in user.
 * buyXiaoHaoWithGame jumps to the buy tab with a game.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MainXiaoHaoNewFragment extends BaseTabFragment {

    /**
     * The key trans_status_bar must match the one init2 reads; a missing value counts as true.
     */
    public static MainXiaoHaoNewFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoNewFragment fragment = new MainXiaoHaoNewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }
    public boolean transStatusBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ivTradeToKnow)
    ImageView ivTradeToKnow;
    @BindView(R.id.tvMyTrading)
    TextView tvMyTrading;
    @BindView(R.id.tvMainTrade)
    TextView tvMainTrade;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;

    @BindView(R.id.topContainer)
    LinearLayout topContainer;

    /**
     * Null until initPager runs; buyXiaoHaoWithGame checks for that.
     */
    public BuyXiaoHaoNewFragment buyFragment;

    /**
     * Page 0 is the buy page because initPager adds buyFragment first; the game is passed on only
     * once that fragment exists.
     */
    public void buyXiaoHaoWithGame(BeanGame beanGame) {
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(beanGame);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_tablayout_new;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }
    /**
     * Top bar height in pixels: 86 dp plus the status bar height, for example 330 when dpToPx(86)
     * returns 258 and the status bar is 72 px.
     */
    public int topBarHeight;
    /**
     * The Runnable below uses this accessor, so it reads the height at the moment it runs.
     */
    public static int getTopBarHeight(MainXiaoHaoNewFragment mainXiaoHaoFragment) {
        return mainXiaoHaoFragment.topBarHeight;
    }
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        initPager();
        topBarHeight = DisplayUtils.dpToPx(86.0f) + DisplayUtils.getStatusBarHeight(getResources());
        if (transStatusBar) {
            topContainer.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);

            ViewGroup.LayoutParams layoutParams = ivTopBarBg.getLayoutParams();
            // Resizing is skipped when the declared height already reaches topBarHeight.
            if (layoutParams.height < topBarHeight) {
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted work may run after unbind has cleared the view, so a null view
                        // ends it early.
                        if (ivTopBarBg == null) return;
                        // The cast requires the parent to be a FrameLayout; the width becomes the
                        // full display width in pixels.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                        if (layoutParams == null) return;
                        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        layoutParams.height = getTopBarHeight(MainXiaoHaoNewFragment.this);
                        ivTopBarBg.setLayoutParams(layoutParams);
                    }

                });
            }
        }
    }

    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading, R.id.btnSaleAccount})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Within the fast-click window the click is still tracked, but nothing else happens.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            // The sale button has no field of its own and is known here only by its id; its screen
            // opens without a login check.
            case R.id.btnSaleAccount:
                ActivityUtils.startActivity(getActivity(), AccountSaleIndexActivity.class);
                break;
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, ApiUrl.App.tradeExplainUrl());
                break;
            case R.id.tvMyTrading:
                // A user who is not logged in is sent to login, and the trades screen is not
                // opened.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }

                ActivityUtils.startActivity(activity, MyTradeActivity.class);
                break;
        }
        // Every path through this method reaches the analytics call once: the fast-click path
        // calls it before returning, and the other paths call it here after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean changed) {
        super.onShownChanged(isVisibleToUser, changed);
        // Registration happens only when the shown state changed.
        if (changed) {
            FestivalThemeMagic.getInstance().registerThemeViews(activity,
                    ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }

    public final void initPager() {
        // Two pages, index 0 buy and index 1 transaction dynamics; this order sets the tab order,
        // and buyXiaoHaoWithGame relies on index 0.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyXiaoHaoNewFragment();
        pagerAdapter.addItem(buyFragment, getString(R.string.tab_buy_account));
        pagerAdapter.addItem(new BargainDynamicFragment(), getString(R.string.transaction_dynamics));

        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the tabs come from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

}
