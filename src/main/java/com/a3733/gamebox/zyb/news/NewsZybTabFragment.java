/*
 * Hosts the news tabs. It builds a pager adapter with one child list fragment per category, sets
 * it on the ViewPager, and links the TabLayout to the pager so the tabs take their titles from the
 * adapter. setupTabs must run before the adapter is set, because pagerAdapter is assigned only
 * there.
 */
package com.a3733.gamebox.zyb.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

public class NewsZybTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_zyb_tablayout;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        setupTabs();

        viewPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupTabs() {
        // Uses the child fragment manager, so the page fragments belong to this fragment. Tabs
        // appear in insertion order; type 7 is never created, so the seventh tab holds type 8.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(1), "英雄联盟");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(2), "守望先锋");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(3), "自走棋");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(4), "地下城与勇士");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(5), "云顶之弈");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(6), "单机综合");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(8), "手游综合");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(9), "王者荣耀");
    }

}
