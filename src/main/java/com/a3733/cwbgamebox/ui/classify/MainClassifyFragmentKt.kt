/*
 * Declares the type id string that MainClassifyFragment passes to UpIndexFragment.createFull.
 */
@file:JvmName("MainClassifyFragmentKt")

package com.a3733.cwbgamebox.ui.classify

const val CLASSIFY_TYPE_ID: String = "3"
