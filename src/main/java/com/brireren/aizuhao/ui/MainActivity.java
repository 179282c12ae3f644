/*
 * Hosts three pages in a ViewPager through MainPagerAdapter, labels the three bottom tabs with the
 * adapter's titles, and makes each tab switch to its page.
 */
package com.brireren.aizuhao.ui;

import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.databinding.YxldqActivityMainBinding;
import com.brireren.aizuhao.ui.base.BaseActivity;

/**
 * 连点器主页：连点器、应用列表、点位三页，底部标签切换
 */
public class MainActivity extends BaseActivity<YxldqActivityMainBinding> {

    /**
     * Opens this screen from the given context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void initView() {
        // Both the tab titles and the page indices come from the adapter's TAB_ constants, so each
        // label and its page stay matched.
        MainPagerAdapter adapter = new MainPagerAdapter(this);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.textClicker.setText(adapter.getTitle(MainPagerAdapter.TAB_CLICKER));
        mBinding.textAppList.setText(adapter.getTitle(MainPagerAdapter.TAB_APP_LIST));
        mBinding.textSavedClickPoints.setText(adapter.getTitle(MainPagerAdapter.TAB_CONFIG_LIST));
        // A tab click only changes the page; nothing here reacts to the user swiping between
        // pages.
        mBinding.tabClicker.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(MainPagerAdapter.TAB_CLICKER));
        mBinding.tabAppList.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(MainPagerAdapter.TAB_APP_LIST));
        mBinding.tabSavedClickPoints.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(MainPagerAdapter.TAB_CONFIG_LIST));
    }

    @Override
    public void initData() {
    }
}
