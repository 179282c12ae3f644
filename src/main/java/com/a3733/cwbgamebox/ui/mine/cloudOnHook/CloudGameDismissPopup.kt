/*
 * A listener that dismisses the fragment's popup whichever equipment item it receives.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import com.a3733.cwbgamebox.bean.BeanCloudEquipment

private class CloudGameDismissPopup(private val fragment: CloudGameViewFragment2) :
    Function1<BeanCloudEquipment.EquipmentBean, Unit> {
    override fun invoke(it: BeanCloudEquipment.EquipmentBean) {
        fragment.popup?.dismiss()
    }
}
