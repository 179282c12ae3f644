/*
 * Hosts the video list as the only tab of a TabLayout over a ViewPager, and can push the content
 * below the status bar. newInstance stores the status-bar flag in the arguments and init2 reads it
 * back. initViews then builds the pager adapter, links the tab strip to the pager and applies the
 * top padding. setupPager must run before viewPager.setAdapter, because it creates the
 * pagerAdapter that call uses.
 */
package com.a3733.gamebox.tab.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 视频tabFragment
 */
public class VideoTabFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivAction)
    ImageView ivAction;

    /**
     * Set from the arguments in init2, and true when the key is absent.
     */
    public boolean transStatusBar; // 是否需要沉浸状体栏

    public static VideoTabFragment newInstance(boolean transStatusBar) {
        VideoTabFragment fragment = new VideoTabFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        transStatusBar = arguments.getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);

        // The action icon from the shared tab layout is hidden on this screen.
        ivAction.setVisibility(View.GONE);

        setupPager();
        viewPager.setAdapter(pagerAdapter);
        // Tab titles come from the pager's adapter, so this call follows setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        // Top padding equal to the status bar height moves the tabs and pages out from under the
        // status bar.
        if (transStatusBar)
            rootLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
    }

    public final void setupPager() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // One page only, titled with the app name.
        pagerAdapter.addItem(new VideoFragment(), getResources().getString(R.string.app_name));
    }


}
