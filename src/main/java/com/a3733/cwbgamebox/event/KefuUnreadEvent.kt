package com.a3733.cwbgamebox.event

/**
 * 客服未读更新事件
 */
data class KefuUnreadEvent(
        val unreadCount: Int = 0,
        val lastUnreadCount: Int = 0
)
