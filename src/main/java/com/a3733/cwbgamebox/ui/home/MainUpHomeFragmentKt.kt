/*
 * Shared tab id strings and text sizes, which TextView setters read as sp.
 */
package com.a3733.cwbgamebox.ui.home

const val TAB_ID_0 = "0"
const val TAB_ID_1 = "1"
const val TAB_ID_2 = "2"
const val TEXT_SIZE_SELECTED = 16f
const val TEXT_SIZE_LARGE = 18f
const val TEXT_SIZE_XLARGE = 24f
const val TEXT_SIZE_HUGE = 30f
