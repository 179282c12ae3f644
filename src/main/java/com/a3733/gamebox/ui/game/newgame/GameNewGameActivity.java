/*
 * Hosts three tabs of new-game content inside the base tab screen: two GameNewGameFragment pages
 * (types 1 and 3) and a ServerListFragment page. The "extra_type" value in the launching intent
 * picks which tab is shown first. initData2 stores that value, and onCreate builds the pager
 * adapter, maps the value to a tab index and replaces each tab with a rounded card view whose
 * background a selection listener swaps. The toolbar adds a search button, and the back key first
 * leaves full-screen video if one is showing.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 游戏中心 - 开服与新游
 */
public class GameNewGameActivity extends BaseTabActivity {

    /**
     * Raw "extra_type" from the intent, 1 when absent; only 3 and 4 change the starting tab.
     */
    public int extraType;
    /**
     * Index of the pager page to show first, derived from extraType by resolveTabIndex.
     */
    public int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_new_game;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        // The default of 1 leaves the first tab selected when the caller passes no type.
        extraType = intent.getIntExtra("extra_type", 1);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.new_game));
        toolbar.setRightTitleDrawable(R.mipmap.ic_search_black)
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A click that comes too soon after the previous one is still reported to
                        // analytics but opens nothing.
                        if (FastClickUtils.isFastClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        SearchActivity.start(selfActivity, "1");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

        setupStatusBar();
    }

    @Override
    public void onBackPressed() {
        // In landscape, which full-screen video playback uses, back first restores portrait and
        // the navigation bar flag. The press is consumed only if the full-screen player view is
        // found and removed; otherwise it falls through to the normal back handling below, with
        // the orientation already reset.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            // 全屏播放器视图的 ID
            View jcVideo = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            if (jcVideo != null) {
                contentView.removeView(jcVideo);
                // Removing the view alone is not enough; the player's own full-screen state is
                // also cleared.
                JCVideoPlayerInner.sClearFullScreen();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page order fixes the indices that resolveTabIndex returns: 0 is new releases, 1 is
        // reservations and 2 is today's servers.
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addItem(GameNewGameFragment.newInstance(1), getString(R.string.new_game_first));
        pagerAdapter.addItem(GameNewGameFragment.newInstance(3), getString(R.string.new_tour_reservation));
        pagerAdapter.addItem(ServerListFragment.newInstance(1), getString(R.string.open_today));

        // Expects extraType to be filled already, as initData2 reads it from the intent.
        resolveTabIndex();

        setupTabs();
        // Custom tab views are built after the base tabs exist, since setupTabs8 reads each tab's
        // text.
        setupTabs8();
        // Index 0 is already current, so only a later, in-range index moves the pager; for
        // example, extra_type 4 gives tabIndex 2, which is below the page count of 3.
        if (tabIndex > 0 && tabIndex < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(tabIndex);
        }
    }

    // 根据跳转类型设置选中 Tab（1=新游首发, 3=新作预约, 4=今日开服）
    public final void resolveTabIndex() {
        // Example: extra_type 3 maps to tab 1 and 4 maps to tab 2; 1 and any unknown value fall
        // back to tab 0.
        switch (extraType) {
            case 3:
                tabIndex = 1;
                break;
            case 4:
                tabIndex = 2;
                break;
            default:
                tabIndex = 0;
                break;
        }
    }

    // Tab 卡片化：圆角背景 + 选中态白字
    public final void setupTabs8() {
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Only the first tab starts with the selected look; when a different tab is chosen,
            // the listener below moves the orange background to it.
            View view = createTabView(selfActivity, tab.getText().toString(), i == 0);
            tab.setCustomView(view);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                View custom = tab.getCustomView();
                // The instanceof check skips any tab whose custom view is not the TextView built
                // here.
                if (custom instanceof TextView) {
                    setTabBackground(selfActivity, (TextView) custom, true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View custom = tab.getCustomView();
                if (custom instanceof TextView) {
                    setTabBackground(selfActivity, (TextView) custom, false);
                }
            }

            // Reselecting a tab changes nothing, as its background is already the selected one.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final View createTabView(Activity activity, String title, boolean selected) {
        TextView view = new TextView(activity);
        view.setText(title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        ColorStateList color = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{0xFFFFFFFF, 0xFF000000});
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // Padding of 20dp sideways and 7dp vertically sizes the card around the 13sp label.
        view.setPadding(DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(7), DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(7));
        setTabBackground(activity, view, selected);
        view.setSelected(selected);
        return view;
    }

    public final void setTabBackground(Activity activity, TextView view, boolean selected) {
        // Orange rounded drawable for the selected tab, gray one otherwise; the activity argument
        // is not used here.
        view.setBackgroundResource(selected ? R.drawable.selector_index_tab_orange_r16 : R.drawable.selector_index_tab_gray_r16);
    }
}
