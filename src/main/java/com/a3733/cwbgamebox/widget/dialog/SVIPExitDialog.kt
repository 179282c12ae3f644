/*
 * A centered dialog presents an SVIP discount offer built from SVIPCloseDialogData. Construction
 * inflates and sizes the window, fills the texts from the data and then attaches the two click
 * handlers. The buy button opens the recharge page at vip_discounts_url and closes the dialog. If
 * that URL is missing, it shows a toast and leaves the dialog open. The close button or a touch
 * outside simply dismisses it.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.StringUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.bean.SVIPCloseDialogData
import com.a3733.gamebox.databinding.DialogSvipExitBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class SVIPExitDialog(
    val activity: Activity,
    val data: SVIPCloseDialogData?
) : Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogSvipExitBinding

    /**
     * Order matters here: initView assigns the lateinit binding, which bindClicks reads. Swapping
     * the two calls would throw UninitializedPropertyAccessException.
     */
    init {
        initView()
        bindClicks()
    }

    private fun onBuyClick(view: Any) {
        // When data or its inner data is null, url is null, and TextUtils.isEmpty treats null as
        // empty, so the toast branch runs.
        val url = data?.data?.vip_discounts_url
        if (!TextUtils.isEmpty(url)) {
            ActionUtils.openRechargePage(activity, url)
            dismiss()
        } else {
            ToastUtils.show(activity, "获取抢购链接失败")
        }
    }

    private fun onCloseClick(view: Any) {
        dismiss()
    }

    @SuppressLint("CheckResult")
    private fun bindClicks() {
        RxView.clicks(binding.tvPanicBuy)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onBuyClick(it) }

        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCloseClick(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        // Returns early when either data level is null, which leaves the layout's own default
        // texts in place.
        with(data?.data ?: return) {

            info?.svip?.let {
                val symbol = text_list?.pay_symbol

                // The pay symbol is prefixed to both prices, e.g. symbol "¥" with amount 30 and
                // show_amount 68 gives "¥30" and a struck-through "¥68".
                binding.tvNewPrice.text = symbol + it.amount
                binding.tvOldPrice.text = symbol + it.show_amount
                StringUtils.applyStrikethrough(binding.tvOldPrice)
            }

            discounts_info?.let {
                // Each missing field falls back to an empty string, so its view is blanked instead
                // of keeping placeholder text.
                binding.tvTitle.text = it.title ?: ""
                binding.tvRDesc1.text = it.coupon?.title ?: ""
                binding.tvRDesc2.text = it.coupon?.subtitle ?: ""
                binding.tvDiscount.text = it.coupon?.discount ?: ""
                binding.tvPriceDescBefore.text = it.offer_information ?: ""
                binding.tvPanicBuy.text = it.button_text ?: ""
            }
        }
    }

    private fun initView() {
        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_svip_exit, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val params = window?.attributes

        params?.apply {
            gravity = Gravity.CENTER

            // The width leaves 70 dp in total, which is 35 dp per side; on a 1080 px wide screen
            // at density 3 this gives 1080 - 210 = 870 px.
            width = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(70f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The modified attributes are assigned back so the window applies the new gravity and
        // size.
        window?.attributes = params
        bindData()
    }
}
