/*
 * Stores the new save count in the shared IntRef, then shows that count beside the activity's save
 * tab title.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import com.zhekouo.yyx.R
import kotlin.jvm.internal.Ref

class SaveTabListener(private val tabIndex: Ref.IntRef, private val activity: SimulatorGameDetailActivity) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        tabIndex.element = it
        activity.updateTabCount(activity.getString(R.string.simulator_save), tabIndex.element)
    }
}
