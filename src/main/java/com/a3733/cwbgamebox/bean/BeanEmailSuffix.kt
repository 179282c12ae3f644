/*
 * Response listing email suffixes; here data is non-null and, like its fields, mutable.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

// 邮箱后缀
data class BeanEmailSuffix(
    var data: DataBean
) : JBeanBase() {
    /**
     * user_email_code is 0 unless set.
     */
    data class DataBean(
        // 邮箱后缀
        var email_suffix: List<String>?,
        var user_email_code: Int = 0
    )
}
