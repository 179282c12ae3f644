/*
 * Shows the result of a daily sign-in: the gold, SVIP gold and experience earned, plus a message
 * list and an optional corner tip taken from the sign-in data. The constructor arguments are
 * copied into private fields in init, and initView reads them to pick one of two layouts, for SVIP
 * members or for everyone else. initListener wires the close and take buttons to plain dismissal.
 * The open-SVIP button first starts the recharge page for a result against the host activity and
 * then dismisses.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.gamebox.bean.JBeanClockIn
import com.a3733.gamebox.databinding.DialogSignInSuccessBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SignInSuccessDialog(private val mActivity: Activity, isSvip: Boolean?, rewardInfo: JBeanClockIn.RewardInfo?, data: JBeanClockIn.DataBean) : BaseVBDialog<DialogSignInSuccessBinding>(mActivity) {
    /**
     * Nullable because the caller may not know the membership state; only an explicit true counts
     * as SVIP anywhere below.
     */
    private val isSvip: Boolean?
    private val rewardInfo: JBeanClockIn.RewardInfo?
    private val data: JBeanClockIn.DataBean

    override fun getLayoutRes(): Int = R.layout.dialog_sign_in_success
    override fun getHorizontalMargin(): Float = 38f

    init {
        this.isSvip = isSvip
        this.rewardInfo = rewardInfo
        this.data = data
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // For example, an SVIP user gets a 38dp top margin above the gold row, while false or null
        // gets 20dp.
        val size = SizeUtils.dp2px(if (this.isSvip == true) 38f else 20f)
        ViewUtil.setTopMargin(binding.llGold, size)
        // The two branches are mirror images, so exactly one of llVip and llNoVip is shown. The
        // SVIP gold row appears only for non-members.
        if (this.isSvip == true) {
            binding.llVip.visibility = View.VISIBLE
            binding.llNoVip.visibility = View.GONE
            binding.llSvipGold.visibility = View.GONE
        } else {
            binding.llVip.visibility = View.GONE
            binding.llNoVip.visibility = View.VISIBLE
            binding.llSvipGold.visibility = View.VISIBLE
        }
        // When rewardInfo is null, all three reward texts are set to null and so show empty.
        binding.tvGold.text = rewardInfo?.gold
        binding.tvSvipGold.text = rewardInfo?.svipGold
        binding.tvExp.text = rewardInfo?.exp
        binding.llMsgContent.setMsgList(data.noSvipText)
        binding.tvRewardTip.text = data.btnCornerText
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the buttons do not
        // shift when there is no tip text.
        binding.tvRewardTip.visibility =  if (TextUtils.isEmpty(data.btnCornerText))  View.INVISIBLE else View.VISIBLE

    }

    override fun initListener() {
        // The 500 ms throttle stops a double tap from running the action twice.
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
        RxView.clicks(binding.tvTake)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
        RxView.clicks(binding.tvOpenSvip)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The result is delivered to mActivity, not to this dialog, which is already gone
                // by the time the page returns.
                ActionUtils.openSvipRechargePageForResult(mActivity, 101)
                dismiss()
            }
        RxView.clicks(binding.tvSvipTake)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
    }
}
