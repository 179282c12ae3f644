/*
 * Builds a BeanAction from the section's actionCode, id and headerTitle and dispatches it through
 * ActionUtils with the adapter's activity. Unlike NewsClickAction, it does no login check.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.util.ActionUtils

internal class RecentPlayClickAction(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: UpIndexItemAdapter
) : Function0<Unit?> {

    override fun invoke() : Unit = BeanAction().let {
        it.actionCode = bean.actionCode
        it.extraId = bean.id
        it.text1 = bean.headerTitle
        ActionUtils.dispatchAction(
            adapter.activity,
            it
        )
    }
}
