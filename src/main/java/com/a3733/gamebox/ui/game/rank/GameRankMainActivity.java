/*
 * Builds a tabbed ranking screen in which every ranking tab from the app config becomes a
 * RankListFragment page in the view pager, paired with a tab in the tab layout. initData2 reads
 * the ranking type from the launching intent into rankingType. onCreate then calls initView, which
 * builds the pager and tabs and styles the tabs with TextView content that turns bold when
 * selected. A 100 ms delayed post then moves the pager to the tab whose order equals rankingType.
 * The page index and the tab index both follow the order of the config list.
 */
package com.a3733.gamebox.ui.game.rank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GameRankMainActivity extends BaseTabActivity {

    /**
     * Intent extra key for the ranking order to open first; start writes it and initData2 reads
     * it.
     */
    public static final String EXTRA_RANKING_TYPE = "ranking_type";

    // 排行榜类型
    public String rankingType;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * rankingType may be null, in which case the screen opens on its first tab.
     */
    public static void start(Activity activity, String rankingType) {
        Intent intent = new Intent(activity, GameRankMainActivity.class);
        intent.putExtra(EXTRA_RANKING_TYPE, rankingType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_main;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            rankingType = intent.getStringExtra(EXTRA_RANKING_TYPE);
        }
    }

    public final void initView() {
        // Offsets the content by the status bar height so the layout starts below the status bar.
        rootView.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        initViewPager();
    }

    private void initViewPager() {
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        // The order of this list fixes the page order, and locateRankingTab matches against the
        // same list, so a list index is also a page index.
        final List<BeanConfigRankingTab> tabs = ConfigsMagic.getInstance().getRankingTabs(this);
        for (BeanConfigRankingTab rankingTab : tabs) {
            RankListFragment fragment = RankListFragment.newInstance(rankingTab.getOrder(),
                    rankingTab.getTitle(), true);
            pagerAdapter.addItem(fragment, rankingTab.getTitle());
        }
        viewPager.setAdapter(pagerAdapter);
        int count = pagerAdapter.getCount();
        // setupWithViewPager removes these tabs and rebuilds them from the adapter's page titles,
        // so the final tabs come from the adapter.
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, because that call rebuilds the tabs and would drop
        // custom views set before it.
        initTabStyle();
        // Deferred by 100 ms on the tab layout's queue, so the page switch runs after this setup
        // pass has finished.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                locateRankingTab(tabs);
            }
        }, 100);
    }

    /**
     * Picks the first tab whose order equals rankingType; with orders ["1","2","3"] and type "2"
     * it selects index 1. If nothing matches, the current page stays.
     */
    public final void locateRankingTab(List<BeanConfigRankingTab> tabs) {
        if (!TextUtils.isEmpty(rankingType)) {
            for (int i = 0; i < tabs.size(); i++) {
                if (rankingType.equals(tabs.get(i).getOrder())) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Only index 0 starts bold, which matches the pager's first page; later selection changes,
     * including the one from locateRankingTab, move the bold state through the listener.
     */
    public final void initTabStyle() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Relies on every tab having text, which comes from the adapter's page titles.
            tab.setCustomView(createTabView(tab.getText().toString(), i == 0));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                View tabContent = tab.getCustomView();
                if (tabContent instanceof TextView) {
                    ((TextView) tabContent).getPaint().setFakeBoldText(true);
                }
                // Reports the tab selection to the analytics helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabContent = tab.getCustomView();
                if (tabContent instanceof TextView) {
                    ((TextView) tabContent).getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 新建标签正文
     *
     * @param title 标签名称
     * @return 正文
     */
    public final View createTabView(String title, boolean isSelected) {
        // Colour and background come from state selectors, so they follow the selected state; only
        // the fake-bold flag is set in code, here and in the tab listener.
        TextView view = new TextView(selfActivity);
        view.setText(title);
        view.setTextSize(12.5f);
        view.setGravity(Gravity.CENTER);
        view.getPaint().setFakeBoldText(isSelected);
        view.setTextColor(getResources().getColorStateList(R.color.selector_primary_gray50));
        view.setBackgroundResource(R.drawable.selector_index_category_radio);
        // Sets 10 dp horizontal and 4 dp vertical padding, converted to pixels.
        view.setPadding(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(4),
                DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(4));
        return view;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.ranking_list);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses rootView, viewPager and tabLayout, so it must run after super.onCreate,
        // where these have to be set.
        initView();
    }

}
