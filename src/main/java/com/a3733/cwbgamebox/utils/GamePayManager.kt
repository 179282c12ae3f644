/*
 * Runs a two-step game purchase and then confirms it. createBuyGameOrder creates an order, and
 * createSecondOrder fetches payment data for it and routes by payway key to a browser, web view,
 * QR dialog or straight to confirmation. checkPayResult and showOrderConfirmDialog then ask the
 * user, and queryOrderStatus checks the order with the server. The shared fields hold one purchase
 * at a time: a new order clears them and the status query clears the orders again.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.bean.BuyGameInfo
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder2
import com.a3733.cwbgamebox.event.GamePaySuccessEvent
import com.a3733.cwbgamebox.ui.mine.PayLoadingActivity
import com.a3733.cwbgamebox.widget.dialog.ConfirmNewDialog
import com.a3733.cwbgamebox.widget.dialog.GamePayQrcodeDialog
import com.a3733.cwbgamebox.widget.dialog.GamePaySuccessDialog
import com.a3733.gamebox.api.ApiUrl
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.zhekouo.yyx.R

/**
 * Shared through getInstance, so all screens see the same in-flight order, and starting a new
 * purchase overwrites the previous one.
 */
class GamePayManager {
    var game: BeanGame? = null
    var payway: BuyGameInfo.PaywayList? = null
    /**
     * First-step response; its orderId and orderType feed both getPayUrl and getGameOrderStatus.
     */
    var buyOrder: CreateBuyGameOrder? = null
    /**
     * Second-step response; checkPayResult shows nothing until both this and buyOrder are set.
     */
    var buyOrder2: CreateBuyGameOrder2? = null
    /**
     * Kept so repeated checks within one purchase reuse a single dialog; reset when a new order
     * starts.
     */
    var confirmDialog: ConfirmNewDialog? = null

    @Synchronized
    fun checkPayResult(mActivity: Activity?, from: Int) {
        synchronized(Unit) {
            // #不显示弹框
            if (from == 1) {
                return;
            }

            // Also returns after queryOrderStatus has cleared the orders, so a late check does
            // nothing until the next purchase.
            if (buyOrder == null) return
            if (buyOrder2 == null) return
            showOrderConfirmDialog(mActivity)
        }
    }

