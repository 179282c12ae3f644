/*
 * Placeholder holder that sets its item view to GONE on every bind, so the row takes no space at
 * any position.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import cn.melsavio.libraries.base.HMBaseViewHolder

class EmptyItemViewHolder(itemView: View) : HMBaseViewHolder(itemView) {

    override fun onBind(i: Int) {
        itemView.visibility = View.GONE
    }
}
