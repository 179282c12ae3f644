/*
 * Pairs one badge with a user inside a JBeanBase subclass; user has no default, so it must always
 * be passed.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanBase

data class BeanBadgeData(
    val data: DataBean? = null
) : JBeanBase() {
    data class DataBean(
        val badge: BeanBadge.BeanBadgeItem? = null,
        val user: BeanUser?
    )
}
