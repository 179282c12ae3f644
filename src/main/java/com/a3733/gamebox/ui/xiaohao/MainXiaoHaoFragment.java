/*
 * Hosts the account-trading screen: a tabbed pager with buy, sell and transaction-dynamics pages
 * under a custom top bar. newInstance stores the status-bar argument and init2 reads it back.
 * initViews then builds the pager, and when the status bar is transparent it pads the top bar and
 * stretches the bar's background image after layout. Clicks on the help icon and the my-trading
 * link open a web page or the user's trades, with login required for the trades screen. Other code
 * can jump to the buy page with a game preselected through buyXiaoHaoWithGame.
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

public class MainXiaoHaoFragment extends BaseTabFragment {

    /**
     * Stores the flag under the key trans_status_bar, which init2 reads back with true as the
     * default when the key is missing.
     */
    public static MainXiaoHaoFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoFragment fragment = new MainXiaoHaoFragment();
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
     * Kept so buyXiaoHaoWithGame can reach the buy page; it stays null until initPager runs.
     */
    public BuyXiaoHaoNewFragment buyFragment;

    /**
     * Selects page 0, which initPager fills with buyFragment, then hands over the game; while
     * buyFragment is still null, the game is not passed on.
     */
    public void buyXiaoHaoWithGame(BeanGame beanGame) {
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(beanGame);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_tablayout;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }
    /**
     * Top bar height in pixels: 86 dp plus the status bar. For example, if dpToPx(86) gives 258
     * and the status bar is 72 px, the value is 330.
     */
    public int topBarHeight;
    /**
     * The posted Runnable reads the height through this static accessor, so it gets the value
     * current when it runs, not when it was posted.
     */
    public static int getTopBarHeight(MainXiaoHaoFragment mainXiaoHaoFragment) {
        return mainXiaoHaoFragment.topBarHeight;
    }
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        initPager();
        topBarHeight = DisplayUtils.dpToPx(86.0f) + DisplayUtils.getStatusBarHeight(getResources());
        if (transStatusBar) {
            // The top padding equal to the status bar height starts the bar's content below the
            // status bar area.
            topContainer.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);

            ViewGroup.LayoutParams layoutParams = ivTopBarBg.getLayoutParams();
            // The background is resized only when its declared height is below the computed bar
            // height; an equal or larger height is left alone.
            if (layoutParams.height < topBarHeight) {
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        // The Runnable runs later on the main thread, by which time unbind may
                        // have cleared ivTopBarBg, so it returns instead of failing.
                        if (ivTopBarBg == null) return;
                        // The cast requires the image's parent to be a FrameLayout; the new width
                        // is the full display width in pixels.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                        if (layoutParams == null) return;
                        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        layoutParams.height = getTopBarHeight(MainXiaoHaoFragment.this);
                        ivTopBarBg.setLayoutParams(layoutParams);
                    }

                });
            }
        }
    }

    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click inside the fast-click window is still reported to the analytics helper but
        // starts nothing.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, ApiUrl.App.tradeExplainUrl());
                break;
            case R.id.tvMyTrading:
                // A user who is not logged in is sent to the login screen, and this code does not
                // open the trades screen afterwards.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }

                ActivityUtils.startActivity(activity, MyTradeActivity.class);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean changed) {
        super.onShownChanged(isVisibleToUser, changed);
        // Theme views are registered only when the shown state actually changed, not on every
        // call.
        if (changed) {
            FestivalThemeMagic.getInstance().registerThemeViews(activity,
                    ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }

    public final void initPager() {
        // Tab order follows the addItem calls: 0 buy, 1 sell, 2 transaction dynamics;
        // buyXiaoHaoWithGame relies on the buy page staying at index 0.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyXiaoHaoNewFragment();
        pagerAdapter.addItem(buyFragment, getString(R.string.tab_buy_account));
        pagerAdapter.addItem(new SellXiaoHaoFragment(), getString(R.string.tab_sell_account));
        pagerAdapter.addItem(new BargainDynamicFragment(), getString(R.string.transaction_dynamics));

        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the tabs are created from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

}
