/*
 * Lists games as rows with a rounded icon, a title and a description, and opens a game's detail
 * page when its row is tapped. onCreate inflates the toolbox row binding, and onBind fills it from
 * the BeanGame at that position.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemToolboxBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ToolboxAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val itemVB = getBinding(parent, R.layout.item_toolbox) as ItemToolboxBinding
        return ItemHolder(itemVB)
    }

    inner class ItemHolder(val binding: ItemToolboxBinding) : HMBaseViewHolder(binding.getRoot()) {

        override fun onBind(position: Int) {
            val item = getItem(position) as BeanGame
            GlideUtils.loadRounded(
                mActivity, item.titlepic,
                binding.ivIcon, 12f, R.drawable.shape_place_holder
            )
            binding.tvTitle.text = item.getTitle()
            // yxftitle is shown when it is present. When it is null or empty, newstext is shown
            // instead.
            binding.tvDesc.text = if (TextUtils.isEmpty(item.yxftitle)) {
                item.newstext
            } else {
                item.yxftitle
            }
            // Taps are throttled to one per 500 ms. The icon view is passed to the detail screen
            // along with the game.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    GameDetailActivity.start(mActivity, item, binding.ivIcon)
                }

        }
    }

}
