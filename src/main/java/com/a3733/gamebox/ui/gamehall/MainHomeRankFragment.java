/*
 * Shows the ranking page as a swipeable tab strip, with one ranking list fragment per configured
 * ranking tab, each titled by that tab. The root view is padded below the status bar. The host
 * talks to it through the main tab page interface: it receives a scroll listener and, when asked
 * for the header alpha, reports full opacity.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.maintab.OnScrollListener;
import com.a3733.gamebox.util.ViewUtil;

public class MainHomeRankFragment extends BaseTabFragment implements MainTabPageView {

    @BindView(R.id.rootView)
    View rootView;

    /**
     * Set by the host through setOnScrollListener; it may stay null, which setMainHeaderViewAlpha
     * checks.
     */
    public OnScrollListener scrollListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_rank;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        initView();
    }

    /**
     * Uses the bound rootView, so it must run after the layout is inflated and bound.
     */
    public final void initView() {
        // top padding equals the status bar height
        rootView.setPadding(rootView.getPaddingLeft(),
                DisplayUtils.getStatusBarHeight(getResources()),
                rootView.getPaddingRight(),
                rootView.getPaddingBottom());

        setupTabs();
    }

    @Override
    public void init2() {
    }

    @Override
    public void backToTop() {
    }

    /**
     * Builds a fresh adapter from the configured ranking tabs, in config order, and attaches it to
     * the inherited viewPager and tabLayout. An empty list leaves the pager with no pages and no
     * tabs.
     */
    public final void setupTabs() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        List<BeanConfigRankingTab> list = ConfigsMagic.getInstance().getRankingTabs(getActivity());
        for (BeanConfigRankingTab tab : list) {
            RankListFragment f = RankListFragment.newInstance(tab.getOrder(),
                    tab.getTitle(), true, true);
            pagerAdapter.addItem(f, tab.getTitle());
        }
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        ViewUtil.initTabLayout(activity, tabLayout);
    }

    /**
     * Passes alpha 1 and offset 0 to the listener; nothing happens if no listener is set.
     */
    @Override
    public void setMainHeaderViewAlpha() {
        if (scrollListener != null) {
            scrollListener.onScroll(1f, 0);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }
}
