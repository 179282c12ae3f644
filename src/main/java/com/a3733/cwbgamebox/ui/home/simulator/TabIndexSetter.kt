/*
 * Writes the save count into the activity's tabIndex and shows it beside the save tab title.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import com.zhekouo.yyx.R

class TabIndexSetter(private val activity: SimulatorGameDetailActivity) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.tabIndex = it
        activity.updateTabCount(activity.getString(R.string.simulator_save), activity.tabIndex)
    }
}
