/*
 * Login outcome codes 1 to 5, carried as the result of the event below.
 */
package com.tencent.qqminisdk.event

const val QQ_MINI_GAME_LOGIN_SUCCESS = 1

const val QQ_MINI_GAME_LOGIN_FAIL = 2

const val QQ_MINI_GAME_LOGIN_CANCEL = 3

const val QQ_MINI_GAME_LOGIN_DENIED = 4

const val QQ_MINI_GAME_LOGIN_NO_INSTALL = 5

//登录返回
class QQMiniGameLoginResultEvent(var result: Int)
