/*
 * Click handler that opens GameDetailActivity for a game with a non-empty id and a classid other
 * than "120" or "130". A null game has a null id, so it does nothing.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class GameDetailClickAction(
    private val game: BeanGame?,
    private val adapter: MyGameListAdapter,
) : Function0<Unit> {

    override fun invoke() {
        if (!game?.id.isNullOrEmpty()
            && "120" != game?.classid
            && "130" != game?.classid
        ) {
            GameDetailActivity.start(adapter.activity, game)
        }
    }
}
