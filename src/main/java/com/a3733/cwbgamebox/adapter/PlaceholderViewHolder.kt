/*
 * Empty holder that hides its row on every bind, whatever the position.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import androidx.core.view.isVisible
import cn.melsavio.libraries.base.HMBaseViewHolder

class PlaceholderViewHolder(view: View) : HMBaseViewHolder(view) {
    override fun onBind(position: Int) {
        itemView.isVisible = false
    }
}
