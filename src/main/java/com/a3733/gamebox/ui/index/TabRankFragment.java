/*
 * Builds the ranking screen: one RankListFragment page per configured ranking tab from
 * ConfigsMagic, shown in the inherited view pager and mirrored by a TabLayout. initViews fills the
 * pager adapter, attaches it, links the tab strip to the pager, and only then calls setupTabs.
 * setupTabs swaps each tab's content for a styled TextView and keeps the selected tab's title bold
 * through a selection listener.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class TabRankFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * The arguments bundle is empty; this class never reads anything back from it.
     */
    public static TabRankFragment newInstance() {
        TabRankFragment fragment = new TabRankFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_rank;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Each configured tab becomes one page, in list order. The trailing true is passed
        // unchanged to every RankListFragment. The tab title serves both as the fragment's title
        // and as the page title the TabLayout shows.
        List<BeanConfigRankingTab> rankingTabs = ConfigsMagic.getInstance().getRankingTabs(getActivity());
        for (BeanConfigRankingTab tab : rankingTabs) {
            pagerAdapter.addItem(RankListFragment.newInstance(tab.getOrder(), tab.getTitle(),
                    true), tab.getTitle());
        }

        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles and keeps tab
        // and page selection in sync. Custom views must therefore be attached afterwards in
        // setupTabs, or the rebuild would discard them.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();

    }

    /**
     * Returns a centred 12.5sp label with a colour selector and a background selector. Padding is
     * 10dp left and right and 4dp top and bottom, converted to pixels.
     */
    public final View createTabView(String title, boolean isFakeBold) {
        TextView tvTitle = new TextView(activity);
        tvTitle.setText(title);
        tvTitle.setTextSize(12.5f);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(isFakeBold);
        tvTitle.setTextColor(getResources().getColorStateList(R.color.selector_primary_gray50));
        tvTitle.setBackgroundResource(R.drawable.selector_index_category_radio);
        tvTitle.setPadding(DisplayUtils.dpToPx(10.0f), DisplayUtils.dpToPx(4.0f),
                DisplayUtils.dpToPx(10.0f), DisplayUtils.dpToPx(4.0f));
        return tvTitle;
    }

    public final void setupTabs() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Only index 0 starts bold, matching the page a freshly attached adapter shows first;
            // the listener below moves the bold style as the selection changes.
            tab.setCustomView(createTabView(tab.getText().toString(), i == 0));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The instanceof check leaves alone any tab whose custom view is not a TextView.
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    ((TextView) customView).getPaint().setFakeBoldText(true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    ((TextView) customView).getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
