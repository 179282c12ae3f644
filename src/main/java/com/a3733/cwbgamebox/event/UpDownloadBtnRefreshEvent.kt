package com.a3733.cwbgamebox.event

/**
 * 强制刷新下载按钮状态
 */
class UpDownloadBtnRefreshEvent(var packageName: String?)
