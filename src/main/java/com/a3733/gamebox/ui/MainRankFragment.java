/*
 * Shows ranking lists as tabbed pages, with a top bar holding search, QR-code and download-manager
 * entries. initViews builds one RankListFragment page per configured ranking tab and links the
 * tabs to the pager. It then throttles QR-code clicks and sizes the top-bar background to the
 * status bar plus a fixed bar height. onShownChanged applies festival theming and registers the
 * download badge only while the fragment is visible. Search and download clicks arrive through
 * onClick, which MainRankFragment_ViewBinding wires up.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * The class is marked deprecated but still defines the full tab setup.
 */
@Deprecated
public class MainRankFragment extends BaseTabFragment {


    /**
     * All six view fields below are filled by MainRankFragment_ViewBinding and nulled again on
     * unbind, so the delayed resize below checks for null before using ivTopBarBg.
     */
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lineAppBar)
    View lineAppBar;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    /**
     * Stores the transparent-status-bar flag in the arguments bundle under "trans_status_bar".
     * Nothing in this class reads it back.
     */
    public static MainRankFragment newInstance(boolean transStatusBar) {
        MainRankFragment fragment = new MainRankFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    /**
     * Total top-bar height in pixels, set in initViews, read by the posted resize task through
     * getTopBarHeight.
     */
    public int topBarHeight;

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup group, Bundle savedInstanceState) {
        super.initViews(view, group, savedInstanceState);

        // One page is added per ranking tab from the configuration, in the order returned. Each
        // page title comes from that tab, so the tab captions match the pages.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        for (BeanConfigRankingTab tab : ConfigsMagic.getInstance().getRankingTabs(getActivity())) {
            pagerAdapter.addItem(RankListFragment
                    .newInstance(tab.getOrder(), tab.getTitle()), tab.getTitle());
        }
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // Links the TabLayout to the pager, so selecting a tab switches the page and swiping the
        // pager moves the tab highlight.
        tabLayout.setupWithViewPager(viewPager);

        // throttleFirst lets one QR-code click through and drops any others in the following 500
        // ms, which prevents the QR screen from opening twice.
        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(MainRankFragment.getHostActivity(MainRankFragment.this));
                    }
                });

        // Bar height is 86 dp converted to pixels plus the status bar height. For example, at a
        // density of 3 with a 72 px status bar this gives 258 + 72 = 330 px.
        topBarHeight = DisplayUtils.dpToPx(86.0F) + DisplayUtils.getStatusBarHeight(getResources());
        // Top padding equal to the status bar height pushes the bar's contents below the status
        // bar, where the background is drawn behind it.
        topContainer.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        // The background is only resized when its declared height is shorter than the bar. A
        // taller background is left unchanged.
        if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
            // Posting runs the resize after the view is attached and laid out. The posted task
            // re-reads the field because the binding may have nulled it in the meantime.
            ivTopBarBg.post(new Runnable() {
                @Override
                public void run() {
                    View ivTopBarBg = MainRankFragment.this.ivTopBarBg;
                    if (ivTopBarBg == null) return;

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                    if (lp == null) return;

                    // Width becomes the full screen width in pixels, and height the computed bar
                    // height, so the background covers the whole bar.
                    lp.width = getResources().getDisplayMetrics().widthPixels;
                    lp.height = getTopBarHeight(MainRankFragment.this);
                    MainRankFragment.this.ivTopBarBg.setLayoutParams(lp);
                }
            });
        }

    }


    /**
     * Static accessors that the anonymous QR-click consumer and resize Runnable use to reach
     * fragment state.
     */
    public static int getTopBarHeight(MainRankFragment fragment) {
        return fragment.topBarHeight;
    }

    public static FragmentActivity getHostActivity(MainRankFragment fragment) {
        return fragment.activity;
    }

    @OnClick({R.id.btnSearch, R.id.downloadBadgeView})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click that counts as a fast repeat is still reported to the analytics helper but
        // starts no screen.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnSearch: {
                SearchActivity.start(activity, null);
                break;
            }
            case R.id.downloadBadgeView: {
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onShownChanged(boolean shown, boolean change) {
        super.onShownChanged(shown, change);
        // Theme views are only registered again when visibility actually changes, not on every
        // call.
        if (change)
            FestivalThemeMagic.getInstance().registerThemeViews(activity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());

        // The download badge listens only while the fragment is shown, so each register is paired
        // with an unregister when it is hidden.
        if (shown) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * Ignores the request when the pager is not yet available.
     */
    public void setPagerCurrentItem(int index) {
        if (null != viewPager) {
            viewPager.setCurrentItem(index);
        }
    }


}
