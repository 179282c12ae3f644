/*
 * Opens a game picked from search results and works as a no-argument callback for a click. When
 * type is 2 and the game has a main title, it first records a search-history entry. It then starts
 * the game by classid. onFinish, if given, runs last, after the launch call returns.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.wxgame.WeChatGameManager

class GameSearchClickHandler(
    private val type: Int,
    private val game: BeanGame,
    private val activity: Activity,
    private val icon: ImageView,
    private val onFinish : (()->Unit)?
) : () -> Unit {
    override fun invoke() {
        // Only class "120" games store their app id with the history entry. Every other game
        // stores an empty string in that slot.
        if (type == 2 && !TextUtils.isEmpty(game.mainTitle)) {
            if ("120" == game.classid) {
                CommonUtils.saveSearchHistory(
                    game.mainTitle,
                    1,
                    game.id,
                    game.appId.toString()
                )
            } else {
                CommonUtils.saveSearchHistory(
                    game.mainTitle,
                    1,
                    game.id,
                    ""
                )
            }
        }
        if ("120" == game.classid) {
            QQMiniGameManager.get().startMiniAppById(activity, game.appId.toString())
        } else if ("130" == game.classid) {
            WeChatGameManager.startWxGame(activity, game)
        } else {
            GameDetailActivity.start(activity, game, icon)
        }
        onFinish?.invoke()
    }
}
