/*
 * Immutable response wrapper whose data holds status, default 0, and memInfo, default null.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanBase

data class BeanSdkLoginCheck(val data: DataBean?) : JBeanBase() {

    data class DataBean(val status: Int = 0, val memInfo: BeanUser? = null)

}
