/*
 * Tab type codes passed to UpUserGameListFragment.newInstance.
 */
@file:JvmName("UpUserGameListFragmentKt")

package com.a3733.cwbgamebox.ui.home.upRes

const val TAB_PLAYED = 1

const val TAB_COLLECTION = 2
