/*
 * After each layout pass, totalWidth becomes the summed decorated width plus side margins of the
 * currently attached children; items that are detached or not yet laid out are not counted.
 */
package com.a3733.cwbgamebox.widget.rvmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 记录最近一次布局后所有已布局子项（含左右外边距）的总宽度，用于判断横向列表是否超出屏幕
 */
class TotalWidthLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * 0 until the first layout pass.
     */
    var totalWidth = 0
        private set

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // Example: three 120 px children with 6 px side margins give 3 × (120 + 12) = 396.
            width += getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
        }
        totalWidth = width
    }
}
