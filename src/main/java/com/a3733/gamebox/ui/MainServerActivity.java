/*
 * Shows the server-opening schedule as three tabbed ServerListFragment pages: opening today,
 * coming soon and already opened. onCreate adds the pages after the base class has set itself up,
 * then calls setupTabs.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.google.android.material.tabs.TabLayout;

public class MainServerActivity extends BaseTabActivity {

    /**
     * Page types passed to ServerListFragment.newInstance, one per tab.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_COMING = 2;
    public static final int TYPE_OPENED = 3;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The title is set before the base setup runs, so it is already present when
        // super.initSupportToolbar is called.
        toolbar.setTitle(getString(R.string.service_opening_table));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each page pairs a type constant with its tab title. setupTabs is called only after all
        // three pages are added.
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), getString(R.string.open_today));
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_COMING), getString(R.string.service_opening_notice));
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), getString(R.string.new_service_has_been_opened));

        setupTabs();
    }
}
