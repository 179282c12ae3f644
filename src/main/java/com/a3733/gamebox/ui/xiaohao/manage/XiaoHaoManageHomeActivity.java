/*
 * Hosts the small-account management tabs: one XiaoHaoManageFragment of TYPE_ALL, plus one of
 * TYPE_GAME unless AppUtils.isAppTypeTwoPackage is true. start passes the initial tab as the
 * "index" extra, which initData2 reads and onCreate applies after setupTabs.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.util.AppUtils;

public class XiaoHaoManageHomeActivity extends BaseTabActivity {

    /**
     * These values are passed to XiaoHaoManageFragment.newInstance and decide the fragment's
     * adapter, hint and request.
     */
    public static final int TYPE_ALL = 1; // 全部
    public static final int TYPE_GAME = 2; // 分游戏

    public int tabIndex;

    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * index is the tab to open: 0 for all accounts, 1 for the by-game tab when that tab is added.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, XiaoHaoManageHomeActivity.class);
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

        setTitleText(getString(R.string.trumpet_management));
        setToolbarLineViewVisibility(View.GONE);

        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Packages that pick the small account themselves (app type 2) get only the "all" page,
        // so only index 0 exists.
        if (AppUtils.isAppTypeTwoPackage(selfActivity)) {
            pagerAdapter.addItem(XiaoHaoManageFragment.newInstance(TYPE_ALL), getString(R.string.whole));
        } else {
            pagerAdapter.addItem(XiaoHaoManageFragment.newInstance(TYPE_ALL), getString(R.string.whole));
            pagerAdapter.addItem(XiaoHaoManageFragment.newInstance(TYPE_GAME), getString(R.string.by_game));
        }
        setupTabs();

        // The pager already shows page 0 after setupTabs, so only other indexes need selecting,
        // and only once the tabs exist.
        if (tabIndex != 0) {
            viewPager.setCurrentItem(tabIndex);
        }
    }

}
