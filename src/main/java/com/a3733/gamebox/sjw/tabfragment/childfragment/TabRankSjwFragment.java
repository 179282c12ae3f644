/*
 * Hosts the ranking tabs: one ranking-list page per entry of the stored ranking-tab config, in a
 * view pager linked to a tab strip. initViews builds the pager adapter, links the strip, and only
 * then swaps in custom text views for the tabs.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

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

import java.util.List;

public class TabRankSjwFragment extends BaseTabFragment {

    /**
     * The arguments bundle is empty, so every instance starts the same.
     */
    public static TabRankSjwFragment newInstance() {
        TabRankSjwFragment fragment = new TabRankSjwFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_sjw_rank;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // Tab order and titles come from ConfigsMagic, and each page is given its tab's order
        // value and title.
        List<BeanConfigRankingTab> tabs = ConfigsMagic.getInstance().getRankingTabs(getActivity());
        for (BeanConfigRankingTab tab : tabs) {
            pagerAdapter.addItem(RankListSjwFragment.newInstance(tab.getOrder(), tab.getTitle(),true), tab.getTitle());
        }
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // have to be added after it.
        tabLayout.setupWithViewPager(viewPager);

        addCustomTabViews();
    }

    @Override
    public void init2() {
    }

    /**
     * Text colour and background are selectors, so the tab's look follows its selected state; the
     * padding is 10 dp on the sides and 4 dp top and bottom.
     */
    private View createTabView(String tabTitle) {
        TextView textView = new TextView(activity);
        textView.setText(tabTitle);
        textView.setTextSize(13f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColorStateList(R.color.selector_primary_sjw_gray50));
        textView.setBackgroundResource(R.drawable.selector_index_category_radio);
        textView.setPadding(DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(4.0F));
        return textView;
    }

    private void addCustomTabViews() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Reads the tab's title text, so every page title from the config must be non-null.
            View customTabView = createTabView(tab.getText().toString());
            tab.setCustomView(customTabView);
        }
    }

}
