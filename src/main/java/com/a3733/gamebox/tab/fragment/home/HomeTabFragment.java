/*
 * Hosts one child fragment in a ViewPager tied to a TabLayout and picks which strategy fragment to
 * show from the item_style argument. newInstance packs the two options into the arguments and
 * init2 reads them back into fields. initViews then builds the pager adapter, so itemStyle must be
 * read before setupPagerAdapter runs. When trans_status_bar is set, the root layout is padded down
 * by the status bar height.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

public class HomeTabFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ivAction)
    ImageView ivAction;


    public boolean transStatusBar;
    public int itemStyle;

    /**
     * Passing the options as arguments lets them survive when the framework recreates the
     * fragment. init2 reads them back from there.
     */
    public static HomeTabFragment newInstance(boolean transStatusBar, int itemStyle) {
        HomeTabFragment homeTabFragment = new HomeTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putInt("item_style", itemStyle);
        homeTabFragment.setArguments(args);
        return homeTabFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {
        // Missing keys fall back to a translucent status bar and style 1.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        itemStyle = getArguments().getInt("item_style", 1);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // The action icon from the shared tab layout has no use on this screen, so it is hidden.
        ivAction.setVisibility(View.GONE);

        setupPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        if (transStatusBar)
            rootLayout.setPadding(0, // left
                    DisplayUtils.getStatusBarHeight(getResources()), // top
                    0, // right
                    0); // bottom
    }

    /**
     * Style 2 picks the middle fragment and 3 picks the right one. Any other value, including the
     * default 1, picks the left one. The single page is titled with the app name.
     */
    public final void setupPagerAdapter() {
        // The child fragment manager ties the page's fragment to this fragment's lifecycle.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        HMBaseFragment fragment;
        switch (itemStyle) {
            case 2:
                fragment = new HomeStrategyMiddleFragment();
                break;
            case 3:
                fragment = new HomeStrategyRightFragment();
                break;
            default:
                fragment = new HomeStrategyLeftFragment();
        }
        String title = getResources().getString(R.string.app_name);
        pagerAdapter.addItem(fragment, title);
    }

}
