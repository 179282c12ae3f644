/*
 * Shows the social section as two tabs, a followed feed and a square feed, each a child fragment
 * in the ViewPager from BaseTabFragment. newInstance stores a status bar flag in the arguments;
 * initViews builds the adapter and links the tabs to the pager.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.google.android.material.tabs.TabLayout;

public class MainSocialFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static MainSocialFragment newInstance(boolean transStatusBar) {
        MainSocialFragment fragment = new MainSocialFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_social;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View parentView, ViewGroup convertView, Bundle savedInstanceState) {
        // The base class runs first, so viewPager is ready before the adapter is attached.
        super.initViews(parentView, convertView, savedInstanceState);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Tab titles come from string resources, so the page order here sets the tab order.
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), getString(R.string.follow));
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), getString(R.string.square));

        viewPager.setAdapter(pagerAdapter);

        // Called after setAdapter so that the tabs take the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onShownChanged(boolean isInit, boolean show) {
        // No behaviour beyond the base class.
        super.onShownChanged(isInit, show);
    }

}
