/*
 * Shows the games that have exchangeable props as a list in which one item is selected. The
 * selected item uses the P layout with title, subtitle and discount, and tapping it opens the
 * game's detail page. Other items show only an icon; tapping one moves the selection there, calls
 * onItemClickListener and redraws the list. Selection is kept both in each item's isSelect flag,
 * which picks the view type, and in selectPos, which must point at the flagged item.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.PropExchangeData
import com.a3733.gamebox.databinding.ItemCoinExchangePropGameNBinding
import com.a3733.gamebox.databinding.ItemCoinExchangePropGamePBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class CoinExchangePropGameAdapter(activity: Activity) : BaseVBAdapter<PropExchangeData>(activity) {
    /**
     * onItemSelected clears isSelect at this index before flagging the new one, so it must match
     * the item that is currently flagged.
     */
    var selectPos = 0
    /**
     * The flagged item gets viewTypeSelected; every other item, and a null item, gets
     * viewTypeNormal.
     */
    override fun getItemViewType(position: Int, item: PropExchangeData?): Int {
        return if(item != null && item.isSelect)viewTypeSelected else viewTypeNormal
    }
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        if(viewType==viewTypeSelected){
            val binding: ItemCoinExchangePropGamePBinding = getBinding(parent, R.layout.item_coin_exchange_prop_game_p)
            return PropGamePHolder(binding)

        }else{
            val binding: ItemCoinExchangePropGameNBinding = getBinding(parent, R.layout.item_coin_exchange_prop_game_n)
            return PropGameNHolder(binding)
        }

    }

    /**
     * Called with the new index and item after each selection change, before the list is redrawn.
     */
    var onItemClickListener: ((Int, PropExchangeData) -> Unit)? = null

    inner class PropGamePHolder(private val binding: ItemCoinExchangePropGamePBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult", "NotifyDataSetChanged")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            val gameInfo = item.gameInfo
            GlideUtils.loadUrl(mActivity, gameInfo.titlepic, binding.ivIcon)
            binding.tvName.text = gameInfo.title
            binding.tvSubTitle.text = gameInfo.subtitle
            // A rebate starting with "100" means no discount
            if (!TextUtils.isEmpty(gameInfo.payRebate) &&
                !gameInfo.payRebate.startsWith("100")
            ) {
                binding.llDiscount.visibility = View.VISIBLE
                var d = 0.0
                try {
                    // For example, payRebate "85" gives 8.5 and the label 8.5折直充; a value that
                    // does not parse leaves 0.0.
                    d = gameInfo.payRebate.toDouble() / 10
                } catch (e: Exception) {
                }
                binding.tvDiscount.text = "$d" + "折直充"
            } else {
                binding.llDiscount.visibility = View.GONE
            }

            binding.ivIcon.setTag(R.id.ivIcon, position)
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onGameClick(this@CoinExchangePropGameAdapter, item, it) }
        }

        private fun onGameClick(adapter: CoinExchangePropGameAdapter, item: PropExchangeData, o: Any) {
            // Tapping the already selected game opens its detail page instead of changing the
            // selection.
            GameDetailActivity.start(adapter.mActivity, item.gameInfo)
        }
    }

    inner class PropGameNHolder(private val binding: ItemCoinExchangePropGameNBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult", "NotifyDataSetChanged")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            val gameInfo = item.gameInfo
            GlideUtils.loadUrl(mActivity, gameInfo.titlepic, binding.ivIcon)
            // onItemSelected reads this tag back as the new selectPos.
            binding.ivIcon.setTag(R.id.ivIcon, position)
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onItemSelected(this@CoinExchangePropGameAdapter,this@PropGameNHolder, it) }
        }

        // Moves the selection to the clicked item, whose position is stored in the icon's tag
        private fun onItemSelected(adapter: CoinExchangePropGameAdapter,holder: PropGameNHolder, o: Any) {
            // For example, with selectPos 0 and a tap on the item tagged 2: item 0 is cleared,
            // item 2 is flagged and the listener gets 2. The full refresh then rebinds both rows
            // with their swapped view types.
            adapter.items[adapter.selectPos].isSelect=false
            adapter.selectPos = holder.binding.ivIcon.getTag(R.id.ivIcon) as Int
            adapter.items[adapter.selectPos].isSelect=true
            adapter.onItemClickListener?.invoke(adapter.selectPos,adapter.items[adapter.selectPos])
            adapter.notifyDataSetChanged()
        }

    }



}
