package com.a3733.cwbgamebox.event

/**
 * 刷新排行子页面
 */
class UpRankItemEvent(var position: Int? = 0)
