/*
 * Click handler that opens the game detail screen for the given game from the supplied activity,
 * with no view argument.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class SimulatorDataClickAction(
    private val activity: Activity,
    private val game: BeanGame
) : () -> Unit {
    override fun invoke() {
        GameDetailActivity.start(activity, game)
    }
}
