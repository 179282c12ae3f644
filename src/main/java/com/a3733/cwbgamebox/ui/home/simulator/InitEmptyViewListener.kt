package com.a3733.cwbgamebox.ui.home.simulator

import cn.melsavio.libraries.widget.HMEmptyLayout
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout

/**
 * Empty results go to emptyLayout and errors go to errorLayout, then the subclass sets the icon
 * and text of the state shown.
 */
abstract class InitEmptyViewListener(
    private val errorLayout: CommonEmptyTopLayout,
    private val emptyLayout: CommonEmptyTopLayout
) : HMEmptyLayout.OnEmptyViewListener {

    abstract fun onSetEmptyData()

    abstract fun onSetErrorData()

    override fun onEmpty(msg: String?) {
        emptyLayout.showGameDetailCommentEmpty(msg)
        onSetEmptyData()
    }

    override fun onError(error: String?) {
        errorLayout.showError(error)
        onSetErrorData()
    }
}
