/*
 * Dispatches a prebuilt BeanAction through ActionUtils with the adapter's activity each time the
 * no-argument callback is invoked.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.util.ActionUtils

internal class ThreeGraphClickAction(
    private val adapter: UpIndexItemAdapter,
    private val action: BeanAction
) : Function0<Unit?> {

    override fun invoke() {
        ActionUtils.dispatchAction(adapter.activity, action)
    }
}
