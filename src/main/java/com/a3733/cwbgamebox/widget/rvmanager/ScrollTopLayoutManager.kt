/*
 * Only smooth scrolling changes: each call builds a fresh LinearSmoothScroller that snaps to start
 * on both axes. Instant scrolls and layout stay as in LinearLayoutManager.
 */
package com.a3733.cwbgamebox.widget.rvmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动时把目标项滚到列表顶部（而不是刚好露出），用于左侧分类点击后右侧列表定位
 */
class ScrollTopLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        // startSmoothScroll rejects a scroller with no target position, so this must be set first.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
