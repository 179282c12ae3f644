/*
 * Hosts the wallpaper list as the only tab of a TabLayout over a ViewPager. initViews hides the
 * unused action icon and calls setupPager to create a pager adapter holding one
 * HomeWallPaperFragment. It then gives that adapter to the pager and links the tab strip to it.
 * The order matters because setAdapter needs the adapter that setupPager creates.
 */
package com.a3733.gamebox.tab.fragment.wall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.tab.fragment.home.HomeWallPaperFragment;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

public class WallTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivAction)
    ImageView ivAction;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);

        ivAction.setVisibility(View.GONE);

        setupPager();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupPager() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // The single page is titled with the app name.
        pagerAdapter.addItem(new HomeWallPaperFragment(), getResources().getString(R.string.app_name));
    }

}
