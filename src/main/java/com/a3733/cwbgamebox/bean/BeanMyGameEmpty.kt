/*
 * Empty-state description with a message, icon, button text, login and permission flags, and an
 * optional button callback.
 */
package com.a3733.cwbgamebox.bean

data class BeanMyGameEmpty(
    val firstId: Int,
    val msg: String?,
    val icon: Int,
    val btnText: String?,
    val isNeedLogin: Boolean, // btnText是否需要登录
    val isApplyPermission: Boolean, // 是否申请相关权限
    val onBtnClick: (() -> Unit)?,
)
