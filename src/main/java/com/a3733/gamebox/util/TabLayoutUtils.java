/*
 * Bolds the text of one tab in a material TabLayout and resets the others, selecting the tab
 * either by position or by Tab object. Both methods take the tab's text as child index 1 of its
 * TabView, skip tabs where that child is missing or not a TextView, and print any exception
 * instead of throwing. The shared instance is created lazily without locking.
 */
package com.a3733.gamebox.util;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {

    public static TabLayoutUtils instance;

    public static TabLayoutUtils getInstance() {
        if (null == instance) {
            instance = new TabLayoutUtils();
        }
        return instance;
    }

    /**
     * 选中的tab文字加粗，其余恢复默认
     *
     * @param tabs       TabLayout
     * @param currentTab 当前选中的position
     */
    public void setBoldTab(TabLayout tabs, int currentTab) {
        if (tabs == null) {
            return;
        }

        try {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // A null tab from getTabAt throws here, and the catch then ends the loop for the
                // remaining tabs.
                TabLayout.TabView tabView = tabs.getTabAt(i).view;
                View tabChildAt = tabView.getChildAt(1);
                if (tabChildAt == null)
                    continue;
                if (tabChildAt instanceof TextView) {
                    if (currentTab == i) {
                        ((TextView) tabChildAt).setTypeface(Typeface.DEFAULT_BOLD);
                        // Logs at error level each time a tab is bolded.
                        Log.e("TabLayoutUtils", "BOLD " + tabs.getTabAt(i).getText());
                    } else ((TextView) tabChildAt).setTypeface(null);
                    tabChildAt.invalidate();
                    tabView.invalidate();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新tab文字加粗样式
     *
     * @param tabLayout tabLayout
     * @param tab       选中tab
     */
    public void updateTabStyle(TabLayout tabLayout, TabLayout.Tab tab) {
        if (tabLayout == null) {
            return;
        }
        if (tab == null) {
            return;
        }
        try {
            // Every tab is first reset to DEFAULT and only then is the given tab bolded. The given
            // tab is bolded even if it is not in this layout.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.TabView tabAt = tabLayout.getTabAt(i).view;
                View childAt = tabAt.getChildAt(1);
                if (childAt != null && childAt instanceof TextView) {
                    ((TextView) childAt).setTypeface(Typeface.DEFAULT);
                }
            }

            View childAt = tab.view.getChildAt(1);
            if (childAt != null && childAt instanceof TextView) {
                ((TextView) childAt).setTypeface(Typeface.DEFAULT_BOLD);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
