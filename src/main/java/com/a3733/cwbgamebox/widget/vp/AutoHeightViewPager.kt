/*
 * Resizes a ViewPager to fit the height of its pages. The page-change listener records the page
 * that was last settled on. During a swipe it blends the heights of the two neighbouring pages
 * into pageHeight. Each scroll callback requests a layout, and onMeasure then forces that blended
 * height, or the current page's own height when the pager is idle. Pages are measured through an
 * adapter that implements AutoHeightPager.
 */
package com.a3733.cwbgamebox.widget.vp

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Holds the last width spec passed to onMeasure, which is reused to measure pages at the
     * pager's width. It is 0 until the first measure pass.
     */
    private var widthSpec = 0
    private var pageHeight = 0
    /**
     * Holds the current item from when scrolling last went idle, which tells a forward swipe from
     * a backward one.
     */
    private var settledPosition = 0
    private var scrolling = false

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) {
                    settledPosition = currentItem
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                if (positionOffset == 0f) {
                    scrolling = false
                } else {
                    // 滑动中：按偏移量在相邻两页的高度之间插值
                    val leftPos: Int
                    val rightPos: Int
                    // Position is the page to the left of the gap. Example: settled on 2 and
                    // swiping back, position 1 with offset 0.25 gives left 2, right 1 and ratio
                    // 0.75, so heights 400 and 200 blend to 250.
                    if (position >= settledPosition) {
                        leftPos = position
                        rightPos = position + 1
                    } else {
                        leftPos = position + 1
                        rightPos = position
                    }
                    val leftHeight = measurePageHeight(leftPos)
                    val rightHeight = measurePageHeight(rightPos)
                    val ratio = if (position >= settledPosition) {
                        positionOffset
                    } else {
                        1 - positionOffset
                    }
                    pageHeight = (leftHeight + (rightHeight - leftHeight) * ratio).toInt()
                    scrolling = true
                }
                requestLayout()
            }
        })
    }

    private fun measurePageHeight(position: Int): Int {
        val ad = adapter as? AutoHeightPager ?: return 0
        val view = ad.getView(position) ?: return 0
        // An UNSPECIFIED height lets the page report its full content height. A return of 0 from
        // the checks above leaves onMeasure using the parent's spec.
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, spec)
        return view.measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthSpec = widthMeasureSpec
        var spec = heightMeasureSpec
        if (scrolling) {
            spec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY)
        } else {
            val height = measurePageHeight(currentItem)
            if (height > 0) {
                spec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, spec)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // Any other adapter throws IllegalArgumentException, because page heights come only
        // through AutoHeightPager.getView.
        require(adapter == null || adapter is AutoHeightPager) {
            "PagerAdapter must implement AutoHeightPager."
        }
        super.setAdapter(adapter)
    }
}
