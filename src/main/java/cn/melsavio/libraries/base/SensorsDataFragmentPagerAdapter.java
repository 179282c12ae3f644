/*
 * FragmentPagerAdapter base whose addItem passes the page title and the needSetDynamicActName flag
 * to BaseSensorsDataFragment pages. Other HMBaseFragment pages are left untouched.
 */
package cn.melsavio.libraries.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class SensorsDataFragmentPagerAdapter extends FragmentPagerAdapter {
    public boolean needSetDynamicActName = false;

    public SensorsDataFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Stores the flag so that addItem can pass it to each page later.
     */
    public SensorsDataFragmentPagerAdapter(boolean needSetDynamicActName, @NonNull FragmentManager fm) {
        super(fm);
        this.needSetDynamicActName = needSetDynamicActName;
    }

    public void addItem(HMBaseFragment fragment, String title) {
        // Only BaseSensorsDataFragment pages receive the title and flag; this method adds no page
        // itself.
        if (fragment instanceof BaseSensorsDataFragment) {
            ((BaseSensorsDataFragment) fragment).setFragmentName(title);
            ((BaseSensorsDataFragment) fragment).setNeedSetDynamicActName(needSetDynamicActName);
        }
    }
}
