/*
 * Order value that gives UpHomeRankListFragment adapter type 13 instead of 1.
 */
@file:JvmName("UpHomeRankListFragmentKt")

package com.a3733.cwbgamebox.ui.rank

const val ORDER_TYPE_SPECIAL = "25"
