/*
 * Takes the game-detail response and, when it includes a comment count, sets it as a badge on the
 * simple fragment's community tab. Failures are ignored.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGameDetail

internal class CommonGameDetailSimpleGameDetailCallback(
    private val fragment: CommonGameDetailSimpleFragment
) : ResponseListener<JBeanGameDetail>() {
    override fun onOk(bean: JBeanGameDetail?) {
        // A missing data, extraInfo or count leaves the badge unchanged.
        val commentCount = bean?.data?.extraInfo?.getCommentCount()
        if (commentCount != null) {
            fragment.setTabBadge(fragment.findCommunityTabIndex(), commentCount)
        }
    }

    override fun onNg(errCode: Int, errMsg: String) {}
}
