package com.a3733.cwbgamebox.event

import com.a3733.gamebox.bean.BeanGame

/**
 * 开始游戏事件
 */
data class GameStartEvent(val game: BeanGame?)
