/*
 * View-type ids that NewOrReturnClockInAdapter returns from getItemViewType.
 */
@file:JvmName("NewOrReturnClockInAdapterKt")

package com.a3733.cwbgamebox.adapter

const val VIEW_TYPE_ITEM = 0

const val VIEW_TYPE_LAST = 1
