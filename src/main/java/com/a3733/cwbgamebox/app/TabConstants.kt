/*
 * Tab identifiers are held as numeric strings, not ints, so they match only by string equality,
 * not by numeric order.
 */
package com.a3733.cwbgamebox.app

const val tabId0 = "0"

const val tabId1 = "1"

const val tabId2 = "2"

const val tabId3 = "3"

const val tabId4 = "4"

const val tabId5 = "5"

const val tabId6 = "6"

const val tabId7 = "7"

const val tabId9 = "9"

const val tabId10 = "10"

const val tabId20 = "20"

const val tabId22 = "22"

const val tabId30 = "30"

const val tabId100 = "100"

const val tabId101 = "101"
