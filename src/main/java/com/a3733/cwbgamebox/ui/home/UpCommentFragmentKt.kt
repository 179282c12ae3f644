@file:JvmName("UpCommentFragmentKt")

package com.a3733.cwbgamebox.ui.home

/**
 * 是否需要过滤项
 */
const val IS_SHOW_FILTER_KEY = "is_show_filter"

/**
 * 是否开启聚合搜索功能
 */
const val IS_SHOW_SEARCH_KEY = "is_show_search"
