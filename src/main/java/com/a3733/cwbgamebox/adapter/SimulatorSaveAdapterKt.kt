/*
 * Defines -1 as the viewType that SimulatorSaveAdapter treats as a preview entry.
 */
package com.a3733.cwbgamebox.adapter

const val INVALID_VIEW_TYPE = -1
