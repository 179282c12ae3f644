/*
 * Response wrapper whose nullable data carries a single nullable username.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanQuickRegister(var data: DataBean?) : JBeanBase() {
    data class DataBean(var username: String?)
}
