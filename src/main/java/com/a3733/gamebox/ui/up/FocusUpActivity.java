/*
 * Shows a two-page screen holding UpLoaderFragment and UpResFragment, each with a tab of the same
 * title. onCreate fills the base class's pagerAdapter and then calls setupTabs, which links
 * viewPager and tabLayout both ways: swipes move the tab indicator and select the tab, while tab
 * taps switch the page. Each tab uses a custom title view whose text style flips between the
 * selected and normal styles as the selection changes.
 */
package com.a3733.gamebox.ui.up;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.up.tab.UpLoaderFragment;
import com.a3733.gamebox.ui.up.tab.UpResFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FocusUpActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_focus_up;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.focus_on_up));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Items must be added before setupTabs, since it builds one tab per adapter item; the
        // order here sets page and tab order (0 then 1).
        pagerAdapter.addItem(UpLoaderFragment.newInstance(), getString(R.string.up_loader));
        pagerAdapter.addItem(UpResFragment.newInstance(), getString(R.string.up_res));
        setupTabs();
    }

    @Override
    public void setupTabs() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the indicator moving with the drag, so position 0 with offset 0.5 puts it
                // halfway between the two tabs.
                tabLayout.setScrollPosition(position, positionOffset, true, true);
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab runs onTabSelected below, which restyles the title and calls
                // setCurrentItem on the page that is already showing.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // TabLayout selects the first tab added to it, but the selection listener is only attached
        // after this loop, so tab 0 is given the selected style by hand here.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_dot));
            TextView tvTitle = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            tvTitle.setText(pagerAdapter.getPageTitle(i));
            if (i == 0) {
                tvTitle.setTextAppearance(this, R.style.tab_select_style);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view gets the dot layout first, so the tvTitle lookup
                // below has a view to search.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_dot);
                }
                TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(FocusUpActivity.this, R.style.tab_select_style);

                viewPager.setCurrentItem(tab.getPosition(), true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected, putting the title of the tab being left back to the
                // normal style.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_dot);
                }
                TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(FocusUpActivity.this, R.style.tab_normal_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
