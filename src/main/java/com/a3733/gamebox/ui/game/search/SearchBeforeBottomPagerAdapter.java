/*
 * Pages a fixed list of prebuilt views with parallel titles, using each view as its own page key.
 * instantiateItem adds the view to the container, and destroyItem removes the same view. Each page
 * takes 78% of the pager width, so part of the next page stays visible.
 */
package com.a3733.gamebox.ui.game.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SearchBeforeBottomPagerAdapter extends PagerAdapter {

    public final List<View> items;
    /**
     * Needs an entry for each item, because getPageTitle indexes it directly by position.
     */
    public final String[] titles;

    public SearchBeforeBottomPagerAdapter(List<View> items, String[] titles) {
        this.items = items;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // items must not be empty, since the modulo divides by its size; for positions below
        // getCount the modulo leaves the index unchanged.
        container.removeView(items.get(position % items.size()));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(items.get(position % items.size()));
        return items.get(position % items.size());
    }

    @Override
    public float getPageWidth(int position) {
        // In a 1000 px wide pager, a page gets 780 px and the next page shows its first 220 px.
        return 0.78f;
    }
}
