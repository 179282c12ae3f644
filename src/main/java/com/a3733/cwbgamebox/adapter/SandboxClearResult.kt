/*
 * Subscriber for the sandbox data-clear result: calls ProgressDialogUtils.a(), then reports
 * success only when the emitted text is exactly "OK.".
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

internal class SandboxClearResult(val adapter: MyGameListAdapter) : Function1<String, Unit> {

    override fun invoke(s: String) {
        ProgressDialogUtils.a()
        ToastUtils.b(adapter.activity, if ("OK." == s) "清除成功" else "清除失败")
    }
}
