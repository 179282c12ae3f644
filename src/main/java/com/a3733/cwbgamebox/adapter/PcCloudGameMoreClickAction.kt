/*
 * Click handler that opens the game detail screen for the given game from the adapter's activity,
 * with no view argument.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class PcCloudGameMoreClickAction(
    private val adapter: UpGameListAdapter,
    private val game: BeanGame
) : () -> Unit {
    override fun invoke() {
        GameDetailActivity.start(
            adapter.mActivity, game
        )
    }
}
