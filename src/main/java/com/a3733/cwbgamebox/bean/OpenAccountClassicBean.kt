package com.a3733.cwbgamebox.bean

// 游戏分类 和 经典服 都是以下
class OpenAccountClassicBean {

    /**
     * Text, not a number, and left null for classic servers.
     */
    var cate_count: String? = null // 游戏分类才有 分类需要显示的游戏开服数量
    var id = 0
    var isSelected: Boolean? = null
    var pid = 0
    var title: String? = null
}
