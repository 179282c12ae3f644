/*
 * Keeps the badge detail pager and its activity in step: a newly selected page becomes selected in
 * the activity's selection adapter, and the particle animation pauses while the pager moves and
 * resumes when it is idle.
 */
package com.a3733.cwbgamebox.ui.mine.badge

import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.listener.OnPageChangeListener

class BadgeDetailPageChangeListener(
    private val activity: BadgeDetailActivity
) : OnPageChangeListener {


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // 将选择列表同步到当前页
        if (activity.selectAdapter?.selectManager?.isSelected(position) == false) {
            activity.selectAdapter?.selectManager?.setSelected(position, true)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // 管理粒子效果的播放与停止
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                activity.binding?.particleView?.stopAnimation()
            }

            ViewPager2.SCROLL_STATE_IDLE -> {
                activity.binding?.particleView?.startAnimation()
            }
        }
    }
}
