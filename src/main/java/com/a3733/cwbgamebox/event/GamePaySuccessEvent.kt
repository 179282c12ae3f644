package com.a3733.cwbgamebox.event

import com.a3733.gamebox.bean.BeanGame

/**
 * 游戏付款成功事件
 */
class GamePaySuccessEvent(var game: BeanGame?)
