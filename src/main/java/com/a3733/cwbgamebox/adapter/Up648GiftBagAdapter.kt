/*
 * Shows gift cards in the welfare-center 648 list. Each row shows the card's game icon, title and
 * joined type names, the remaining percentage and a get button. Tapping the row goes through
 * clickEventWithLogin with the card's click_id before opening game details. The button's callback
 * writes the received pass back into the same BeanCard, so that value is still on the item when
 * the row is bound again.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.databinding.ItemUpWelfareCenter648Binding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.zhekouo.yyx.R

/**
 * describe: 648礼包适配器
 */
class Up648GiftBagAdapter(activity: Activity) : BaseVBAdapter<BeanCard>(activity) {


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemUpWelfareCenter648Binding = getBinding(parent, R.layout.item_up_welfare_center_648)
        return CardHolder(binding)
    }

    /**
     * 礼包卡片
     */
    inner class CardHolder(val binding: ItemUpWelfareCenter648Binding) : HMBaseViewHolder(binding.root){

        override fun onBind(position: Int) {
            val card = getItem(position)
            // With no game on the card, the icon, click handler, title and type are cleared on
            // this bind.
            card.game?.let { game ->

                GlideUtils.loadRounded(mActivity, game.titlepic, binding.ivIcon, 12f, 0)

                itemView.clickEventWithLogin(card.click_id) {
                        GameDetailActivity.start(mActivity, game)
                }

                binding.tvTitle.text = game.title
                var typeText = ""
                // The type names are joined with "."; for example, ["RPG", "Card"] gives
                // "RPG.Card", and an empty list gives "".
                for (s in game.type) {
                    typeText += (if (typeText.isNotEmpty()) "." else "") + s
                }
                binding.tvType.text = typeText
            } ?: run {
                binding.ivIcon.setImageDrawable(null)
                itemView.setOnClickListener(null)
                binding.tvTitle.text = ""
                binding.tvType.text = ""
            }
            binding.apply {
                // remain is shown as a percentage after a fixed prefix, for example 35 gives
                // "剩余35%".
                tvRemain.text = "剩余${card.remain}%"
                // The callback stores the returned value in card.cardpass on the list item itself,
                // not on a copy.
                btnGet.setCard(card){ card.cardpass = it }
                // This background is applied after setCard on every bind.
                binding.btnGet.setBackgroundResource(R.drawable.shape_welfare_648_gift_get_btn_bg)
            }
        }

    }


}
