/*
 * Click handler for a big-update entry. It opens GameDetailActivity for the update's game with
 * ivIcon passed along, then logs a "game_click" event with that game and the list position.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanUpBigUpdate
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class ZbgxClickAction(
    private val adapter: UpIndexItemAdapter,
    private val update: BeanUpBigUpdate?,
    private val binding: ItemUpHomeUpdateBinding,
    private val position: Int
) : Function0<Unit?> {

    override fun invoke() {
        // update is nullable, and a null update passes a null game to both the launch and the
        // analytics event.
        GameDetailActivity.start(adapter.activity, update?.game, binding.ivIcon)
        SensorsDataMagic.trackEventWithProperties("game_click",
            SensorsDataMagic.GameListProperties(
                adapter.activity,
                update?.game, position
            )
        )
    }
}
