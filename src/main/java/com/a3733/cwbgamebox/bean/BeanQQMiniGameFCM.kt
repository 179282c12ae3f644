/*
 * Response wrapper around nullable data holding id, mem_id, qq_info and wechat_info strings.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

class BeanQQMiniGameFCM(var data: BeanData?) : JBeanBase() {

    data class BeanData(var id: String?, var mem_id: String?, var qq_info: String?, var wechat_info: String?)

}
