/*
 * Three RecyclerView layout managers, grid, linear and staggered grid, that work like their base
 * classes except that canScrollVertically returns false. With that, the RecyclerView neither
 * scrolls vertically on drag nor on its own vertical scroll calls. Horizontal scrolling is left to
 * the base class.
 */
package com.a3733.gamebox.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LayoutManagerUtils {

    /**
     * Its constructors match GridLayoutManager's, including the attribute form that RecyclerView
     * calls when a layout file names the manager.
     */
    public static class MyGridLayoutManagerNoScroll extends GridLayoutManager {
        public MyGridLayoutManagerNoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public MyGridLayoutManagerNoScroll(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManagerNoScroll(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * In vertical orientation the list cannot scroll at all; in HORIZONTAL orientation it keeps
     * horizontal scrolling.
     */
    public static class MyLinearLayoutManagerNoScroll extends LinearLayoutManager {
        public MyLinearLayoutManagerNoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public MyLinearLayoutManagerNoScroll(Context context) {
            super(context);
        }

        public MyLinearLayoutManagerNoScroll(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Built in code from a span count and orientation only; in vertical orientation it does not
     * scroll at all.
     */
    public static class MyStaggeredGridLayoutManagerNoScroll extends StaggeredGridLayoutManager {

        public MyStaggeredGridLayoutManagerNoScroll(int spanCount, int orientation) {
            super(spanCount, orientation);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
