/*
 * Holds two helpers for the rental-account screens. One toggles a favourite on the server behind a
 * progress dialog, then broadcasts the result over RxBus and reports it through an optional
 * callback. The other turns a price string and a day count into a two-decimal total.
 */
package com.a3733.gamebox.vest.zuhao.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBaseBoolean
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhCollectEvent

object ZhCommonUtil {
    /**
     * A blocking progress dialog stays up until the request returns. On success the callback gets
     * the requested state; on failure it gets the opposite, unchanged state, so callers can set
     * their UI from it either way. Only a successful removal shows a toast.
     */
    fun collect(
        mActivity: Activity, id: String, doCollect: Boolean,
        onResultCallback: ((success: Boolean) -> Unit)?
    ) {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().favoriteGame(
            "3",
            id,
            !doCollect,
            mActivity,
            object : ResponseListener<JBeanBaseBoolean>() {
                override fun onOk(data: JBeanBaseBoolean?) {
                    ProgressDialogUtils.dismiss()
                    RxBus.getDefault().post(RxBusZhCollectEvent(doCollect))
                    onResultCallback?.invoke(doCollect)
                    if (!doCollect) {
                        ToastUtils.show(mActivity, "已取消收藏")
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                    onResultCallback?.invoke(!doCollect)
                }
            }
        )
    }

    /**
     * 计算出租金额
     */
    @SuppressLint("DefaultLocale")
    fun formatPrice(price: String, days: Int): String {
        if (TextUtils.isEmpty(price)) return ""
        try {
            val f = price.toFloat()
            // Prices below 1 and prices from 1 up use different multipliers. For example, "0.5"
            // for 7 days gives 0.5*24*3 = 36.00, and "2" for 30 days gives 2*11 = 22.00. Day
            // counts other than 1, 7 or 30, and prices that fail to parse, fall through to an
            // empty string.
            if (f < 1) {
                if (days == 1) return String.format("%.2f", f * 24)
                if (days == 7) return String.format("%.2f", f * 24 * 3)
                if (days == 30) return String.format("%.2f", f * 24 * 5)
            } else {
                if (days == 1) return String.format("%.2f", f * 5)
                if (days == 7) return String.format("%.2f", f * 7)
                if (days == 30) return String.format("%.2f", f * 11)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return ""
    }
}
