/*
 * Reports the result of a sandbox data clear: it dismisses the progress dialog, then shows success
 * only for the exact string "OK.".
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

internal class ClearResultCallback(
    private val adapter: NewMyGameListAdapter
) : (String) -> Unit {
    override fun invoke(result: kotlin.String) {
        ProgressDialogUtils.dismiss()
        ToastUtils.show(
            adapter.mActivity,
            if ("OK." == result) "清除成功" else "清除失败"
        )
    }
}
