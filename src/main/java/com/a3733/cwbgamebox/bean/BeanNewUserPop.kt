/*
 * Models a response whose optional data holds a nullable image string and a nullable title.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanNewUserPop(val data: DataBean?) : JBeanBase() {
    data class DataBean(
            val image: String?,
            val title: String?
    )
}
