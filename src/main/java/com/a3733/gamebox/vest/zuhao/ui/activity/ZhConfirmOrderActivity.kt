/*
 * Shows an order confirmation screen for the item passed in through the intent, where the user
 * picks a rental period and a payment method and then starts payment. initData2 reads the item
 * from the intent, and onCreate fills in the header, the price grid and the payment list. The
 * chosen unit price and payment method are held in payPrice and useWechatPay, and requestPayment
 * reads both when the pay button is tapped. Payment starts only after a fresh user-info request
 * reports authStatus 2; any other status opens a dialog that leads to identity verification.
 */
package com.a3733.gamebox.vest.zuhao.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ProgressDialogUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUserEx
import com.a3733.gamebox.bean.JBeanUserEx
import com.a3733.gamebox.databinding.ActivityZhConfirmOrderBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.vest.zuhao.adapter.ZhConfirmOrderPaymentAdapter
import com.a3733.gamebox.vest.zuhao.adapter.ZhConfirmOrderPriceAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhConfirmOrderLocalItem
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.dialog.ZhHaoAlertDialog
import com.a3733.gamebox.vest.zuhao.ui.mine.ZhHaoIdentityVerificationActivity
import com.a3733.gamebox.vest.zuhao.utils.ZhCommonUtil
import com.a3733.gamebox.vest.zuhao.utils.ZhPayManager
import com.jakewharton.rxbinding2.view.RxView

