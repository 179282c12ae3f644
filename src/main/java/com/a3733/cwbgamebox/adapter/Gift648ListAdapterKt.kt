/*
 * Declares one top-level integer constant, ITEM_VIEW_TYPE, equal to 1.
 */
package com.a3733.cwbgamebox.adapter

const val ITEM_VIEW_TYPE = 1
