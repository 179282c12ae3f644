/*
 * Holds the mode values for OnlinePlayAdapter.type, visible to Java as OnlinePlayAdapterKt.
 */
@file:JvmName("OnlinePlayAdapterKt")

package com.a3733.cwbgamebox.adapter

const val MODE_DEFAULT = 0
const val MODE_ALTERNATE = 1
