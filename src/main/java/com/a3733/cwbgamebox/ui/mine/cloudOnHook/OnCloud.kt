package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import android.view.View

/**
 * Each handler takes a View so the layout can bind it directly as a click listener.
 */
interface OnCloud {
    // 退出挂机
    fun clickQuitOnHook(view: View)
    // 检查 检测
    fun clickCheck(view: View)
    // 续费
    fun clickRenew(view: View)
    // 更换挂机
    fun clickSelectEquipment(view: View)
    // 编辑
    fun clickEditName(view: View)
    // 购买
    fun clickBuy(view: View)
    // 点击上云
    fun clickCloudPlay(view: View)
    // 刷新
    fun clickRefresh(view: View)
    // 试用或已购买
    fun clickTryOrBought(view: View)
}
