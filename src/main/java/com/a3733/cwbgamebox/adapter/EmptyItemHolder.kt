/*
 * A holder whose onBind sets its row to GONE, so any item bound through it takes up no space.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import cn.melsavio.libraries.base.HMBaseViewHolder

/**
 * 用于隐藏列表中某个View的Item
 */
class EmptyItemHolder : HMBaseViewHolder {
    constructor(view: View) : super(view) {}

    override fun onBind(position: Int) {
        itemView.visibility = View.GONE
    }
}
