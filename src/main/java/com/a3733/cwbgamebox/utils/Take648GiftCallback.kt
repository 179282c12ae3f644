/*
 * Adapts the gift callback interface to an OnListener2 by passing the claimed card and message
 * straight through on success.
 */
package com.a3733.cwbgamebox.utils

import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.util.jk.OnListener2

/**
 * 648 礼物领取回调 → 传递给调用方 listener
 */
class Take648GiftCallback(
    private val listener: OnListener2<BeanCard?, String?>?
) : CommonUtils.GetGiftCallBack {

    override fun onSuccess(card: BeanCard?, msg: String?) {
        listener?.onResult(card, msg)
    }
}