import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class ZhConfirmOrderActivity : BaseVBActivity<ActivityZhConfirmOrderBinding>() {

    /**
     * Holds the "item" extra, or null when the extra is absent. With a null item the price list
     * stays empty and payPrice stays 0.0.
     */
    var item: ZhItemBean? = null

    /**
     * Index of the chosen price entry, which is passed to numLayout as pricePosition. It starts at
     * 0, the first entry.
     */
    var selectedPricePosition: Int = 0
    /**
     * Unit price of the selected period; the amount charged is this value times the quantity in
     * numLayout.
     */
    var payPrice: Double = 0.0
    /**
     * True while payment row 0 is selected, and it defaults to true to match that first row.
     */
    var useWechatPay: Boolean = true

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch this screen. The item travels
         * as a Serializable extra under the key "item", which initData2 reads back.
         */
        fun start(context: Context, itemBean: ZhItemBean?) {
            val intent = Intent(context, ZhConfirmOrderActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("item", itemBean)
            context.startActivity(intent)
        }
    }

    override fun isSlidrEdgeEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zh_confirm_order
    }

    override fun initData2() {
        intent?.let {
            item = it.getSerializableExtra("item") as ZhItemBean?
        }
    }

    fun initListener() {
        // throttleFirst drops any tap within 1000 ms of a handled one, so a quick double tap
        // cannot send two payment requests. A user who is not logged in is sent to login and no
        // payment is attempted.
        RxView.clicks(binding.tvToPay)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(mActivity)
                    return@subscribe
                }
                requestPayment()
            }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(getString(R.string.product_detail_page))
        // 8 is the value of View.GONE.
        setToolbarLineViewVisibility(8)
        setupStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GlideUtils.loadRounded(
            mActivity,
            item?.titlepic,
            binding.ivIcon,
            12f,
            R.drawable.shape_place_holder10
        )
        binding.tvTitle.text = item?.newstext
        binding.tvGameName.text = "${item?.title}｜${item?.server}"

        // The price list is built before the quantity listener is attached. The listener
        // recomputes the total as payPrice × num, so 30.0 × 3 shows "￥90.00".
        initListener()

        // 设置价格列表
        setPriceListData()

        // 设置支付方式列表
        setPaymentListData()

        // 设置编辑器监听器
        binding.numLayout.onEditListener = { num ->
            binding.tvRealPay.text = "￥${String.format("%.2f", payPrice * num)}"
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so ZhPayManager gets a chance to show its confirm dialog
        // whenever the user comes back to this screen.
        ZhPayManager.instance.tryShowConfirmDialog(mActivity)
    }

    fun requestPayment() {
        // 检查实名状态
        ProgressDialogUtils.show(mActivity)
        // User info is fetched again on each tap, so the check uses the current verification
        // status. The progress dialog is dismissed in both onOk and onNg.
        HttpApi.getInstance().loadUserInfoEx(mActivity, object : ResponseListener<JBeanUserEx?>() {
            override fun onOk(bean: JBeanUserEx?) {
                var beanUserEx = bean?.data
                if (beanUserEx == null) {
                    // A response without data falls back to a default BeanUserEx and goes through
                    // the same status check.
                    beanUserEx = BeanUserEx()
                }

                ProgressDialogUtils.dismiss()
                // Only authStatus 2 proceeds to payment; every other value shows the verification
                // prompt instead.
                if (beanUserEx.authStatus != 2) {
                    val dialog = ZhHaoAlertDialog(mActivity)
                    dialog.show()
                    dialog.setMsg("提示", "现在去实名认证")
                    dialog.setOkButton("去认证") {
                        ActivityUtils.startActivity(
                            mActivity,
                            ZhHaoIdentityVerificationActivity::class.java
                        )
                        dialog.dismiss()
                    }
                } else {
                    // The amount is the product rounded to two decimals, matching the text
                    // shown on screen. For example, 12.5 × 2 gives "25.00".
                    ZhPayManager.instance.startPay(
                        mActivity,
                        item,
                        useWechatPay,
                        String.format(Locale.US, "%.2f", payPrice * binding.numLayout.currentCount)
                    )
                }
            }

            // On failure the progress dialog is dismissed, and no message is shown and no payment
            // starts.
            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
            }
        })
    }

    /**
     * Builds four entries in a fixed order: the raw price first, then ZhCommonUtil.formatPrice
     * results for 1, 7 and 30, each parsed to Double.
     */
    fun setPriceListData() {
        val priceList = mutableListOf<ZhConfirmOrderLocalItem>()
        try {
            val price = item?.price
            price?.apply {
                priceList.add(ZhConfirmOrderLocalItem("时租", price.toDouble()))
                priceList.add(
                    ZhConfirmOrderLocalItem(
                        "1天",
                        ZhCommonUtil.formatPrice(price, 1).toDouble()
                    )
                )
                priceList.add(
                    ZhConfirmOrderLocalItem(
                        "7天",
                        ZhCommonUtil.formatPrice(price, 7).toDouble()
                    )
                )
                priceList.add(
                    ZhConfirmOrderLocalItem(
                        "1个月",
                        ZhCommonUtil.formatPrice(price, 30).toDouble()
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The first entry is the default selection, and an empty list shows "￥0.00".
        payPrice = priceList.firstOrNull()?.price ?: 0.0
        binding.tvRealPay.text = "￥${String.format("%.2f", payPrice)}"

        binding.priceRecyclerView.apply {
            // Four columns, one for each price entry.
            layoutManager = GridLayoutManager(mActivity, 4)
            isNestedScrollingEnabled = false

            val adapter = ZhConfirmOrderPriceAdapter(mActivity)
            adapter.isEnableFooter = false
            adapter.addItems(priceList, false)
            // Switching periods updates payPrice and shows the unit price alone, calls
            // numLayout.setNum, and then hands numLayout the new position.
            adapter.onItemCheckListener = { position ->
                selectedPricePosition = position
                payPrice = priceList[position].price
                binding.tvRealPay.text = "￥${String.format("%.2f", payPrice)}"

                binding.numLayout.setNum()
                binding.numLayout.pricePosition = selectedPricePosition
            }
            setAdapter(adapter)
        }
    }

    /**
     * Two fixed rows, where the row index alone decides the payment method passed to startPay.
     */
    fun setPaymentListData() {
        val paymentList = mutableListOf<ZhConfirmOrderLocalItem>()
        paymentList.add(
            ZhConfirmOrderLocalItem(
                "微信支付",
                R.mipmap.ic_zh_pay_wechat
            )
        )
        paymentList.add(
            ZhConfirmOrderLocalItem(
                "支付宝支付",
                R.mipmap.ic_zh_pay_alipay
            )
        )

        binding.paymentRecyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            isNestedScrollingEnabled = false

            val adapter = ZhConfirmOrderPaymentAdapter(mActivity)
            adapter.isEnableFooter = false
            adapter.addItems(paymentList, false)
            // Position 0 is WeChat Pay and any other position, here only row 1, means Alipay.
            adapter.onItemCheckListener = { position ->
                useWechatPay = (position == 0) // 0表示微信支付
            }
            setAdapter(adapter)
        }
    }
}
