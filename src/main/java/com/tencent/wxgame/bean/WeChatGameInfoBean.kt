/*
 * Shapes of the game-info response: a status code, a return value, a message and a list of
 * mini-game entries. Each entry carries identifiers, a launch path, extra data, a recommendation
 * id and display details, and its numeric fields default to zero.
 */
package com.tencent.wxgame.bean

data class WeChatGameInfoBean(
    val errcode:Int?,
    var ret: Int?,
    var msg: String?,
    var appInfoList: List<GameInfo>?,
) {
    data class GameInfo(
        var appID: String?,
        var userName: String?,
        var appName: String?, //游戏名字
        var briefIntro: String?,
        var logo: String?,
        var logoSquare: String?,
        var score: Float = 0f, //分数
        var actInfo: Int = 0,
        var wechatAppPath: String?, //启动游戏路径
        var extData: String?,
        var recommendID: String?,
        var isShutDown: Int = 0,
        var categoryName: String?, //分类
        var subcategoryName: String?, //二级分类
    )
}
