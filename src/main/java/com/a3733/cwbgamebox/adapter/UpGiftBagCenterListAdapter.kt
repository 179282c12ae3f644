/*
 * Shows a list of games, each row with the game's icon, title and content text followed by a strip
 * of its gift cards. ItemHolder.onBind clears that strip and builds one card view per entry of
 * cardList through getGiftBagView. getGiftBagView sets the card's progress and remaining text,
 * then picks the button's look from whether a code is already held and whether any cards remain.
 * It wires a throttled button click that either opens the gift detail page or copies the code, and
 * a row click that opens the detail page.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemOnlineGiftBagBinding
import com.a3733.gamebox.databinding.ItemOnlineGiftBagListBinding
import com.a3733.gamebox.ui.game.GameGiftDetailActivity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpGiftBagCenterListAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding<ItemOnlineGiftBagBinding>(parent, R.layout.item_online_gift_bag))
    }

    /**
     * Fills a freshly inflated card binding and returns its root for the caller to attach. Each
     * call subscribes new click handlers, so it must be given a new binding every time.
     */
    fun getGiftBagView(binding: ItemOnlineGiftBagListBinding, card: BeanCard): View {

        // The same remain value drives both the bar and the percentage text.
        binding.progressBar.progress = card.remain
        binding.tvTitle.text = card.title
        binding.tvDescribe.text = card.cardbody
        binding.tvRemain.text = String.format(
            mActivity.getString(R.string.up_remaining_percentage),
            card.remain
        )

        // There are three states: no code and remain 0 or below shows the grey sold-out button, no
        // code with stock left shows the gradient claim button, and a held code shows the outlined
        // copy button whatever remain is. For example, remain 0 with a cardpass still shows copy.
        if (card.cardpass.isNullOrEmpty()) {
            if (card.remain <= 0) {
                binding.tvGet.text = "已抢完"
                binding.tvGet.setTextColor(Color.WHITE)
                binding.tvGet.setBackgroundResource(R.drawable.shape_e9e9e9_co20)
            } else {
                binding.tvGet.text = "领取"
                binding.tvGet.setTextColor(Color.WHITE)
                binding.tvGet.setBackgroundResource(R.drawable.shape_gradient_ff7a00_ffb03a_co20)
            }
        } else {
            binding.tvGet.text = "复制"
            binding.tvGet.setBackgroundResource(R.drawable.shape_f37c0d_str1_co20)
            binding.tvGet.setTextColor(Color.parseColor("#F37C0D"))
        }

        // throttleFirst lets the first tap through and drops any further taps within 500 ms.
        RxView.clicks(binding.tvGet).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // cardpass is checked again when the tap happens, so this branch matches the state
                // that was drawn above.
                if (card.cardpass.isNullOrEmpty()) {
                    //领取礼包卡
                    GameGiftDetailActivity.start(mActivity, card.id, null)
                } else {
                    MixUtils.copyTextToClipboard(mActivity, card.cardpass)
                    ToastUtils.showShort("礼包码复制成功")
                }
            }

        // Tapping anywhere else on the card opens the same detail page. It goes through
        // clickEventWithLogin, keyed by the card's click_id.
        binding.root.clickEventWithLogin(card.click_id) {
            GameGiftDetailActivity.start(mActivity, card.id, null)
        }
        return binding.root
    }

    inner class ItemHolder(val binding: ItemOnlineGiftBagBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as BeanGame
            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                8f,
                R.drawable.shape_place_holder
            )

            binding.tvGameTitle.text = item.title
            binding.tvContent.text = item.cardContent

            // Holders are recycled, so any cards left from the previously bound game must go
            // before this game's cards are added.
            binding.llGiftBag.removeAllViews()
            item.cardList.forEachIndexed { index, it ->
                val cardBinding = getBinding<ItemOnlineGiftBagListBinding>(
                    binding.llGiftBag,
                    R.layout.item_online_gift_bag_list
                )

                val view = getGiftBagView(cardBinding, it)
                // MarginLayoutParams are needed so the left margin set below has somewhere to go.
                view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                // The view must be in the layout before the margin helper adjusts its params. With
                // three cards the left margins come out as 0, 10dp and 10dp.
                binding.llGiftBag.addView(view)
                // 第一个礼包不留间距
                ViewUtil.setMarginLeft(view, if (index == 0) 0 else SizeUtils.dp2px(10f))
            }
        }
    }
}
