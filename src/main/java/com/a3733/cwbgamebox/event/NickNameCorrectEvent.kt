package com.a3733.cwbgamebox.event

/**
 * 昵称纠错通知事件
 */
class NickNameCorrectEvent(var nickname: String? = "", var newNickname: String? = "")
