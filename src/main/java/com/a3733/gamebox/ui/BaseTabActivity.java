/*
 * Base for activities that show fragments in a ViewPager with a TabLayout. onCreate calls
 * initViews, which finds viewPager and tabLayout in the layout and creates an empty pagerAdapter;
 * the subclass then fills the adapter and calls setupTabs. A download action in the options menu
 * gets a DownloadActionProvider, which is registered while the screen is resumed and unregistered
 * on pause. Resume also relaunches the app while configs are absent.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.BaseSensorsDataActivity;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadActionProvider;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabActivity extends BaseSensorsDataActivity {

    /**
     * Null until onCreateOptionsMenu finds an action_download item; pause and resume skip it while
     * it is null.
     */
    public DownloadActionProvider downloadProvider;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public HMFragmentPagerAdapter pagerAdapter;

    /**
     * The pager, tabs and adapter under the names the Kotlin screens use (mViewPager, mTabLayout,
     * mPagerAdapter); a screen that sets mPagerAdapter sets pagerAdapter.
     */
    public ViewPager getMViewPager() { return viewPager; }

    public TabLayout getMTabLayout() { return tabLayout; }

    public HMFragmentPagerAdapter getMPagerAdapter() { return pagerAdapter; }

    public void setMPagerAdapter(HMFragmentPagerAdapter adapter) { pagerAdapter = adapter; }

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the views must already be in the layout by then; if
        // viewPager is not found, pagerAdapter stays null.
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 注册下载管理提供者,管理下载状态
        MenuItem item = menu.findItem(R.id.action_download);
        if (item != null) {
            // The menu item's action provider must be a DownloadActionProvider, or this cast
            // throws.
            downloadProvider = (DownloadActionProvider) MenuItemCompat.getActionProvider(item);
            downloadProvider.register(selfActivity);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause and registering again in onResume keeps the provider
        // listening only while the screen is in front.
        if (downloadProvider != null) {
            downloadProvider.unregister();
        }
        super.onPause();
        UmengMagic.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        if (downloadProvider != null) {
            downloadProvider.register(selfActivity);
        }
        super.onResume();
        UmengMagic.getInstance().onResume(this);

        // While configs are absent, AppUtils.relaunchApp(true) is called on every resume.
        if (!ConfigsMagic.getInstance().isConfigsPresent()) {
            AppUtils.relaunchApp(true);
        }
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        UmengMagic.getInstance().onEvent(selfActivity, "on_slide_closed");
    }

    @Override
    public void updateDynamicActName() {
        if (!trackEnabled) {
            SensorsDataMagic.INSTANCE.trackEventWithProperties(getPageDynamicName(), getTrackProperties());
            trackEnabled = true;
        }
    }

    public final void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // No pager means no adapter is created, and setupTabs needs both.
        if (viewPager == null) {
            return;
        }
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
    }

    /**
     * Precondition: initViews found viewPager and pagerAdapter already holds its pages. If
     * tabLayout is missing, only the adapter is attached.
     */
    public void setupTabs() {
        viewPager.setAdapter(pagerAdapter);

        if (tabLayout == null) {
            return;
        }

        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);

        // The tab strip is hidden for zero or one page: a count of 1 gives GONE, and a count of 3
        // gives VISIBLE.
        tabLayout.setVisibility(count <= 1 ? View.GONE : View.VISIBLE);
    }

}
