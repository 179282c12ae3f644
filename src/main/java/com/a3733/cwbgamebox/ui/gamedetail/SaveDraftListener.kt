/*
 * Handles a draft-save response: both outcomes dismiss the progress dialog, and only success shows
 * the server message and closes the PublishActivity, so a failed save keeps the editor open.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase

class SaveDraftListener(private val publishActivity: PublishActivity) :
    ResponseListener<JBeanBase?>() {

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }

    override fun onOk(bean: JBeanBase?) {
        ProgressDialogUtils.dismiss()
        ToastUtils.show(publishActivity.mActivity, bean?.msg)
        publishActivity.finish()
    }
}
