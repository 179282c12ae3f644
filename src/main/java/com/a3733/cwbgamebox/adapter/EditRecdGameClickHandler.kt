/*
 * Used as a no-argument callback that starts the game detail screen for its game from the
 * adapter's activity.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class EditRecdGameClickHandler(
    private val adapter: HomePcCloudGameAdapter,
    private val game: BeanGame
) : () -> Unit {
    override operator fun invoke() {
        GameDetailActivity.start(adapter.activity, game)
    }
}
