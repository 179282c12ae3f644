/*
 * Shows a locked reward from a continuous sign-in streak. The title states the SVIP days or gold
 * amount still to unlock and the days left, and the body shows popData's next box text with a
 * matching icon. A non-empty popData.svip_text switches the dialog into an upsell layout with two
 * buttons, where the right one opens the SVIP recharge page for a result. Otherwise only a single
 * right button shows, and it just closes the dialog. The right click handler re-checks the same
 * svip_text, so the button's action matches the layout chosen in initView.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.a3733.gamebox.bean.BeanClockIn
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold
import com.a3733.gamebox.databinding.DialogContinueSignLockBinding
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DrawableUtil
import cn.melsavio.libraries.util.DisplayUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class ContinueSignLockDialog(
    mActivity: Activity,
    private val bean: BeanClockIn?,
    private val popData: JBeanClockInHelpOrGold.DataBean.PopBean?
) : BaseVBDialog<DialogContinueSignLockBinding>(mActivity) {

    /**
     * Used for string and color lookups and for launching the recharge page.
     */
    private val activity: Activity = mActivity

    override fun getHorizontalMargin(): Float = 30f

    override fun getLayoutRes(): Int = R.layout.dialog_continue_sign_lock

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

    /**
     * Opens the recharge page with request code 101 only in the upsell layout, then always
     * dismisses.
     */
    private fun onRightClick(o: Any?) {
        if (!TextUtils.isEmpty(popData?.svip_text)) {
            ActionUtils.openSvipRechargePageForResult(activity, 101)
        }
        dismiss()
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // svip_text decides the layout; a null popData counts as empty and gives the single-button
        // layout.
        if (!TextUtils.isEmpty(popData?.svip_text)) {
            binding.tvDouble.visibility = View.GONE
            binding.tvDesc2.text = popData?.svip_text
            // Even in the upsell layout, the SVIP text line appears only for gold rewards.
            binding.tvDesc2.visibility = if (bean?.type == "gold") View.VISIBLE else View.GONE
            binding.tvLeft.visibility = View.VISIBLE
            binding.tvLeft.text = activity.getString(R.string.i_got_it)
            binding.tvRight.text = activity.getString(R.string.activate_now)
        } else {
            // tvDouble shows only for gold rewards, on a rounded shape in color_FF674C whose dp
            // values are converted to pixels first.
            binding.tvDouble.visibility = if (bean?.type == "gold") View.VISIBLE else View.GONE
            binding.tvDouble.background = DrawableUtil.createRoundRectShape(
                activity.resources.getColor(R.color.color_FF674C),
                DisplayUtils.dpToPx(8f).toFloat(),
                DisplayUtils.dpToPx(2f).toFloat(),
                DisplayUtils.dpToPx(8f).toFloat(),
                DisplayUtils.dpToPx(8f).toFloat()
            )
            binding.tvDesc2.visibility = View.GONE
            binding.tvLeft.visibility = View.GONE
            binding.tvRight.text = activity.getString(R.string.i_got_it)
        }

        // With a null bean, the title, reward line, next box text and icon keep whatever the
        // layout defines.
        bean?.let { safeBean ->
            val rewardText = StringBuilder().apply {
                // For type svip with svip 7 this gives +7天SVIP; any other type shows the raw
                // reward, such as +50.
                if (safeBean.type == "svip") {
                    append("+").append(safeBean.svip).append("天SVIP")
                } else {
                    append("+").append(safeBean.reward)
                }
            }.toString()

            // For type svip with svip 7 and diffDay 3 this gives 解锁7天SVIP权益仅剩3天; any other type
            // uses reward and names it as gold coins.
            val titleText = StringBuilder().apply {
                if (safeBean.type == "svip") {
                    append("解锁").append(safeBean.svip).append("天SVIP权益仅剩").append(popData?.diffDay).append("天")
                } else {
                    append("解锁").append(safeBean.reward).append("金币仅剩").append(popData?.diffDay).append("天")
                }
            }.toString()

            binding.TvTitle.text = titleText
            binding.tvCoin.text = rewardText
            binding.tvDesc1.text = popData?.nextBoxText
            binding.ivReward.setImageResource(
                if (safeBean.type == "svip") R.mipmap.ic_continue_sign_svip else R.mipmap.ic_continue_sign_coin
            )
        }
    }
}
