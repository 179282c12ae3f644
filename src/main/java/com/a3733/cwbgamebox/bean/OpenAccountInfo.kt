/*
 * Response whose nullable data holds a list of account listings.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

// 这几行是公共列表的实体
class OpenAccountInfo : JBeanBase() {
    var data: List<OpenAccountBean>? = null
}
