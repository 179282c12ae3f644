/*
 * Tabbed screen with a single tab that hosts TabUcGameFragment. The tab is added only after
 * super.onCreate has created pagerAdapter, and setupTabs runs once the tab exists.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class OtherGameActivity extends BaseTabActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.best_selling_online_games);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerAdapter.addItem(new TabUcGameFragment(), getString(R.string.hottest_online_games));
        setupTabs();
    }
}
