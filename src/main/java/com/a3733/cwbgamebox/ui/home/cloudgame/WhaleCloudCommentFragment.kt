package com.a3733.cwbgamebox.ui.home.cloudgame

/**
 * Argument keys. The simulator package declares the same strings under the same names.
 */
const val IS_SHOW_SEARCH = "is_show_search"

const val IS_SHOW_FILTER = "is_show_filter"
