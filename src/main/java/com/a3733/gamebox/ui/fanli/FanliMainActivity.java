/*
 * Two-tab rebate screen. initData2 reads the wanted tab from "index". onCreate, after the base
 * setup, adds both pages, builds the tab strip and moves to the wanted tab.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * 返利: tab 0 picks a game to apply for a rebate (TabFanliGameFragment), tab 1 lists the
 * applications made (TabFanliRecorderFragment).
 */
public class FanliMainActivity extends BaseTabActivity {

    /**
     * Read from the "index" extra, with a default of 0, and used only after the tabs exist.
     */
    public int tabIndex;

    /**
     * index: the tab to open, 0 the games, 1 the records.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, FanliMainActivity.class);
        intent.putExtra("index", index);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_main;
    }

    @Override
    public void initData2() {
        tabIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.tab_rebate));
        setToolbarLineViewVisibility(View.GONE);
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerAdapter.addItem(new TabFanliGameFragment(), getString(R.string.rebate_application));
        pagerAdapter.addItem(new TabFanliRecorderFragment(), "申请记录");
        // This must run after both pages are added, so the strip gets both tabs.
        setupTabs();
        // Only 1..count-1 needs a move, since page 0 already shows. Out-of-range values such as 5
        // or -1 are ignored.
        if (tabIndex > 0 && tabIndex < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(tabIndex);
        }
    }
}
