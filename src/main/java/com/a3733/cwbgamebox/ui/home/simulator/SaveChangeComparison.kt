/*
 * Treats two save entries as changed only when their lastModified values differ.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import com.a3733.gamebox.util.GameSaveUtilsBox

object SaveChangeComparison : (GameSaveUtilsBox.GameSaveEntity, GameSaveUtilsBox.GameSaveEntity) -> Boolean {
    override fun invoke(p1: GameSaveUtilsBox.GameSaveEntity, p2: GameSaveUtilsBox.GameSaveEntity): Boolean {
        return p1.lastModified != p2.lastModified
    }
}
