/*
 * Callback for a game-info lookup: a null or empty list shows a launch-failure toast, and
 * otherwise the first entry is launched through WeChatGameManager.
 */
package com.tencent.wxgame

import android.app.Activity
import cn.melsavio.libraries.util.ToastUtils
import com.tencent.wxgame.bean.WeChatGameInfoBean

class StartWxGameCallback(private val activity: Activity) : (List<WeChatGameInfoBean.GameInfo>?) -> Unit {
    override fun invoke(list: List<WeChatGameInfoBean.GameInfo>?) {
        if (list.isNullOrEmpty()) {
            ToastUtils.b(activity, "启动失败")
        } else {
            val info = list[0]
            WeChatGameManager.launchWxGame(activity, info)
        }
    }
}
