/*
 * Shows the reward claimed for a continuous sign-in streak. The wording follows isSvip for regular
 * or SVIP members, then is overridden when the reward itself is SVIP days. The right button's
 * action is chosen from its current label. That makes initView's text and visibility choices
 * decide whether a click opens the SVIP recharge page or only closes the dialog.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.a3733.gamebox.bean.BeanClockIn
import com.a3733.gamebox.databinding.DialogContinueSignTakeBinding
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class ContinueSignTakeDialog(
    mActivity: Activity,
    private val bean: BeanClockIn?,
    private val isSvip: Boolean
) : BaseVBDialog<DialogContinueSignTakeBinding>(mActivity) {

    private val activity: Activity = mActivity

    override fun getHorizontalMargin(): Float = 30f

    override fun getLayoutRes(): Int = R.layout.dialog_continue_sign_take

    override fun initListener() {
        RxView.clicks(binding.tvLeft)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o -> onLeftClick(o) }
        RxView.clicks(binding.tvRight)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o -> onRightClick(o) }
    }

    private fun onLeftClick(o: Any?) {
        dismiss()
    }

    private fun onRightClick(o: Any?) {
        // Opens the recharge page with request code 101 only when the label equals one of the two
        // string resources; any other label just dismisses.
        val s = binding.tvRight.text.toString()
        if (s == activity.resources.getString(R.string.activate_now) ||
            s == activity.resources.getString(R.string.check_svip_per)
        ) {
            ActionUtils.openSvipRechargePageForResult(activity, 101)
        }
        dismiss()
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        // With bean id 7 and reward 50 for a non-SVIP user, this reads 连续签到7天奖励 and tvDesc2
        // becomes 普通用户 金币 +50, with tvDesc3 and the right button shown.
        binding.tvDesc1.text = "连续签到" + bean?.id + "天奖励"
        if (!isSvip) {
            binding.tvDesc2.text = "普通用户 金币 +" + bean?.reward
            binding.tvDesc3.visibility = View.VISIBLE
            binding.tvRight.visibility = View.VISIBLE
        } else {
            binding.tvDesc2.text = "SVIP会员 金币 +" + bean?.reward
            binding.tvDesc3.visibility = View.GONE
            binding.tvRight.visibility = View.GONE
        }

        // Runs after the isSvip branch and replaces its gold text, hiding tvDesc3 and showing the
        // right button even for SVIP members.
        if (bean?.type == "svip") {
            binding.topIv.setImageResource(R.mipmap.ic_clockin_continue_take_top)
            binding.tvDesc2.text = "SVIP " + bean?.svip + "天权益"
            binding.tvDesc3.visibility = View.GONE
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.text = "查看SVIP权益"
        } else {
            binding.topIv.setImageResource(R.mipmap.ic_continue_sign_take)
        }
    }
}
