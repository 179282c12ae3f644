/*
 * Selection callback for RebateApplyActivity: a selected entry stores its position and shows
 * xiaohaoList at that position; deselection is ignored.
 */
package com.a3733.cwbgamebox.ui.mine

/** 选择小号监听器 */
internal class RebateApplyXiaohaoListener(private val activity: RebateApplyActivity) :
    ((Boolean, Int) -> Unit) {

    override fun invoke(selected: Boolean, position: Int) {
        if (selected) {
            activity.selectedXiaohaoIndex = position
            activity.binding.gameXiaohaoTv.text = activity.xiaohaoList[position]
        }
    }
}
