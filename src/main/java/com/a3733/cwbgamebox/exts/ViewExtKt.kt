/*
 * Click helpers for views. Each throttles a view's clicks with RxView so only the first click in
 * every 1000 ms window gets through, can send a logged-out user to LoginActivity instead of
 * running the click, runs the callback, then records a StatisticsMagic event against the host
 * Activity. Two subscribers do the work: clickEventNoFast, which also sets currentModule on a
 * BaseSensorsDataActivity and accepts an explicit context for the login screen, and
 * clickEventWithLoginForAction, which hands the clicked View to its action. Every other function
 * here forwards to one of these two.
 */
@file:JvmName("ViewExtKt")

package com.a3733.cwbgamebox.exts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import cn.melsavio.libraries.base.BaseSensorsDataActivity
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 防止重复点击事件 1000毫秒内的点击会被过滤
 * 添加Sensors App 点击事件打点
 * @param eventId 点击事件名
 */
@SuppressLint("CheckResult")
fun View.clickEvent(eventId: String?,moduleName: String?, listener: (() -> Unit)? = null) {
    // clickEvent never requires login; it is the only wrapper that passes a moduleName through.
    clickEventNoFast(eventId, false,null, listener,moduleName)
}
@SuppressLint("CheckResult")
fun View.clickEventWithLogin(eventId: String?, isNeedLogin: Boolean = false,context: Context? = null , listener: (() -> Unit)? = null) {
    clickEventNoFast(eventId, isNeedLogin, context,listener, null)
}

@SuppressLint("CheckResult")
fun View.clickEventNoFast(eventId: String?,isNeedLogin: Boolean = false,context: Context? = null , listener: (() -> Unit)? = null,moduleName: String? = null) {
    // The login check runs before the module is set and before the listener, so a blocked click
    // neither runs the listener nor records an event.
    RxView.clicks(this)
        .throttleFirst(1000, TimeUnit.MILLISECONDS) //防止重复点击
        .subscribe {//争对Activity
            // The login screen opens from the explicit context if one is given, else from the
            // view's context; if that is not an Activity, nothing opens but the click is still
            // dropped.
            if (isNeedLogin && !UserMagic.getInstance().isLoggedIn) {
                ((context ?: this.context) as? Activity)?.let { LoginActivity.startForResult(it) }
                return@subscribe
            }
        // currentModule is assigned before the listener runs, so the listener sees it; a null
        // moduleName, which every wrapper except clickEvent passes, overwrites the field with
        // null.
        if (this.context is BaseSensorsDataActivity) {
            (this.context as BaseSensorsDataActivity).currentModule = moduleName
        }
            listener?.invoke()
            //打点
            if (this.context is Activity) {
                // Recording happens after the listener and always uses the view's own context,
                // never the explicit context parameter.
                StatisticsMagic.getInstance().recordEvent(
                    this.context as Activity, eventId
                )
            } else {
                Log.e("clickEventNoFast", "Activity为空，eventId=$eventId")
            }
        }
}

/**
 * Java 侧的同名入口，与 [clickEventWithLogin] 相同：防止重复点击并打点
 */
@SuppressLint("CheckResult")
fun View.clickWithEvent(eventId: String?, isNeedLogin: Boolean = false, context: Context? = null, listener: (() -> Unit)? = null) {
    clickEventNoFast(eventId, isNeedLogin, context, listener, null)
}

/**
 * 防止重复点击 1000毫秒内的点击会被过滤，并记录点击事件
 * @param clickId 点击事件名（接口下发的 click_id）
 * @param checkLogin 为 true 且未登录时去登录，本次点击不执行
 * @param eventId 点击事件名，clickId 为空时使用
 * @param clickAction 点击时先执行
 * @param function 点击时在 clickAction 之后执行
 */
fun View.throttleClick(
    clickId: String? = null,
    checkLogin: Boolean = false,
    eventId: String? = null,
    clickAction: (() -> Unit?)? = null,
    function: (() -> Unit)? = null
) {
    // clickId wins over eventId: clickId "a" with eventId "b" records "a", and if both are null,
    // null is recorded.
    clickWithLoginFlag(clickId ?: eventId, checkLogin) {
        clickAction?.invoke()
        function?.invoke()
    }
}

/**
 * 防止重复点击并打点，点击事件名为 clickId
 */
fun View.trackClick(clickId: String?, listener: () -> Unit) {
    clickWithLoginFlag(clickId, false, listener)
}

/**
 * 防止重复点击并打点；checkLogin 为 true 且未登录时去登录，本次点击不执行
 */
fun View.clickWithLoginFlag(clickId: String?, checkLogin: Boolean = false, listener: () -> Unit) {
    // The lambda drops the View argument, so the listener takes no parameters.
    clickEventWithLoginForAction(clickId, checkLogin) { listener() }
}

/**
 * 同 [clickWithLoginFlag]，action 收到被点击的 View
 */
@SuppressLint("CheckResult")
fun View.clickEventWithLoginForAction(clickId: String?, checkLogin: Boolean = false, action: (View) -> Unit) {
    RxView.clicks(this)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe {
            // The Activity is resolved once per click and serves both the login redirect and the
            // event record.
            val activity = this.context as? Activity
            if (checkLogin && !UserMagic.getInstance().isLoggedIn) {
                activity?.let { LoginActivity.startForResult(it) }
                return@subscribe
            }
            action(this)
            //打点
            if (activity != null) {
                StatisticsMagic.getInstance().recordEvent(activity, clickId)
            } else {
                Log.e("clickEventWithLogin", "Activity为空，clickId=$clickId")
            }
        }
}
