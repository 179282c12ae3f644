/*
 * Response wrapper nesting data, then info, which describes a package build with its download URL,
 * timestamps and update fields.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanStatistics
import com.a3733.gamebox.bean.JBeanBase

class BeanSandboxSdkInfo(
    var data: BeanData?
) : JBeanBase() {

    data class BeanData(var info: BeanInfo?)

    /**
     * Only version and is_force are non-null, each defaulting to 0.
     */
    data class BeanInfo(
        var id: Int?,
        var package_name: String?,
        var version: Int = 0,
        var down_url: String?,
        var create_time: Long?,
        var update_time: Long?,
        var is_force: Int = 0,
        var update_msg: String?,
        var interval: Long?
    ) : BeanStatistics()
}
