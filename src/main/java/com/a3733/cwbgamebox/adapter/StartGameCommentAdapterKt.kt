/*
 * View-type codes used to choose between the normal and delete comment layouts.
 */
package com.a3733.cwbgamebox.adapter

const val VIEW_TYPE_NORMAL = 0
const val VIEW_TYPE_DELETE = 1
