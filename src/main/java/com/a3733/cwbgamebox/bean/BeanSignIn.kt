/*
 * Response wrapper whose nullable data holds a nullable list of BeanSignInList entries.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanSignIn(var data: DataBean?) : JBeanBase() {

    data class DataBean(var list: List<BeanSignInList>?)

}
