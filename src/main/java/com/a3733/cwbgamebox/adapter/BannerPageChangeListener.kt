/*
 * Keeps a home-page banner's background colour and exposure reporting in step with its carousel.
 * While a page is being dragged, the colour of the banner at the current position is passed to the
 * adapter when bgColorOpen is "1" or the adapter is in full-screen mode. When a page settles, the
 * adapter reports exposure for that banner.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: UpIndexItemAdapter,
    private val holder: UpIndexItemAdapter.BannerHolder
) : OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if ("1" == bean.bgColorOpen || adapter.isFullScreen) {
            // Each entry is cast to JBeanIndexIndex.BannerBean to read its colorValue. This runs
            // on every scroll callback, so the background follows the page under the finger.
            adapter.setBannerBg(holder.binding.llContent, (bean.bannerList[position] as JBeanIndexIndex.BannerBean).colorValue)
        }
    }

    override fun onPageSelected(position: Int) {
        // Exposure is reported only for a position that CollectionUtil accepts as an index of
        // bannerList.
        if (CollectionUtil.isValidIndex(bean.bannerList, position)) {
            adapter.reportBannerExposure(
                holder.binding.banner,
                bean.bannerList[position],
                position
            )
        }
    }

}
