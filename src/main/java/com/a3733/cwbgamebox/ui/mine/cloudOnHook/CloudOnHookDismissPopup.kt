/*
 * An equipment listener that closes the activity's popup and ignores which item was passed.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import com.a3733.cwbgamebox.bean.BeanCloudEquipment

private class CloudOnHookDismissPopup(private val activity: CloudOnHookActivity)
    : (BeanCloudEquipment.EquipmentBean) -> Unit {

    override fun invoke(it: BeanCloudEquipment.EquipmentBean) {
        activity.popup?.dismiss()
    }
}
