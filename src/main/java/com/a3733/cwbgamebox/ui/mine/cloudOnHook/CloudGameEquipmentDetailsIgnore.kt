/*
 * A callback that takes an optional equipment bean and does nothing with it.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import com.a3733.cwbgamebox.bean.BeanCloudEquipment

private object CloudGameEquipmentDetailsIgnore : (BeanCloudEquipment.EquipmentBean?) -> Unit {
    override fun invoke(bean: BeanCloudEquipment.EquipmentBean?) {
    }
}
