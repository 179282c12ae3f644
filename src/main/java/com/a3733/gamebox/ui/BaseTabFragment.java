/*
 * Base for fragments that hold a ViewPager with tabs. initViews finds the pager and the tab strip;
 * the subclass fills pagerAdapter and then calls setupViewPager. Hidden and shown changes of this
 * fragment are passed on to the fragment on the current page.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.BaseSensorsDataFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabFragment extends BaseSensorsDataFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public HMFragmentPagerAdapter pagerAdapter;

    /**
     * The adapter under the name some Kotlin fragments use (mPagerAdapter).
     */
    public HMFragmentPagerAdapter getMPagerAdapter() { return pagerAdapter; }

    public void setMPagerAdapter(HMFragmentPagerAdapter adapter) { pagerAdapter = adapter; }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // Either view may be null if the layout lacks that id; the later methods check for both.
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
    }

    @Override
    public void trackFragmentShown() {
        SensorsDataMagic.INSTANCE.trackEventWithProperties(getTrackTitle(), properties);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards only when the current index lies in 0..count-1. For example, with 3 pages index
        // 2 passes, while an empty adapter fails for every index.
        if (pagerAdapter != null && viewPager != null && pagerAdapter.getCount() > viewPager.getCurrentItem() && viewPager.getCurrentItem() >= 0) {
            pagerAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean parentVisible) {
        super.onShownChanged(shown, parentVisible);
        if (pagerAdapter != null && viewPager != null && pagerAdapter.getCount() > viewPager.getCurrentItem() && viewPager.getCurrentItem() >= 0) {
            // The current page gets the shown state as its user-visible hint; other pages are not
            // touched.
            pagerAdapter.getItem(viewPager.getCurrentItem()).setUserVisibleHint(shown);
        }
    }

    /**
     * 设置viewPager, tabLayout等
     */
    public void setupViewPager() {

        // Calling this before the adapter is set, or without a pager, does nothing.
        if (pagerAdapter == null || viewPager == null) {
            return;
        }

        viewPager.setAdapter(pagerAdapter);

        if (tabLayout == null) {
            return;
        }

        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);

        // One page or none hides the tab strip; two or more pages show it.
        tabLayout.setVisibility(count <= 1 ? View.GONE : View.VISIBLE);
    }

}
