/*
 * Click handler that opens the game detail screen for the given game from the adapter's activity,
 * passing the holder binding's icon view.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class FocusUpResClickAction(
    private val adapter: UpGameListAdapter,
    private val game: BeanGame,
    private val holder: UpGameListAdapter.FocusUpResHolder
) : () -> Unit {
    override fun invoke() {
        GameDetailActivity.start(
            adapter.mActivity,
            game,
            holder.binding.ivIcon
        )
    }
}
