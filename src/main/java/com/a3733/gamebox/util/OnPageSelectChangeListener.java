/*
 * Adapts ViewPager page-change events so subclasses get onPageSelectedNew only when the selected
 * index differs from the last one; scroll events are ignored, and the constructor reports page 0
 * at once.
 */
package com.a3733.gamebox.util;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageSelectChangeListener implements ViewPager.OnPageChangeListener {

    public int currentPosition = -1;

    public OnPageSelectChangeListener() {
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (currentPosition != position) {
            currentPosition = position;
            onPageSelectedNew(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public abstract void onPageSelectedNew(int position);

}
