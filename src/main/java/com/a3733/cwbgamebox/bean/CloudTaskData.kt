/*
 * Serializable cloud-task response in which Gson maps the keys pc_task_rule and task_list onto the
 * camelCase fields of DataBean.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CloudTaskData : JBeanBase(), Serializable {

    @SerializedName("data")
    var data: DataBean? = null

    class DataBean : Serializable {
        /**
         * Kept private and reached only through the explicit getter and setter below, not a public
         * property.
         */
        @SerializedName("pc_task_rule")
        private var pcTaskRule: String? = null

        @SerializedName("task_list")
        var taskList: List<CloudTaskItem>? = null

        fun getPcTaskRule(): String? {
            return pcTaskRule
        }

        fun setPcTaskRule(pcTaskRule: String?) {
            this.pcTaskRule = pcTaskRule
        }
    }
}
