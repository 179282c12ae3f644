/*
 * Carries one title, key and value entry of a game's detail introduction. Gson maps the JSON name
 * "val" onto value, and the class is Serializable.
 */
package com.a3733.cwbgamebox.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Description :游戏详情的介绍
 */
class GameDetailInfo : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("key")
    var key: String? = null

    @SerializedName("val")
    var value: String? = null
}
