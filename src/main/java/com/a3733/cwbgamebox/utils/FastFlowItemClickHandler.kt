/*
 * Routes a tap on a search-history entry by its numeric type. Types 1 to 4 open a screen for the
 * entry's mId. Type 0 and any unknown type hand the keyword back to the optional tag click
 * listener. With no listener, those types do nothing.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.view.View
import cn.melsavio.libraries.widget.TagGroup
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.local.LBeanSearchHistory
import com.a3733.gamebox.cyan.util.StringUtil
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.tencent.qqminisdk.manager.QQMiniGameManager

internal class FastFlowItemClickHandler(
    private val tagClickListener: TagGroup.OnTagClickListener?,
    private val activity: Activity
) : (View, LBeanSearchHistory, Int) -> Unit {
    override fun invoke(view: View, item: LBeanSearchHistory, position: Int) {
        when (item.type) {
            0 -> if (tagClickListener != null) {
                // The tag view is passed as null, so the listener must rely only on the keyword
                // text.
                tagClickListener.onTagClick(null, item.searchKeyText)
            }

            2 -> {
                // This opens the classify screen with an empty first argument and 0 as the fourth
                // argument. The search key text serves as the title.
                SecondClassifyActivity.start(activity, "", item.mId, 0, item.searchKeyText)
            }

            1 -> {
                // An empty bigId means a normal game, so the game detail page opens. Any non-empty
                // bigId launches the QQ mini app with that id.
                if (StringUtil.isEmpty(item.bigId))
                    GameDetailActivity.start(activity, item.mId)
                else
                    QQMiniGameManager.get().startMiniAppById(activity, item.bigId)
            }

            // For type 4, mId is passed straight to the web view, which shows no toolbar.
            4 -> WebViewActivity.startNoToolBar(activity, item.mId)
            3 -> UpCollectionDetailsActivity.start(activity, item.mId, null)
            else -> {
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(null, item.searchKeyText)
                }
            }
        }
    }
}
