/*
 * Handles the server reply to a collect request on the comment details screen. On success it
 * closes the progress dialog, toasts any message, copies the returned status onto the comment and
 * the collection icon, and then records a tracking event. On failure it only closes the dialog.
 */
package com.a3733.cwbgamebox.ui.home

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGameStars
import com.a3733.gamebox.bean.cy.BeanComment

class CollectResponseListener(
    private val comment: BeanComment?,
    private val activity: GameCommentDetailsActivity
) :
    ResponseListener<JBeanGameStars>() {

    override fun onOk(bean: JBeanGameStars?) {
        ProgressDialogUtils.dismiss()
        if (bean != null) {
            if (bean.msg != null) {
                ToastUtils.show(activity, bean.msg)
            }
        }
        if (bean != null) {
            if (bean.data != null) {
                comment?.setCollectionStatus(bean.data.status)
                // Status 1 selects the icon; any other value, such as 0, clears it.
                activity.binding.ivCollection.isSelected = bean.data.status == 1
            }
        }

        // The tracking event fires on every successful reply, even when bean or its data is null.
        SensorsDataMagic.trackEventWithProperties(
            "collect_button_click",
            SensorsDataMagic.GamePostCollectProperties(comment)
        )
    }

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }
}
