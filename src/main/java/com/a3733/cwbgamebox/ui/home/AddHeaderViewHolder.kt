/*
 * Holds a MultiFilterView as a list row; binding only passes the position to
 * assertNotNullReceiver.
 */
package com.a3733.cwbgamebox.ui.home

import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.exts.assertNotNullReceiver
import com.a3733.cwbgamebox.widget.MultiFilterView

class AddHeaderViewHolder(filterView: MultiFilterView) : HMBaseViewHolder(filterView) {
    override fun onBind(position: Int) {
        position.assertNotNullReceiver()
    }
}
