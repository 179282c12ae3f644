/*
 * Holds the data for a cloud device session. DataBean wraps one EquipmentBean with its connection
 * fields, some display flags and a list of loading steps. EquipmentBean also implements
 * SelectManager.Selectable, so a selection list can toggle it without changing its equality.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.util.select.SelectManager

data class BeanCloudEquipment(var data: DataBean?) : JBeanBase() {
    /**
     * Defaults apply only when the constructor omits an argument. The flags are nullable Booleans,
     * so readers must handle null as well as true and false.
     */
    data class DataBean(
        var info: EquipmentBean?,
        var ask_times: Int = 0,
        var error_msg: String?,
        var timeout_tip: String?,
        var is_reset_progress: Boolean? = true,
        var is_show_progress_text: Boolean? = true,
        var is_show_home_btn: Boolean? = true,
        var loading_end: String?,
        var tip_text: String?,
        var loading_config_list: MutableList<LoadingConfigBean>? = ArrayList()
    )

    /**
     * Fields other than fps default to zero or null when omitted, and fps defaults to 30.
     */
    data class EquipmentBean(
        var id: String?,
        var title: String?,
        var expire_code: Int = 0,
        var expire_time: Long = 0L,
        var expire_desc: String?,
        var game: BeanGame?,
        var uid: String?,
        var server_token: String?,
        var cloud_status: Int = 0,
        var screenshot: String? = null,
        var mem_id: String? = null,
        var podname: String? = null,
        var webSocketUrl: String? = null,
        var instance_code: String? = null,
        var forwardserver_address: String? = null,
        var stream_token: String? = null,
        var ip: String? = null,
        var control_token: String? = null,
        var signal_address: String? = null,
        var ice_server: String? = null,
        var fps: Int = 30,
        var quality: Int = 0
    ) : SelectManager.Selectable {

        // Selection state is kept outside the constructor so it is not part of equals/hashCode.
        @JvmField
        var isSelected: Boolean = false

        override fun isSelected(): Boolean {
            return isSelected
        }

        override fun setSelected(selected: Boolean) {
            isSelected = selected
        }
    }

    /**
     * ask_interval defaults to 1 when omitted.
     */
    data class LoadingConfigBean(
        var ask_interval: Int = 1,
        var loading_text: String?,
        var loading_tip: String?
    )
}
