/*
 * Copies the tabbed grid pager's auto-sliding state into the isHomeTabAutomaticSliding flag on the
 * SharedPreferMagic singleton. The flag is set to true when sliding starts and false when it
 * stops.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.widget.GridViewPager
import com.a3733.gamebox.magic.SharedPreferMagic

/**
 * 首页带Tab样式，轮播事件监听
 */
class GridViewPageTabSlidingListener : GridViewPager.MyAutomaticSlidingListener() {
    override fun onStopAutomaticSliding() {
        SharedPreferMagic.getInstance().isHomeTabAutomaticSliding = false
    }

    override fun onStartAutomaticSliding() {
        SharedPreferMagic.getInstance().isHomeTabAutomaticSliding = true
    }
}
