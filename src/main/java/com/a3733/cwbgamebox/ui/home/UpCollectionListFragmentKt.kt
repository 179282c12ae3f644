/*
 * Sort keys used as sortType; changeData ignores SORT_TYPE_0.
 */
@file:JvmName("UpCollectionListFragmentKt")

package com.a3733.cwbgamebox.ui.home

const val SORT_TYPE_0 = "0"
const val SORT_TYPE_1 = "1"
const val SORT_TYPE_2 = "2"
const val SORT_TYPE_3 = "3"
