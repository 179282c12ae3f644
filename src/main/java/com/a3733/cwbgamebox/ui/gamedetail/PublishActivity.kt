package com.a3733.cwbgamebox.ui.gamedetail

/**
 * Publish type codes are strings, so compare them as text, not numbers.
 */
const val PUBLISH_TYPE_0 = "0"
const val PUBLISH_TYPE_1 = "1"
const val PUBLISH_TYPE_2 = "2"
