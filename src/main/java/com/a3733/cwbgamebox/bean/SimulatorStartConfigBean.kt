/*
 * Data class holding a step number together with its progress percent.
 */
package com.a3733.cwbgamebox.bean

data class SimulatorStartConfigBean(
    var step: Int,
    var progress_percent: Int
)
