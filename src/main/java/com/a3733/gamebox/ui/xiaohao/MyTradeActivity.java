/*
 * Shows the trade screen, which has two top-level pages, buy and sell, each a MyTradeFragment with
 * its own inner tabs. The static starters put an outer tab index, and optionally an inner child
 * index, into the intent, and initData2 reads them back. onCreate builds both pages and passes the
 * child index only to the page the outer index names. initTabLayout then gives each tab a custom
 * title view and a listener that enlarges the selected title. selectInitialTab runs last, so that
 * listener can restyle the tabs when the start page is not the first.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的交易页面
 */
public class MyTradeActivity extends BaseTabActivity {

    public static final String KEY_TAB_INDEX = "tab_index";
    public static final String KEY_CHILD_TAB_INDEX = "child_tab_index";
    public static final String KEY_TAB_INDEX_BARGAIN = "tab_index_bargain";
    public static final int TAB_INDEX_ALL = 0;
    public static final int TAB_INDEX_SELL = 1;
    public static final int TAB_INDEX_BARGAIN = 2;

    public int tabIndex;
    public int bargainTabIndex;
    /**
     * Inner tab to open inside the chosen outer page; it is 0 when the intent does not carry it.
     */
    public int childTabIndex;
    /**
     * Titles for the custom tab views. initTabLayout reads one entry per index, so this list must
     * not hold more entries than the adapter has pages.
     */
    public List<String> titles = new ArrayList<>();

    public int[] tabIcons = {R.drawable.selector_new_tab1, R.drawable.selector_new_tab2};

    public static void startViewPager(Context context, int tabIndex) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra(KEY_TAB_INDEX, tabIndex);
        ActivityUtils.startActivity(context, intent);
    }


    public static void startViewPager(Context context, int tabIndex, int bargainTabIndex) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra(KEY_TAB_INDEX, tabIndex);
        intent.putExtra(KEY_TAB_INDEX_BARGAIN, bargainTabIndex);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Opens the buy page (outer index 0) and hands childTabIndex to that page's inner tabs.
     */
    public static void startViewPagerBuy(Context context, int childTabIndex) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra(KEY_TAB_INDEX, TAB_INDEX_ALL);
        intent.putExtra(KEY_CHILD_TAB_INDEX, childTabIndex);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Does the same as startViewPagerBuy for the sell page at outer index 1.
     */
    public static void startViewPagerSell(Context context, int childTabIndex) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra(KEY_TAB_INDEX, TAB_INDEX_SELL);
        intent.putExtra(KEY_CHILD_TAB_INDEX, childTabIndex);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_new_my_trade_tablayout;
    }

    /**
     * 创建自定义标签视图，第一个标签默认加粗放大
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_my_transaction, null);
        TextView tvTabTitle = view.findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(titles.get(position));
        // Only position 0 starts bold at 20sp, because page 0 is current by default. Other titles
        // keep the layout's style until the selection listener restyles them.
        if (position == 0) {
            tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        return view;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // Every missing extra falls back to 0, which means the buy page with its first inner
            // tab.
            tabIndex = intent.getIntExtra(KEY_TAB_INDEX, TAB_INDEX_ALL);
            bargainTabIndex = intent.getIntExtra(KEY_TAB_INDEX_BARGAIN, TAB_INDEX_ALL);
            childTabIndex = intent.getIntExtra(KEY_CHILD_TAB_INDEX, 0);
        }
    }


    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        View clRight = toolbar.findViewById(R.id.clRight);
        ImageView ivRight = toolbar.findViewById(R.id.ivRight);
        if (tvTitle != null) {
            tvTitle.setText(R.string.my_deal);
        }

        if (clRight != null) {
            // The service button is shown unless MjUtils.isCps2363Channel returns true for this
            // activity.
            clRight.setVisibility(!MjUtils.isCps2363Channel(selfActivity) ? View.VISIBLE : View.GONE);
            clRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that FastClickUtils reports as too soon after the last one are ignored.
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    ServiceCenterActivity.start(selfActivity);
                }
            });
        }

        if (ivRight != null) {
            ivRight.setImageResource(R.mipmap.ic_service_black);
            ViewUtil.setMargins(ivRight, SizeUtils.dp2px(18), 0, SizeUtils.dp2px(18), 0);
        }

        // The title, button and icon are set up first, and then the toolbar is passed to the base
        // class.
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarLightMode(selfActivity, true);

        titles.add(getString(R.string.buy));
        titles.add(getString(R.string.sell));

        // Type 1 equals MyTradeFragment.TYPE_ORDER, so this page shows the order tabs. It gets
        // childTabIndex only when tabIndex is TAB_INDEX_ALL. Example: startViewPagerBuy(ctx, 2)
        // gives tabIndex 0 and childTabIndex 2, so this page opens its third inner tab and the
        // sell page opens its first.
        pagerAdapter.addItem(MyTradeFragment.newInstance(TAB_INDEX_SELL, tabIndex == TAB_INDEX_ALL ? childTabIndex : 0), getString(R.string.buy));
        // Type 2 equals MyTradeFragment.TYPE_TRADE, so this page shows the listing tabs and may
        // show the polish tip. It gets childTabIndex only when tabIndex is TAB_INDEX_SELL.
        pagerAdapter.addItem(MyTradeFragment.newInstance(TAB_INDEX_BARGAIN, tabIndex == TAB_INDEX_SELL ? childTabIndex : 0), getString(R.string.sell));

        // One page is kept on each side of the current one, so with two pages both fragments stay
        // alive while the user switches.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);

        // Must run after setAdapter, because building the tabs reads the adapter's page count and
        // titles.
        initTabLayout();

        selectInitialTab();

    }


    /**
     * 选择初始标签页
     */
    public final void selectInitialTab() {
        // Animated jump to the requested page. With tabIndex 1, the listener registered in
        // initTabLayout makes the sell title bold at 20sp and sets the buy title to normal at
        // 18sp.
        viewPager.setCurrentItem(tabIndex, true);

    }


    public final void initTabLayout() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // setupWithViewPager builds the tab entries from the adapter's pages, so the custom views
        // are attached in the next loop, after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Assumes a tab exists at every index below titles.size(), which holds while titles
            // and the adapter both have two entries.
            tabAt.setCustomView(getTabView(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Looks up tvTabTitle inside the custom view set above, so this depends on every
                // tab having been given that view first.
                TextView tvTabTitle = tab.view.findViewById(R.id.tvTabTitle);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTabTitle = tab.view.findViewById(R.id.tvTabTitle);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The adapter has two pages here, so the strip is visible.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }


}
