/*
 * A half-screen bottom dialog that sums up a game's welfare: a 648 card, coupon, gift and
 * rebate-activity counts, and a list of exclusive benefits. initView builds the list and starts
 * loadWelfare. The response fills the counts and the list, and it stores the info in welfare,
 * which the rebate tap then reads. The gift and coupon tiles open other screens through
 * Navigation. The rebate tile opens MyGameFanliDialog unless the loaded count is zero.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.adapter.MyGameWelfareAdapter
import com.a3733.cwbgamebox.bean.BeanMyGameWelfare
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogMyGameWelfareBinding
import com.a3733.gamebox.util.Navigation
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class MyGameWelfareDialog(
    val activity: Activity,
    val game: BeanGame?
) : BaseVBDialog<DialogMyGameWelfareBinding>(activity, R.style.DialogStyleBottom) {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_my_game_welfare
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        // Height is half the screen height; for example, a 2400 px screen gives a 1200 px dialog.
        return ScreenUtils.getScreenHeight() / 2
    }

    override fun getHorizontalMargin(): Float {
        return 0f
    }

    lateinit var adapter: MyGameWelfareAdapter

    override fun initView() {
        binding.tv648Btn.setBackgroundResource(R.drawable.selector_my_game_task_btn_bg)
        binding.tv648Btn.noneText = "暂无"
        // The adapter gets the game id, and its footer is turned off because loadWelfare fills the
        // list in one call.
        adapter = MyGameWelfareAdapter(activity, game?.id)
        adapter.setEnableFooter(false)
        binding.rvWelfare.layoutManager = LinearLayoutManager(activity)
        binding.rvWelfare.adapter = adapter
        // With nested scrolling off, the list does not pass its scroll to a parent that scrolls.
        binding.rvWelfare.isNestedScrollingEnabled = false
        binding.rvWelfare.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(18f),
                0,
                false,
            )
        )

        // The request starts from initView, so it is sent once each time the view is set up.
        loadWelfare()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Each tile accepts one tap per 500 ms, so a fast double tap cannot open a screen twice.
        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onCloseClick(it) }
        RxView.clicks(binding.vGift).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onGiftClick(it) }
        RxView.clicks(binding.vCoupon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onCouponClick(it) }
        RxView.clicks(binding.vFanli).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onFanliClick(it) }
    }

    private fun onCloseClick(view: Any?) {
        dismiss()
    }

    /**
     * welfare stays null until onOk receives non-null info.
     */
    var welfare: BeanMyGameWelfare.BeanInfo? = null

    private fun onGiftClick(view: Any?) {
        Navigation.openGameGift(activity, game)
    }

    private fun onCouponClick(view: Any?) {
        Navigation.openCouponList(activity, game)
    }

    private fun onFanliClick(view: Any?) {
        // The toast shows only when info has loaded and act_count is 0. While welfare is still
        // null, because the request is pending or has failed, the rebate dialog opens anyway.
        if (welfare != null && welfare!!.act_count == 0) {
            ToastUtils.show(activity, activity.getString(R.string.no_rebate_activity))
        } else {
            showFanliDialog(game)
        }

    }

    fun loadWelfare() {
        HttpApi.getInstance().loadGameBenefits(
            activity,
            game?.id,
            object : ResponseListener<BeanMyGameWelfare>() {
                override fun onOk(bean: BeanMyGameWelfare?) {
                    // This runs before the info null check, so a response with no info, or an
                    // empty benefit list, hides the label.
                    binding.tvOnlyWelfare.visibility =
                        if (bean?.data?.info?.exclusive_benefits.isNullOrEmpty()) View.GONE else View.VISIBLE
                    val info = bean?.data?.info
                    if (info != null) {
                        this@MyGameWelfareDialog.welfare = info
                        // If card648 is present, the label reads "648" and the card goes to
                        // tv648Btn with an empty callback. Otherwise the label reads "0".
                        if (info.card648 != null) {
                            binding.tv648Gift.text = "648"
                            binding.tv648Btn.setCard(info.card648) {

                            }
                        } else {
                            binding.tv648Gift.text = "0"
                        }
                        binding.tvCoupon.text = info.coupon_sum.toString()
                        binding.tvGift.text = info.card_count.toString()
                        binding.tvFanli.text = info.act_count.toString()
                        // The count texts and the list are filled only when info is non-null.
                        // Otherwise they keep their layout values.
                        adapter.addItems(info.exclusive_benefits, true)
                    }
                }

                // On failure the counts keep their layout values, and welfare stays null.
                override fun onNg(errCode: Int, errMsg: String?) {

                }
            })
    }

    fun showFanliDialog(game: BeanGame?){
        // The rebate dialog opens over this one, which stays open beneath it.
        val dialog = MyGameFanliDialog(activity, game)
        dialog.show()
    }

}
