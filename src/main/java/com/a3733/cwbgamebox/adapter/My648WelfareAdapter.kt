/*
 * Lists games for the 648-welfare section, reusing UpGameListAdapter's shared helpers to fill in
 * the title and game info for each row. After the helpers run, each row is restyled: the number
 * label is hidden and the action button becomes a pink "去使用" button. The fragment supplies both
 * the activity context and the section name, which is written onto each game before binding.
 * Tapping a row opens GameDetailActivity for that game, throttled to one tap per 500 ms.
 */
package com.a3733.cwbgamebox.adapter

import android.graphics.Color
import android.view.View.GONE
import android.view.ViewGroup
import cn.melsavio.libraries.base.BaseSensorsDataFragment
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.Item648WelfareBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class My648WelfareAdapter(val fragment: BaseSensorsDataFragment) :
    BaseVBAdapter<BeanGame?>(fragment.mActivity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: Item648WelfareBinding = getBinding(parent, R.layout.item_648_welfare)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: Item648WelfareBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            if (game != null) {
                // The fragment's name is stored on the game bean itself, so the change stays on
                // the list item after this bind.
                game.section_name = fragment.fragmentName
                UpGameListAdapter.bindTitleInfo(binding, game)
                UpGameListAdapter.setGameInfo(
                    mActivity, binding, 0, game, position, 72f, 1
                )
                // Icon margins of 12, 8, 0 and 8 dp are converted to pixels before being applied.
                ViewUtil.setMargins(
                    binding.gameView.ivIcon, SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f)
                )
            }
            // This restyling runs whether or not the game is null, so every row gets the same
            // button look and no number.
            binding.tvNumber.visibility = GONE
            binding.tvBtn.text = "去使用"
            binding.tvBtn.setTextColor(Color.parseColor("#FF5F77"))
            binding.tvBtn.setBackgroundResource(R.drawable.shape_fff0f5_co30)
            // The captured game is this bind's nullable item, and it is passed to
            // GameDetailActivity.start unchanged.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { GameDetailActivity.start(mActivity, game) }
        }
    }
}
