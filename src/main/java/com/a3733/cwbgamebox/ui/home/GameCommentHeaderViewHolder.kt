/*
 * A header view holder whose onBind does nothing, so the view it is given is shown unchanged.
 */
package com.a3733.cwbgamebox.ui.home

import android.view.View

import cn.melsavio.libraries.base.HMBaseViewHolder

class GameCommentHeaderViewHolder(view: View?) : HMBaseViewHolder(view) {

    override fun onBind(position: Int) {
    }
}
