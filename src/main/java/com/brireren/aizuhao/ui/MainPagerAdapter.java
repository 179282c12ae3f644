/*
 * Supplies the three pages of the main ViewPager2 screen. createFragment builds a new fragment for
 * each tab index, getItemCount fixes the page count at TAB_COUNT, and getTitle gives the label for
 * the same index, so the index constants tie the three methods together.
 */
package com.brireren.aizuhao.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * 主页面ViewPager适配器
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * Tab indices that both createFragment and getTitle switch on; valid positions run from 0 to
     * TAB_COUNT - 1.
     */
    public static final int TAB_CLICKER = 0;
    public static final int TAB_APP_LIST = 1;
    public static final int TAB_CONFIG_LIST = 2;
    public static final int TAB_COUNT = 3;

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any index outside the three known tabs falls back to the clicker page instead of
        // failing, while getTitle returns its own fallback label for the same case.
        switch (position) {
            case TAB_CLICKER:
                return new ClickerFragment();
            case TAB_APP_LIST:
                return new AppListFragment();
            case TAB_CONFIG_LIST:
                return new SavedClickPointsFragment();
            default:
                return new ClickerFragment();
        }
    }

    @Override
    public int getItemCount() {
        return TAB_COUNT;
    }

    /**
     * 获取标签名称
     */
    public String getTitle(int position) {
        switch (position) {
            case TAB_CLICKER:
                return "连点器";
            case TAB_APP_LIST:
                return "应用列表";
            case TAB_CONFIG_LIST:
                return "点位";
            default:
                return "未知";
        }
    }
}
