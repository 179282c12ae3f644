/*
 * Click handler that opens a game through the launcher chosen by its class id, then either runs
 * the supplied callback or records a click event.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.widget.ImageView
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.wxgame.WeChatGameManager

internal class GameInfoClickAction(
    private val game: BeanGame,
    private val activity: Activity,
    private val v: ImageView,
    private val callback: (() -> Unit)?,
    private val track: Boolean,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Class id "120" starts a QQ mini app by the game's app id, and "130" starts a WeChat
        // game; any other value, including null, opens the detail screen with v.
        if ("120" == game.classid) {
            QQMiniGameManager.get()
                .startMiniAppById(activity, game.appId.toString())
        } else if ("130" == game.classid) {
            WeChatGameManager.startWxGame(activity, game)
        } else {
            GameDetailActivity.start(activity, game, v)
        }

        // A non-null callback replaces tracking, so game_click with the list index is sent only
        // when callback is null and track is true.
        if (callback != null) {
            callback.invoke()
        } else if (track) {
            SensorsDataMagic.trackEventWithProperties(
                "game_click", SensorsDataMagic.GameListProperties(
                    activity,
                    game,
                    index
                )
            )
        }
    }
}
