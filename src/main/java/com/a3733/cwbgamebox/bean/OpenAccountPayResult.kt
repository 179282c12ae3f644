/*
 * Payment response carrying a nullable game record; this class is also Serializable.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import java.io.Serializable

class OpenAccountPayResult : JBeanBase(), Serializable {

    var data: BeanGame? = null
}
