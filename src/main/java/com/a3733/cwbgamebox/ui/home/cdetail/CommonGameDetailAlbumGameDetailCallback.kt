/*
 * Takes the game-detail response and, when it includes a comment count, shows that count on the
 * album fragment's comment tab. Failures are ignored.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGameDetail

internal class CommonGameDetailAlbumGameDetailCallback(
    private val fragment: CommonGameDetailAlbumFragment
) : ResponseListener<JBeanGameDetail>() {
    override fun onOk(bean: JBeanGameDetail?) {
        // A missing data, extraInfo or count leaves the tab untouched.
        val commentCount = bean?.data?.extraInfo?.getCommentCount()
        if (commentCount != null) {
            fragment.updateTabCount(
                fragment.findCommentTabIndex(),
                commentCount,
                fragment.tabLayout
            )
        }
    }

    override fun onNg(errCode: Int, errMsg: String) {}
}
