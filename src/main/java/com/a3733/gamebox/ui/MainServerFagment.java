/*
 * Hosts the server-listing tab screen, with three ServerListFragment pages selected by the type
 * constants, a search button, a QR code button and a download badge. initViews builds the pager
 * and tabs and extends the top bar under the status bar, onClick opens the screen for the tapped
 * control, and onShownChanged applies the festival theme and registers or unregisters the download
 * badge. The view fields are filled by MainServerFagment_ViewBinding before initViews runs and are
 * nulled again on unbind.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MainServerFagment extends BaseTabFragment {

    /**
     * Each type is passed to ServerListFragment.newInstance so that each page lists a different
     * set of servers; the tab order follows these values.
     */
    public final static int TYPE_TODAY = 1;
    public final static int TYPE_COMING = 2;
    public final static int TYPE_OPENED = 3;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View parentView, ViewGroup convertView, Bundle savedInstanceState) {
        super.initViews(parentView, convertView, savedInstanceState);

        // Child fragment manager is used because the pages are nested inside this fragment;
        // viewPager and pagerAdapter come from BaseTabFragment.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), "今日开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_COMING), "开服预告");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), "已开新服");
        viewPager.setAdapter(pagerAdapter);

        // Must follow setAdapter, since the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        // Pushes the bar content below the status bar, while ivTopBarBg is stretched underneath it
        // in the posted runnable.
        topContainer.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);

        // Extend the top bar background under the status bar
        ivTopBarBg.post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later, so unbind may already have set the field to null.
                if (ivTopBarBg == null) {
                    return;
                }

                ViewGroup.LayoutParams layoutParams = ivTopBarBg.getLayoutParams();
                if (layoutParams == null) {
                    return;
                }

                // Done after layout so the params exist; a 200px bar with a 72px status bar
                // becomes 272px.
                layoutParams.height += DisplayUtils.getStatusBarHeight(getResources());
                ivTopBarBg.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.btnSearch, R.id.ivQrCode, R.id.downloadBadgeView})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Rapid repeat taps are dropped, but the click is still reported to the analytics helper
        // before returning.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.downloadBadgeView: {
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
            }

            case R.id.btnSearch: {
                SearchActivity.start(activity, null);
                break;
            }

            case R.id.ivQrCode: {
                QRCodeActivity.start(activity);
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Theme views are registered on every show; the badge registers only on the call with isInit,
     * and any later call, shown or hidden, unregisters it.
     */
    @Override
    public void onShownChanged(boolean isInit, boolean show) {
        super.onShownChanged(isInit, show);

        if (show) {
            FestivalThemeMagic.getInstance().registerThemeViews(activity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }

        if (isInit) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

}
