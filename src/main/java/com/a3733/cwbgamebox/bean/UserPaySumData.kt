/*
 * Wraps a single Double amount that starts at 0.0 rather than null.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

class UserPaySumData : JBeanBase() {

    var data: Data? = null

    class Data {
        // 折扣币金额
        var amount = 0.0
    }
}
