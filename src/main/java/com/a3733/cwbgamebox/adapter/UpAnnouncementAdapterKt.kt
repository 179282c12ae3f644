package com.a3733.cwbgamebox.adapter

/**
 * These are the values of TagInformationBean.type that openAnnouncement dispatches on.
 */
const val TYPE_WEB = 0 // 0打开webview
const val TYPE_COLLECTION = 1 // 1打开合集
const val TYPE_WEB_NO_TOOLBAR = 2 // 2打开无工具栏webview
