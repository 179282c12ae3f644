/*
 * Routes the host empty layout's two callbacks to separate views: the empty message goes to
 * emptyLayout's game-comment empty state and the error text goes to errorLayout.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import cn.melsavio.libraries.widget.HMEmptyLayout
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout

class WhaleCloudCommentEmptyViewListener(
    private val errorLayout: CommonEmptyTopLayout,
    private val emptyLayout: CommonEmptyTopLayout
) : HMEmptyLayout.OnEmptyViewListener {

    override fun onEmpty(msg: String?) {
        emptyLayout.showGameDetailCommentEmpty(msg);
    }

    override fun onError(error: String?) {
        errorLayout.showError(error)
    }

}
