package com.a3733.lib_hmycloud.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Each subclass overrides only canScrollVertically to return false. Layout, orientation and span
 * handling are inherited unchanged.
 */
public class LayoutManagerTool {

    public static class MyLinearLayoutManagerNoScroll extends LinearLayoutManager {
        /**
         * Creates a vertical LinearLayoutManager
         *
         * @param context Current context, will be used to access resources.
         */
        public MyLinearLayoutManagerNoScroll(Context context) {
            super(context);
        }

        /**
         * Constructor used when layout manager is set in XML by RecyclerView attribute
         * "layoutManager".
         *
         * @param context      Current context, will be used to access resources.
         * @param attrs        AttributeSet containing parameters.
         * @param defStyleAttr Default style for the view.
         * @param defStyleRes  Default style resource for the view.
         */
        public MyLinearLayoutManagerNoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Orientation and reverseLayout pass straight through. Only vertical scrolling is
         * affected.
         */
        public MyLinearLayoutManagerNoScroll(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Returning false stops the RecyclerView from handling vertical drags and flings.
         * canScrollHorizontally is not overridden, so a horizontal orientation still scrolls.
         */
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    public static class MyStaggeredGridLayoutManagerNoScroll extends StaggeredGridLayoutManager {

        /**
         * Creates a StaggeredGridLayoutManager with given parameters.
         *
         * @param spanCount   If orientation is vertical, spanCount is number of columns. If
         *                    orientation is horizontal, spanCount is number of rows.
         * @param orientation {@link #VERTICAL} or {@link #HORIZONTAL}
         */
        public MyStaggeredGridLayoutManagerNoScroll(int spanCount, int orientation) {
            super(spanCount, orientation);
        }

        /**
         * Only vertical scrolling is refused. With HORIZONTAL orientation, the inherited
         * horizontal scrolling still works.
         */
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    public static class MyGridLayoutManagerNoScroll extends GridLayoutManager {


        /**
         * Creates a vertical GridLayoutManager
         *
         * @param context   Current context, will be used to access resources.
         * @param spanCount The number of columns in the grid
         */
        public MyGridLayoutManagerNoScroll(Context context, int spanCount) {
            super(context, spanCount);
        }

        /**
         * @param context      Current context, will be used to access resources.
         * @param spanCount    The number of columns or rows in the grid
         * @param orientation  Layout orientation. Should be {@link #HORIZONTAL} or {@link
         *                     #VERTICAL}.
         * @param reverseLayout When set to true, layouts from end to start.
         */
        public MyGridLayoutManagerNoScroll(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        /**
         * Constructor used when layout manager is set in XML by RecyclerView attribute
         * "layoutManager".
         *
         * @param context      Current context, will be used to access resources.
         * @param attrs        AttributeSet containing parameters.
         * @param defStyleAttr Default style for the view.
         * @param defStyleRes  Default style resource for the view.
         */
        public MyGridLayoutManagerNoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Vertical scrolling is refused whatever orientation the constructor received. Horizontal
         * scrolling keeps the inherited behaviour.
         */
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
