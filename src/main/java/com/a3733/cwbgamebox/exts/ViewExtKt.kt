package com.a3733.cwbgamebox.exts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import cn.melsavio.libraries.base.BaseSensorsDataActivity
import com.a3733.gamebox.magic.StatisticsMagic
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 防止重复点击事件 1000毫秒内的点击会被过滤
 * 添加Sensors App 点击事件打点
 * @param eventId 点击事件名
 */
@SuppressLint("CheckResult")
fun View.clickEvent(eventId: String?,moduleName: String?, listener: (() -> Unit)? = null) {
    // Login is off and no context is passed; moduleName is the only field forwarded.
    clickEventNoFast(eventId, false,null, listener,moduleName)
}
@SuppressLint("CheckResult")
fun View.clickEventWithLogin(eventId: String?, isNeedLogin: Boolean = false,context: Context? = null , listener: (() -> Unit)? = null) {
    // Passes a null moduleName, so a BaseSensorsDataActivity host gets currentModule cleared on
    // every click.
    clickEventNoFast(eventId, isNeedLogin, context,listener, null)
}

@SuppressLint("CheckResult")
fun View.clickEventNoFast(eventId: String?,isNeedLogin: Boolean = false,context: Context? = null , listener: (() -> Unit)? = null,moduleName: String? = null) {
    // Only the first click in each 1000 ms window passes; later clicks in that window are dropped.
    RxView.clicks(this)
        .throttleFirst(1000, TimeUnit.MILLISECONDS) //防止重复点击
        .subscribe {//争对Activity
        // Set before the listener runs, so the listener already sees this click's module.
        if (this.context is BaseSensorsDataActivity) {
            (this.context as BaseSensorsDataActivity).currentModule = moduleName
        }
            listener?.invoke()
            //打点
            if (this.context is Activity) {
                StatisticsMagic.getInstance().recordEvent(
                    this.context as Activity, eventId
                )
            } else {
                // With a non-Activity context the event is only logged, not recorded.
                Log.e("clickEventNoFast", "Activity为空，eventId=$eventId")
            }
        }
}
