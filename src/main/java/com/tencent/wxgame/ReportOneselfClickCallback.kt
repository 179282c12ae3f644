/*
 * Response listener for the self-click report that ignores both success and failure results.
 */
package com.tencent.wxgame

import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase

class ReportOneselfClickCallback : ResponseListener<JBeanBase>() {
    override fun onNg(errCode: Int, errMsg: String?) {

    }

    override fun onOk(bean: JBeanBase?) {

    }
}
