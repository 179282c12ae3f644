/*
 * Builds a community screen with two swipeable pages, a square feed and a followed feed, linked to
 * a tab strip. The "trans_status_bar" argument, stored by newInstance and read back in init2,
 * decides whether initViews pads the root layout down by the status bar height. The action button
 * opens the post-release screen for a logged-in user and the login screen for anyone else. Click
 * tracking is recorded on every exit from the click handler.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 社区
 * 动态
 */
public class CommunityTabFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public boolean transStatusBar;

    public static CommunityTabFragment newInstance(boolean transStatusBar) {
        CommunityTabFragment fragment = new CommunityTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {
        // Defaults to true when the key is absent; getArguments() returns null for an instance
        // given no arguments, so this fragment expects to be created through newInstance.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View rootView, ViewGroup contentView, Bundle savedInstanceState) {
        super.initViews(rootView, contentView, savedInstanceState);

        // setupAdapter assigns pagerAdapter, so it must run before setAdapter, and the adapter
        // must be set before setupWithViewPager so the tabs are built from its pages.
        setupAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        if (transStatusBar) {
            // Top padding equal to the status bar height keeps the tabs from sitting under a
            // status bar the content is drawn behind.
            rootLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @OnClick({R.id.ivAction})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A rapid repeat click is ignored, but the tracking call still runs so both exits report
        // the click.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.ivAction:
                if (UserMagic.getInstance().isLoggedIn())
                    ActivityUtils.startActivity(activity, DynamicReleaseActivity.class);
                else
                    LoginActivity.start(activity);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupAdapter() {
        // Pages use the child fragment manager so they are nested inside this fragment; the order
        // of addItem calls sets tab order, square at index 0 and followed at index 1.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), getString(R.string.tab_social));
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), getString(R.string.follow));
    }
}
