/*
 * Click handler for a game in a home special-zone row. It launches the game in a way chosen by
 * classid, then logs a "game_click" analytics event. It runs as a no-argument function, and the
 * adapter supplies the Activity used by every launch path.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.wxgame.WeChatGameManager

internal class CsjsClickAction(
    private val game: BeanGame,
    private val adapter: UpIndexItemAdapter,
    private val binding: ItemUpHomeSpecialZoneBinding,
    private val position: Int
) : Function0<Unit?> {

    override fun invoke() {
        val classId = game.classid
        // A classid of "120" opens through QQMiniGameManager with appId as a string, and "130"
        // opens through WeChatGameManager. Any other value, null included, opens
        // GameDetailActivity with ivIcon passed along.
        if ("120" == classId) {
            QQMiniGameManager.get().startMiniAppById(adapter.activity, game.appId.toString())
        } else if ("130" == classId) {
            WeChatGameManager.startWxGame(adapter.activity,game)
        } else {
            GameDetailActivity.start(adapter.activity, game, binding.ivIcon)
        }
        // The event is sent after whichever launch branch ran, with the game and its list
        // position.
        SensorsDataMagic.trackEventWithProperties("game_click",
            SensorsDataMagic.GameListProperties(
                adapter.activity,
                game, position
            )
        )
    }
}
