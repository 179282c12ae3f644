package com.a3733.cwbgamebox.adapter

/**
 * One sign-in cell of the welfare-centre game sign-in card; a tap turns it into a BeanAction
 * (actionCode, text1, text2 as text3, id as extraId, iconUrl).
 */
class SignInBean {
    var id: String? = null
    var actionCode = 0
    var text1: String? = null
    var text2: String? = null
    var iconUrl: String? = null
}
