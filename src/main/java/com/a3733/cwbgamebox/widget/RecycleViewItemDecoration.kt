/*
 * Gives RecyclerView items equal gaps for staggered grid, grid and linear layout managers. The
 * layout manager is read from the parent on the first call and kept. Grid layouts split the
 * horizontal gap between items so every column gap has the same width. includeEdge also adds
 * spacing around the outer edges. adjustSpacing rounds that gap to a multiple of the column count
 * first.
 */
package com.a3733.cwbgamebox.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecycleViewItemDecoration : RecyclerView.ItemDecoration {
    @JvmField
    val verticalSpacing: Int
    @JvmField
    var horizontalSpacing: Int
    @JvmField
    val includeEdge: Boolean

    /**
     * Set from the staggered layout's span count on the first offset call; stays 0 for other
     * layout managers.
     */
    @JvmField
    var spanCount = 0
    /**
     * Filled from the parent on the first getItemOffsets call and never refreshed after that.
     */
    @JvmField
    var mLayoutManager: RecyclerView.LayoutManager? = null

    constructor(spacing: Int, includeEdge: Boolean) : this(spacing, spacing, includeEdge)

    constructor(verticalSpacing: Int, horizontalSpacing: Int, includeEdge: Boolean) {
        this.verticalSpacing = verticalSpacing
        this.horizontalSpacing = horizontalSpacing
        this.includeEdge = includeEdge
    }

    // Rounds the spacing to the nearest multiple of span so it divides evenly between columns.
    fun adjustSpacing(span: Int, spacingTotal: Int): Int {
        val remainder = spacingTotal % span
        if (remainder == 0) return spacingTotal
        val less = span - remainder
        return if (remainder < less) spacingTotal - remainder else spacingTotal + less
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (mLayoutManager == null) {
            mLayoutManager = parent.layoutManager
        }

        if (mLayoutManager is StaggeredGridLayoutManager) {
            // Runs once, so the rounded horizontalSpacing field is reused by every later call.
            if (spanCount == 0) {
                val layoutManager = mLayoutManager as StaggeredGridLayoutManager
                spanCount = layoutManager.spanCount
                horizontalSpacing = adjustSpacing(spanCount, horizontalSpacing)
            }
            val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = lp.spanIndex
            outRect.top = verticalSpacing
            if (includeEdge) {
                // With spacing 12 over 3 spans, columns get left/right of 12/4, 8/8 and 4/12. Each
                // inner gap sums to 12 and the outer edges get the full 12.
                outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount
                outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount
            } else {
                // With spacing 12 over 3 spans, columns get 0/8, 4/4 and 8/0. Inner gaps still sum
                // to 12 and the outer edges get nothing.
                outRect.left = spanIndex * horizontalSpacing / spanCount
                outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount
            }
        } else if (mLayoutManager is GridLayoutManager) {
            val pos = parent.getChildAdapterPosition(view)
            val spanSize = (mLayoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(pos)
            // Counts how many items of this size fit in one row, for example 4 spans with span
            // size 2 gives 2. spanPos is measured in units of that size.
            val groupCount = (mLayoutManager as GridLayoutManager).spanCount / spanSize
            val spanPos = (mLayoutManager as GridLayoutManager).spanSizeLookup.getSpanIndex(pos, (mLayoutManager as GridLayoutManager).spanCount) / spanSize
            // Local copy rounded for this item's group count; the field itself is left unchanged.
            val horizontalSpacing = adjustSpacing(groupCount, this.horizontalSpacing)
            val index = spanPos % groupCount
            if (includeEdge) {
                if (groupCount > 1) {
                    outRect.left = horizontalSpacing - index * horizontalSpacing / groupCount
                    outRect.right = (index + 1) * horizontalSpacing / groupCount
                } else {
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                }

                // The first groupCount adapter positions are treated as the top row.
                if (pos < groupCount) {
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing
                return
            } else {
                if (groupCount > 1) {
                    outRect.left = index * horizontalSpacing / groupCount
                    outRect.right = horizontalSpacing - (index + 1) * horizontalSpacing / groupCount
                } else {
                    outRect.left = 0
                    outRect.right = 0
                }
                // Without edges, the top row gets no top gap because the method returns before top
                // is set.
                if (pos < groupCount) {
                    return
                }
            }
            outRect.top = verticalSpacing
        } else if (mLayoutManager is LinearLayoutManager) {
            val pos = parent.getChildAdapterPosition(view)
            val linearLayoutManager = mLayoutManager as LinearLayoutManager
            val orientation = linearLayoutManager.orientation
            // Without edges, every item except the first gets a left gap. With edges, the first
            // item also gets a left gap and every item gets right, top and bottom gaps.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                if (!includeEdge) {
                    if (pos != 0) {
                        outRect.left = horizontalSpacing
                    }
                } else {
                    if (pos == 0) {
                        outRect.left = horizontalSpacing
                    }
                    outRect.top = verticalSpacing
                    outRect.right = horizontalSpacing
                    outRect.bottom = verticalSpacing
                }
            } else {
                // The vertical case mirrors the horizontal one, using top in place of left.
                if (includeEdge) {
                    if (pos == 0) {
                        outRect.top = verticalSpacing
                    }
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                    outRect.bottom = verticalSpacing
                } else if (pos != 0) {
                    outRect.top = verticalSpacing
                }
            }
        }
    }
}
