/*
 * Adds one nullable, reassignable DataBean field to JBeanBase.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanBountyTaskGet(
    var data: DataBean?,
) : JBeanBase()
