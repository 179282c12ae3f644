package com.a3733.cwbgamebox.bean

/**
 * Description :自定义的DataBean
 */
data class DataBean(var id: String?, var status: Int = 0)
