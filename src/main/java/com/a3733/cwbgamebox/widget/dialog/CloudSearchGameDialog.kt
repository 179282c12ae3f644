package com.a3733.cwbgamebox.widget.dialog

/**
 * Top-level constants, usable from any file without a class prefix.
 */
const val VALUE_ZERO = 0
const val VALUE_ONE = 1
