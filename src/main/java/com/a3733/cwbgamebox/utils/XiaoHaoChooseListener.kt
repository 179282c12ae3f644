/*
 * Picks one account from the returned list and hands it to onSelect. An empty list yields
 * onSelect(null), and a single entry is chosen automatically. Several entries open a
 * XiaohaoCouponSelectDialog whose selection goes through selectXiaoHaoAccount. onDialogReady lets
 * the caller hold or configure the dialog before it is shown.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog
import com.blankj.utilcode.util.CollectionUtils

/**
 * 统一选择小号回调
 */
class XiaoHaoChooseListener(
    private val onSelect: (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?) -> Unit,
    private val activity: Activity,
    private val onDialogReady: (XiaohaoCouponSelectDialog) -> Unit
) : ResponseListener<JBeanXiaoHaoChooseAccount?>() {

    override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
        try {
            val data = bean?.data
            // With no data, onSelect is not called at all, unlike the empty-list case.
            if (data == null) {
                ProgressDialogUtils.dismiss()
                return
            }
            val list = data.list
            if (CollectionUtils.isEmpty(list)) {
                ProgressDialogUtils.dismiss()
                onSelect(null)
                return
            }
            // The single entry is passed without dismissing the progress dialog, so onSelect runs
            // while it is still visible.
            if (list.size == 1) {
                onSelect(list[0])
            } else {

                // Skips building the dialog if the activity is dead, in which case onSelect is
                // never called.
                if (ActivityUtils.isActivityDead(activity)) {
                    ProgressDialogUtils.dismiss()
                    return
                }
                
                val dialog = XiaohaoCouponSelectDialog(activity)
                dialog.initData(list, null)
                onDialogReady(dialog)
                dialog.setOnSelectListener { b ->
                    selectXiaoHaoAccount(activity, onSelect, b)
                }
                dialog.show()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ProgressDialogUtils.dismiss()
        }
    }

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }

    companion object {
        /**
         * 显示进度后交给统一回调
         */
        private fun selectXiaoHaoAccount(
            activity: Activity,
            onSelect: (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?) -> Unit,
            bean: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?
        ) {
            // Showing progress first matches the single-entry path, where onSelect also runs with
            // the progress dialog visible.
            ProgressDialogUtils.show(activity)
            onSelect(bean)
        }
    }
}
