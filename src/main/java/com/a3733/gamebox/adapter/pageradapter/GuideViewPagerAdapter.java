/*
 * Shows a fixed list of ready-made views as ViewPager pages, one per element; each view is
 * attached when its page is needed, detached when the pager drops it, and serves as its own page
 * key.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导图适配器
 */
public class GuideViewPagerAdapter extends PagerAdapter {

    public List<View> views;

    public GuideViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each view is inserted at index 0 and stays owned by the list, so the same view is
        // attached again whenever its page is rebuilt.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

}
