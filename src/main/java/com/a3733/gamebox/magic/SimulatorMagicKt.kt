/*
 * Constants for SimulatorMagic; SIMULATOR_DIR names the folder used in getSimulatorDir.
 */
@file:JvmName("SimulatorMagicKt")

package com.a3733.gamebox.magic

const val SIMULATOR_MAGIC_TAG = "SimulatorMagic"
const val SIMULATOR_DIR = "simulator"

const val CORES_KEY = "cores"
