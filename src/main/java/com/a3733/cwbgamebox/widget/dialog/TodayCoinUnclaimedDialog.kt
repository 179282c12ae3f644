/*
 * Shows a centered dialog with a coin amount and two throttled buttons: the take button dispatches
 * a fixed action through ActionUtils and closes, and the close icon only closes. The view is built
 * in init before the click streams subscribe, since both read the lateinit binding.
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
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.DialogTodayCoinUnclaimedBinding
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class TodayCoinUnclaimedDialog(val activity: Activity, private val totalDayGold: String?) :
    Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogTodayCoinUnclaimedBinding

    init {
        setupView()
        bindClickListeners()
    }

    @SuppressLint("CheckResult")
    fun bindClickListeners() {
        RxView.clicks(binding.btnTake).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onTakeClick() }
        // 关闭按钮的点击事件
        RxView.clicks(binding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onCloseClick() }
    }

    private fun onTakeClick() {
        // The action is built from fixed codes on every tap and handed to ActionUtils with the
        // activity, which decides where it leads; the dialog closes right after dispatching.
        val actionBean = BeanAction()
        actionBean.actionCode = 30
        actionBean.webUrl = "Welfare"
        actionBean.type = 0

        ActionUtils.dispatchAction(activity, actionBean)

        dismiss()
    }

    // 关闭按钮的点击事件处理方法
    private fun onCloseClick() {
        dismiss()
    }

    fun setupView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_today_coin_unclaimed, null, false)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        // TextUtils.isEmpty covers both null and empty, so either case sets a blank amount.
        if (TextUtils.isEmpty(totalDayGold)) {
            binding.tvCoin.text = ""
        } else {
            binding.tvCoin.text = totalDayGold
        }
    }



}
