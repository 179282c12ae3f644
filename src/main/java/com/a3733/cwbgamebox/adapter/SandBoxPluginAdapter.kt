/*
 * Integer plugin type codes: 0 for none, then 1 and 2.
 */
package com.a3733.cwbgamebox.adapter

const val pluginTypeNone = 0
const val pluginTypeFirst = 1
const val pluginTypeSecond = 2
