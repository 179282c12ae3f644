/*
 * Selection callback for CloudGameViewFragment2. Selecting an item fetches its details only when
 * it differs from currentEquipment, so re-selecting the current one sends no request. Returning an
 * item to normal does nothing.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.gamebox.util.select.SelectManager

class CloudGameSelectCallback(private val fragment: CloudGameViewFragment2)
    : SelectManager.SelectCallback<BeanCloudEquipment.EquipmentBean?> {

    override fun onNormal(index: Int, item: BeanCloudEquipment.EquipmentBean?) {
    }

    override fun onSelected(index: Int, item: BeanCloudEquipment.EquipmentBean?) {
        if (fragment.currentEquipment != item) {
            fragment.getEquipmentDetails(item)
        }
    }


}
