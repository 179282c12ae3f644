/*
 * No-argument callback that forwards its activity and section bean to UpIndexItemAdapter.openMore.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import com.a3733.gamebox.bean.UpHomeSelectIndex

internal class SetTopStyleAction(
    private val activity: Activity,
    private val bean: UpHomeSelectIndex.DataBean
) :
    Function0<Unit?> {
    override operator fun invoke(): Unit = UpIndexItemAdapter.openMore(activity, bean)
}
