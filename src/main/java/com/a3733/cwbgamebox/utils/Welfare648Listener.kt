/*
 * Receives the welfare details reply, dismisses the progress dialog and hands non-null data to the
 * onLoaded lambda. A failure or null data only dismisses the dialog.
 */
package com.a3733.cwbgamebox.utils

import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.bean.BeanWelfareDetails
import com.a3733.gamebox.api.ResponseListener

class Welfare648Listener(
    private val onLoaded: (BeanWelfareDetails.DataBean) -> Unit
) : ResponseListener<BeanWelfareDetails?>() {

    override fun onOk(bean: BeanWelfareDetails?) {
        ProgressDialogUtils.dismiss()
        bean?.data?.let { data ->
            onLoaded(data)
        }
    }

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }
}