    fun createBuyGameOrder(activity: Activity?, mBeanGame: BeanGame?, payModeBean: BuyGameInfo.PaywayList?) {
        // Cleared first so a stale order or dialog from an earlier purchase can't be confirmed
        // against this one.
        confirmDialog = null
        buyOrder = null
        buyOrder2 = null
        ProgressDialogUtils.c(activity, "唤起支付中,请稍等...")
        game = mBeanGame
        payway = payModeBean
        HttpApi.getInstance()
            .createGameOrder(activity, game?.id, payway?.key, object : ResponseListener<CreateBuyGameOrder>() {
                override fun onOk(bean: CreateBuyGameOrder?) {
                    buyOrder = bean
                    // A positive code means the order was created, so its data goes to the second
                    // request; otherwise the flow stops here.
                    if (bean?.code!! > 0) {
                        createSecondOrder(activity, bean?.data)
                    } else {
                        ProgressDialogUtils.a()
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.a()
                    // Only -33 gets a dialog here: it offers recharging, and button 1 opens
                    // ptbChargeUrl with a menu entry for platform coin details. Other error codes
                    // show nothing from this method.
                    when (errCode) {
                        -33 -> {
                            if (activity == null) return
                            ConfirmNewDialog(
                                activity, "您的平台币不足，请充值后进行购买~", "", "去充值"
                            ).apply {
                                onClickLister = {
                                    if (it == 1) {
                                        SharedPreferMagic.getInstance().ptbChargeUrl
                                            .let { url ->
                                                WebViewActivity.start(
                                                    activity, url, WebViewActivity.WebMenu(
                                                        activity.getString(R.string.platform_currency_details), ApiUrl.Sdk.platCoinDetailUrl()
                                                    ), true
                                                )
                                            }
                                    }
                                }
                            }.show()
                        }
                    }
                }
            })
    }

    /**
     * 创建游戏购买订单
     */
    fun createSecondOrder(activity: Activity?, data: CreateBuyGameOrder.Data?) {
        HttpApi.getInstance()
            .getPayUrl(activity, data?.orderId, data?.orderType.toString(), payway?.key, object : ResponseListener<CreateBuyGameOrder2>() {
                override fun onOk(bean: CreateBuyGameOrder2?) {
                    buyOrder2 = bean
                    val code = bean?.code!!
                    ProgressDialogUtils.a()
                    if (code > 0) {
                        // A positive code routes by payway key: the QR keys show a QR dialog, "wx"
                        // and "zfb" open a page as type 1 and 0, and "ptb" goes straight to the
                        // confirmation check. Unknown keys do nothing.
                        when (payway?.key) {
                            "wx_ewm" -> {
                                bean?.data?.qrCode.let {
                                    // A missing qrCode returns from onOk without showing anything.
                                    it ?: return
                                    showQrcodeDialog(activity, it)
                                }
                            }
                            "wx" -> openPage(activity, 1, bean)
                            "ptb" -> checkPayResult(activity, 3)
                            "zfb" -> openPage(activity, 0, bean)
                            "zfb_dmf_ewm" -> bean?.data?.qrCode.let {
                                it ?: return
                                showQrcodeDialog(activity, it)
                            }
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.a()
                }
            })
    }

    private fun openPage(mActivity: Activity?, type: Int, bean: CreateBuyGameOrder2?) {
        // Type 0 prefers alipay_url in the browser, then html in PayLoadingActivity. Any other
        // type prefers param_url in the browser, then url in WebViewActivity. Either toasts when
        // both fields are empty.
        if (type == 0) {
            if (!TextUtils.isEmpty(bean?.data?.alipay_url)) {
                openUrlInBrowser(mActivity, bean?.data?.alipay_url ?: return)
            } else if (!TextUtils.isEmpty(bean?.data?.html)) {
                PayLoadingActivity.start(mActivity, bean?.data?.html)
            } else {
                ToastUtils.b(mActivity, "支付链接或者数据不存在")
            }
        } else {
            if (!TextUtils.isEmpty(bean?.data?.param_url)) {
                openUrlInBrowser(mActivity, bean?.data?.param_url ?: return)
            } else if (!TextUtils.isEmpty(bean?.data?.url)) {
                WebViewActivity.start(mActivity, bean?.data?.url)
            } else {
                ToastUtils.b(mActivity, "支付链接或者数据不存在")
            }
        }
    }

    /**
     * 查询订单状态
     */
    fun queryOrderStatus(activity: Activity?) {
        // Checks the first-step order, not buyOrder2; if buyOrder is already null, the ids sent
        // are null.
        HttpApi.getInstance().getGameOrderStatus(activity, buyOrder?.data?.orderId, buyOrder?.data?.orderType.toString(),
            object : ResponseListener<CreateBuyGameOrder2>() {
                override fun onOk(bean: CreateBuyGameOrder2?) {
                    // On success it shows a dialog with the order id and amount; clicking it
                    // builds a GamePaySuccessEvent for the game saved when the order was created.
                    if (bean?.code!! > 0) {
                        ToastUtils.b(activity, "支付成功")
                        val dialog: GamePaySuccessDialog? = if (activity != null) {
                            GamePaySuccessDialog(activity, buyOrder?.data?.orderId,
                                buyOrder?.data?.orderInfo?.amount)
                        } else null
                        dialog?.apply {
                            onClickLister = { RxBus.b().e(GamePaySuccessEvent(game)) }
                        }?.show()
                    }
                    // Cleared whatever the result, so each purchase is queried once and later
                    // checks return early.
                    buyOrder = null
                    buyOrder2 = null
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    buyOrder = null
                    buyOrder2 = null
                }
            })
    }

    /**
     * 通过浏览器打开url
     */
    fun openUrlInBrowser(mActivity: Activity?, url: String) {
        // Exceptions are caught, such as when no app handles the VIEW intent; a null activity
        // starts nothing.
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            mActivity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showQrcodeDialog(activity: Activity?, url: String) {
        val dialog: GamePayQrcodeDialog? = if (activity != null) {
            GamePayQrcodeDialog(activity, url)
        } else null
        dialog?.apply {
            // The button re-enters the confirmation flow with from = 2.
            onBtnClickListener = {
                checkPayResult(activity, 2)
            }
        }?.show()
    }

    fun showOrderConfirmDialog(activity: Activity?) {
        // Built only once per purchase; with a null activity it stays null and nothing is shown.
        if (confirmDialog == null) {
            confirmDialog = if (activity != null) {
                ConfirmNewDialog(activity, "是否支付成功", "否", "是")
            } else null
        }
        confirmDialog?.apply {
            // The listener is set again on each call, so the query uses the activity from the
            // latest call.
            onDismissClickLister = {
                queryOrderStatus(activity)
            }
        }?.show()
    }

    companion object {
        @Synchronized
        fun getInstance(): GamePayManager {
            // Lazy creation; @Synchronized keeps concurrent first calls from creating two
            // managers.
            if (instance == null) {
                instance = GamePayManager()
            }
            return instance!!
        }

        private var instance: GamePayManager? = null
    }
}
