package com.a3733.cwbgamebox.adapter

/**
 * Top-level, so usable across the package without an adapter instance.
 */
const val SEARCH_FLAG = 1
