/*
 * Runs a two-step payment for an item. startPay creates a purchase order, createPayOrder requests
 * a payment link for the chosen channel, and launchPay opens it in a browser, a loading page or a
 * web view. The order and the payment response are kept in shared fields, so tryShowConfirmDialog
 * can ask the user whether payment succeeded once both exist. Dismissing that dialog queries the
 * order status, posts a success event on RxBus and clears both fields. Callers share one instance
 * through the companion.
 */
package com.a3733.gamebox.vest.zuhao.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder2
import com.a3733.cwbgamebox.ui.mine.PayLoadingActivity
import com.a3733.cwbgamebox.widget.dialog.ConfirmNewDialog
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.vest.zuhao.bean.ZhBuyGameOrderData
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhPayResultEvent

class ZhPayManager {

    /**
     * Item being paid for; its id is sent when creating the order and is put into the success
     * event.
     */
    private var currentItem: ZhItemBean? = null

    private var order: CreateBuyGameOrder? = null
    private var payOrder: CreateBuyGameOrder2? = null
    private var confirmDialog: ConfirmNewDialog? = null

    /**
     * Channel chosen in startPay. It also picks the pay type string in createPayOrder and the
     * branch taken in launchPay.
     */
    private var wxPay = true

    /**
     * Does nothing until both requests of the current startPay have returned, so calling it before
     * the payment link has been fetched shows no dialog.
     */
    @Synchronized
    fun tryShowConfirmDialog(mActivity: Activity?) {
        synchronized(Unit) {
            if (order == null || payOrder == null) {
                return
            }
            showConfirmDialog(mActivity)
        }
    }

    /**
     * Clears the dialog and both order fields first, so data from a previous attempt cannot
     * trigger the confirm dialog. The progress dialog stays up until the second request returns or
     * a step fails.
     */
    fun startPay(activity: Activity?, mItemBean: ZhItemBean?, isWxPay: Boolean, amount: String) {
        if (confirmDialog != null) confirmDialog = null
        order = null
        payOrder = null

        ProgressDialogUtils.show(activity, "唤起支付中,请稍等...")
        currentItem = mItemBean
        wxPay = isWxPay
        HttpApi.getInstance().createZhBuyGameOrder(
            activity,
            currentItem?.id,
            amount,
            isWxPay,
            object : ResponseListener<ZhBuyGameOrderData?>() {
                override fun onOk(bean: ZhBuyGameOrderData?) {
                    // The nested data of this response carries the order id and type used later by
                    // createPayOrder and confirmPayResult.
                    order = bean?.data
                    if (null == bean || bean.code != 1) {
                        ProgressDialogUtils.dismiss()
                    } else {
                        createPayOrder(activity, bean.data?.data)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    private fun createPayOrder(activity: Activity?, data: CreateBuyGameOrder.Data?) {
        // WeChat maps to "wx" and any other choice to "zfb_dmf". The same flag is passed on to
        // launchPay as 1 or 0.
        val payType = if (wxPay) "wx" else "zfb_dmf"
        HttpApi.getInstance().getPayUrl(
            activity,
            data?.orderId, data?.orderType.toString(), payType,
            object : ResponseListener<CreateBuyGameOrder2?>() {
                override fun onOk(bean: CreateBuyGameOrder2?) {
                    payOrder = bean
                    val code = bean?.code!!
                    ProgressDialogUtils.dismiss()
                    // Only a positive code opens the payment; otherwise payOrder is still stored
                    // but nothing is launched.
                    if (code > 0) launchPay(
                        activity,
                        if (wxPay) 1 else 0,
                        bean
                    )
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    /**
     * For each channel an external link is preferred over inline data: alipay_url then html for
     * type 0, and param_url then url otherwise. When none is present, a toast is shown instead.
     */
    private fun launchPay(mActivity: Activity?, type: Int, bean: CreateBuyGameOrder2?) {
        if (type == 0) {
            //支付宝支付
            // H5链接
            if (!bean?.data?.alipay_url.isNullOrEmpty()) { //H5链接规则
                if (bean == null || bean.data == null || bean.data?.alipay_url == null) return
                openUrl(mActivity, bean.data?.alipay_url)
                return
            } else if (!bean?.data?.html.isNullOrEmpty()) { //Html规则
                PayLoadingActivity.start(mActivity, bean?.data?.html)
                return
            }
        } else {
            //微信支付
            if (!bean?.data?.param_url.isNullOrEmpty()) { // 微信H5链接规则
                if (bean == null || bean.data == null || bean.data?.param_url == null) return
                openUrl(mActivity, bean.data?.param_url)
                return
            } else if (!bean?.data?.url.isNullOrEmpty()) { //微信原生支付规则
                WebViewActivity.start(mActivity, bean?.data?.url)
                return
            }
        }
        ToastUtils.show(mActivity, "支付链接或者数据不存在")
    }

    /**
     * Reads the id and type saved in order, so it must run before those fields are cleared. Both
     * fields are reset whatever the outcome, which keeps tryShowConfirmDialog from showing the
     * dialog again for the same payment.
     */
    private fun confirmPayResult(activity: Activity?) {
        //order消失说明支付唤起的弹窗，并且在返回后调用了支付结果确认接口
        HttpApi.getInstance().getGameOrderStatus(
            activity,
            order?.data?.orderId,
            order?.data?.orderType.toString(),
            object : ResponseListener<CreateBuyGameOrder2?>() {
                override fun onOk(data: CreateBuyGameOrder2?) {
                    if (data?.code!! > 0) {
                        ToastUtils.show(activity, "支付成功")
                        RxBus.getDefault().post(
                            RxBusZhPayResultEvent(
                                currentItem?.id,
                                true
                            )
                        )
                    }
                    order = null
                    payOrder = null
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    order = null
                    payOrder = null
                }
            })
    }


    fun openUrl(mActivity: Activity?, url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            mActivity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog is reused across calls until startPay drops it. The dismiss handler is reassigned
     * every time, so the status check uses the latest activity. With a null activity and no
     * existing dialog, nothing is shown.
     */
    fun showConfirmDialog(c: Activity?) {
        if (confirmDialog == null) {
            val title = "是否支付成功"
            confirmDialog = if (c != null) ConfirmNewDialog(c, title, "否", "是") else null
            confirmDialog?.setRightBtn(R.drawable.shape_ff4052_r18)
        }
        confirmDialog?.onDismissClickLister = { confirmPayResult(c) }
        confirmDialog?.show()
    }

    companion object {
        private var sInstance: ZhPayManager? = null

        /**
         * Created lazily on first access; the synchronized getter keeps concurrent first calls
         * from creating two instances.
         */
        @get:Synchronized
        val instance: ZhPayManager
            get() {
                if (sInstance == null) {
                    sInstance = ZhPayManager()
                }
                return sInstance!!
            }
    }
}
