/*
 * Wraps one nullable BeanCloudEquipment.EquipmentBean as the data of a JBeanBase response.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanCloudScreenshot(
    var data: BeanCloudEquipment.EquipmentBean?
) : JBeanBase()
