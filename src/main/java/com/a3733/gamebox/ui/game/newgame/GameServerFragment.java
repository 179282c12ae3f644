/*
 * Shows three server-list pages (today, upcoming and already opened) in a pager under a tab bar of
 * custom text views. initViews first builds the pager adapter, then creates the tabs from its
 * titles. It then links the tab bar to the pager and finally swaps in the custom views.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 游戏开服
 */
public class GameServerFragment extends BaseTabFragment {

    /**
     * Types passed to ServerListFragment, one per page, in tab order.
     */
    public static final int TYPE_TODAY = 1; // 今日开服
    public static final int TYPE_COMING = 2; // 新服公告
    public static final int TYPE_OPENED = 3; // 新服已开

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static GameServerFragment newInstance() {
        GameServerFragment fragment = new GameServerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_server;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);
        // Pages must exist first, since setupTabLayout reads the adapter's count and titles.
        setupPages();
        setupTabLayout();
    }

    public final void setupTabLayout() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(pagerAdapter.getPageTitle(i));
            tabLayout.addTab(tab);
        }
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views are
        // applied only after it.
        tabLayout.setupWithViewPager(viewPager);

        applyTabViews();
    }

    public final void setupPages() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), getString(R.string.open_today));
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_COMING), getString(R.string.service_opening_notice));
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), getString(R.string.new_service_has_been_opened));
        viewPager.setAdapter(pagerAdapter);
    }

    // 创建显示指定标题的 Tab 视图
    public final View createTabView(String title) {
        TextView view = new TextView(activity);
        view.setText(title);
        view.setTextSize(14f);
        view.setGravity(Gravity.CENTER);
        // Text and background come from selector resources, so the look follows the tab's state;
        // padding is vertical only, 5dp top and bottom.
        view.setTextColor(getResources().getColorStateList(R.color.selector_white_black));
        view.setBackgroundResource(R.drawable.selector_index_game_server_radio);
        view.setPadding(DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(5),
                DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(5));
        return view;
    }


    public final void applyTabViews() {
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each custom view reuses the tab's own title, so every tab must already have text.
            View tabView = createTabView(tab.getText().toString());
            tab.setCustomView(tabView);
        }
    }

}
