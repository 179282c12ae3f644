package com.a3733.cwbgamebox.adapter

// Item view types
const val viewTypeDefault = 10000
/**
 * The three delete view types decide which DownloadMagic flags a deletion sets.
 */
const val viewTypeSingleDelete = 10001
const val viewTypeMultiDelete = 10002
const val viewTypeBatchDelete = 10003
const val viewTypeExtra = 10005
