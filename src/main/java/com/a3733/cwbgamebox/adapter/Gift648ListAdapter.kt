/*
 * Shows a list of games that have 648 welfare to claim, with one row per
 * BeanWelfare.BeanWelfareList inside the given fragment. Each row fills in game info through
 * UpGameListAdapter's shared helpers. It then styles the claim button from status and benefit_num.
 * Tapping the button calls CommonUtils.takeAll648Welfare. When its first callback returns details,
 * the row is removed and each card and coupon received is posted on RxBus, and its second
 * callback's boolean is passed to onRefresh. Tapping anywhere else on the row opens the game's
 * detail page.
 */
package com.a3733.cwbgamebox.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.BaseSensorsDataActivity
import cn.melsavio.libraries.base.BaseSensorsDataFragment
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanWelfare
import com.a3733.cwbgamebox.bean.BeanWelfareDetails
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.Item648WelfareBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * onRefresh only receives the boolean from the claim call's second callback; the adapter does
 * nothing else with it.
 */
class Gift648ListAdapter(
    val fragment: BaseSensorsDataFragment,
    val onRefresh: ((success: Boolean) -> Unit)
) : BaseVBAdapter<BeanWelfare.BeanWelfareList>(fragment.mActivity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        Game648WelfareHolder(
            this.getBinding(
                parent,
                R.layout.item_648_welfare
            ) as Item648WelfareBinding
        )

    inner class Game648WelfareHolder(val binding: Item648WelfareBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)

            item.game?.let {
                // section_name is overwritten on the game object on every bind, before the game is
                // handed to the binding helpers.
                it.section_name = fragment.getFragmentName()
                UpGameListAdapter.bindTitleInfo(binding, it)
                UpGameListAdapter.setGameInfo(
                    mActivity,
                    binding,
                    0,
                    it,
                    position,
                    72f,
                    1
                )
                // These dp margins are applied after setGameInfo, so they are the final margins on
                // the icon.
                ViewUtil.setMargins(
                    binding.gameView.ivIcon,
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(8f),
                    0,
                    SizeUtils.dp2px(8f)
                )
            }

            binding.tvNumber.text = "${item.benefit_num}个待领取"
            // The count label shows only for an unclaimed row with more than one benefit. For
            // example, benefit_num 3 with status 0 shows "3个待领取", while benefit_num 1 or any
            // nonzero status hides it.
            binding.tvNumber.visibility =
                if (item.benefit_num <= 1 || item.status != 0) View.GONE else View.VISIBLE
            // Status 1 wins whatever the count is. Otherwise a count above 1 shows the claim-all
            // wording, and 1 or fewer shows the single-claim wording.
            binding.tvBtn.text =
                if (item.status == 1) "已领取" else if (item.benefit_num > 1) "一键领取" else "领取"
            binding.tvBtn.setTextColor(if (item.status == 1) Color.parseColor("#FF5F77") else Color.WHITE)
            binding.tvBtn.setBackgroundResource(if (item.status == 1) R.drawable.shape_fff0f5_co30 else R.drawable.shape_ff577c_co30)

            // throttleFirst keeps only the first tap in each 500 ms window, and a row whose status
            // is 1 ignores the tap.
            RxView.clicks(binding.tvBtn)
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { o ->
                    if (item.status == 1) return@subscribe
                    CommonUtils
                        .takeAll648Welfare(mActivity, item.game, { beanWelfare ->
                            this@Gift648ListAdapter.removeItemAndNotify(item)
                            postRewards(item.game, beanWelfare)
                        }, { b ->
                            onRefresh.invoke(b)
                        })
                }
            //点击列表
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { o ->
                GameDetailActivity.start(mActivity, item.game)
            }
        }

        //通过 RxBus 发送领取到的奖励
        fun postRewards(game: BeanGame?, beanWelfare: BeanWelfareDetails.DataBean?) {
            // Null details or null lists post nothing. Each card gets the row's game and the host
            // activity's source name before it is posted. That name is null when the activity is
            // not a BaseSensorsDataActivity. Each coupon is wrapped in an RxBusBaseMessage with
            // code 10000.
            beanWelfare?.run {
                this.card?.let {
                    it.forEach { card ->
                        card.game = game
                        card.section_name =
                            (this@Gift648ListAdapter.mActivity as? BaseSensorsDataActivity)?.getSourceActName()
                        RxBus.getDefault().post(card)
                    }
                }
                this.coupon?.let {
                    it.forEach { coupon ->
                        RxBus.getDefault()
                            .post(RxBusBaseMessage(10000, coupon))
                    }
                }
            }
        }
    }

}
