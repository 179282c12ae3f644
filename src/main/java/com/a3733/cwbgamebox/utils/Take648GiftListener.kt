/*
 * Receives the account list fetched before a gift claim. It either reports that nothing can be
 * claimed or hands the list to CommonUtils.takeGiftForAccounts, wrapping the caller's listener in
 * a Take648GiftCallback so the result comes back to it.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.util.jk.OnListener2

/**
 * 648 礼包领取 → 小号列表回调
 */
class Take648GiftListener(
    private val listener: OnListener2<BeanCard?, String?>?,
    private val activity: Activity,
    private val card: BeanCard?
) : ResponseListener<JBeanXiaoHaoChooseAccount?>() {

    override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
        ProgressDialogUtils.dismiss()
        bean?.let { jBean ->
            if (jBean.code > 0) {
                val list = jBean.data?.list
                if (list.isNullOrEmpty()) {
                    listener?.onResult(null, jBean.msg)
                } else {
                    CommonUtils.takeGiftForAccounts(
                        activity, card, list, true,
                        Take648GiftCallback(listener)
                    )
                }
            }
        }
    }

    override fun onNg(errCode: Int, errMsg: String) {
        ProgressDialogUtils.dismiss()
        // The listener hears of a failure only for errCode 0; other codes just dismiss the
        // progress dialog.
        if (errCode == 0) {
            listener?.onResult(null, errMsg)
        }
    }
}
