/*
 * Click handler that sends a top_list_click event with the activity, game, the adapter fragment's
 * name, the index as text and the title.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanGame

internal class TopListClickAction(
    private val adapter: UpGameListAdapter,
    private val game: BeanGame?,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // game and fragment may be null, and then the game, name and title values passed are null
        // too.
        SensorsDataMagic.trackEventWithProperties(
            "top_list_click",
            SensorsDataMagic.TopListClickProperties(
                adapter.mActivity,
                game,
                adapter.fragment?.fragmentName,
                index.toString(),
                game?.title
            )
        )
    }
}
