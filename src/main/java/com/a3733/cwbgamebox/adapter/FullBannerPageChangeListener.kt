/*
 * Page listener for the full-screen banner that ignores scroll progress and acts only on a settled
 * page. For each selected page it reports that banner's exposure through the adapter. When
 * bgColorOpen is "1", it also recolours llContent with that banner's colorValue, so the background
 * changes once per page and not during the drag.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.youth.banner.listener.OnPageChangeListener

class FullBannerPageChangeListener(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: UpIndexItemAdapter,
    private val holder: UpIndexItemAdapter.FullBannerHolder
) : OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        // An index outside bannerList skips both the exposure report and the recolour.
        if (!CollectionUtil.isValidIndex(bean.bannerList, position)) {
            return
        }
        adapter.reportBannerExposure(
            holder.binding.banner,
            bean.bannerList[position],
            position
        )
        // 是否开启动态背景
        if ("1" == bean.bgColorOpen) {
            adapter.setBannerBg(holder.binding.llContent, (bean.bannerList[position] as JBeanIndexIndex.BannerBean).colorValue)
        }
    }
}
