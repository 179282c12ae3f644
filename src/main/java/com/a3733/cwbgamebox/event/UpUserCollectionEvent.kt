package com.a3733.cwbgamebox.event

/**
 * 更新用户收藏
 */
class UpUserCollectionEvent()
