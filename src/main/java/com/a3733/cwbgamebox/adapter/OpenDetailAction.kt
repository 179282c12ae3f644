/*
 * Opens a game's detail screen when run, unless the game or its id is null or empty, or its
 * classid is "120" or "130".
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class OpenDetailAction(
    private val game: BeanGame?,
    private val adapter: NewMyGameListAdapter
) : () -> Unit {
    override fun invoke() {
        val id = game?.id
        if (id.isNullOrEmpty() || "120" == game?.classid || "130" == game?.classid) return
        GameDetailActivity.start(adapter.activity, game)
    }
}
