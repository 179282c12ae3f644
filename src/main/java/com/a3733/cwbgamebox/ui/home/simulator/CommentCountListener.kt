/*
 * Puts the comment count from a game-detail response as a badge on the activity's comment tab,
 * unless the activity has closed, and ignores errors.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGameDetail

class CommentCountListener(private val activity: SimulatorGameDetailActivity) : ResponseListener<JBeanGameDetail>() {

    public override fun onOk(bean: JBeanGameDetail?) {
        if (activity.isClosed) {
            return
        }
        // Nothing changes if any link down to commentCount is null.
        bean?.data?.extraInfo?.commentCount?.let {
            activity.setTabBadge(activity.findCommentTabIndex(), it)
        }
    }

    public override fun onNg(errCode: Int, errMsg: String) {}
}
