/*
 * Wraps an optional payload of popup ad configs and user data, both null by default, without a
 * JBeanBase parent.
 */
package com.a3733.cwbgamebox.bean

data class BeanIndexAdPop(val data: DataBean?) {
    data class DataBean(
        val popup_config: List<BeanAdConfig>? = null,
        val user_data: BeanUserData? = null
    )
}
