/*
 * Top-level circle screen with a tab strip over a pager that holds one CircleZybChildFragment per
 * category. addTabs creates the adapter and its pages first. initViews then attaches the adapter
 * to the pager and ties the tab strip to it, so the strip is built from a pager that already has
 * its pages. init2 has nothing to prepare, since this fragment takes no arguments.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 圈子 首页
 */
public class CircleZybTabFragment extends BaseTabFragment {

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
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        addTabs();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void addTabs() {
        // A new adapter is created each time initViews runs, using the child fragment manager so
        // the pages belong to this fragment.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // Category numbers are added in this order and 7 is skipped;
        // CircleZybChildFragment.getTypeIdString turns each number into a circle id.
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(1), "英雄联盟");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(2), "守望先锋");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(3), "自走棋");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(4), "地下城与勇士");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(5), "云顶之弈");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(6), "单机综合");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(8), "手游综合");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(9), "王者荣耀");
    }
}
