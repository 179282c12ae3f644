/*
 * Click handler for a special-zone entry. It opens GameDetailActivity for the zone, then logs a
 * "game_click" event built from the zone's id, name, section_name and list position.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameSpecialZone
import com.a3733.gamebox.ui.game.GameDetailActivity

internal class SpecialZoneClickAction(
    private val zone: BeanGameSpecialZone,
    private val adapter: UpIndexItemAdapter,
    private val position: Int
) : Function0<Unit?> {

    override fun invoke() {
        // GameDetailActivity takes a BeanGame, so a minimal one is assembled from the zone's id,
        // classId and section_name. Every other field keeps its constructor default.
        val game = BeanGame().apply {
            id = zone.id
            classid = zone.classId
            section_name = zone.section_name
        }
        GameDetailActivity.start(adapter.activity, game)
        SensorsDataMagic.trackEventWithProperties("game_click",
            SensorsDataMagic.GameListProperties(
                adapter.activity,
                zone.id, zone.name, zone.section_name, position
            )
        )
    }
}
