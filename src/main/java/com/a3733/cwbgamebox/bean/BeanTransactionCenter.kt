/*
 * Wraps an optional DataBean holding two nullable strings and a nullable list of BeanAction, on
 * top of JBeanBase.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanBase

data class BeanTransactionCenter(val data: DataBean? = null) : JBeanBase() {

    /**
     * All three fields default to null when no argument is given.
     */
    data class DataBean(val top_img: String? = null,
                        val top_txt: String? = null,
                        val tab_action: List<BeanAction>? = null)

}
