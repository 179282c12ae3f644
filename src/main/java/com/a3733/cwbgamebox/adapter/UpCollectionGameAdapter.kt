/*
 * Shows each BeanGame as a grid cell with its title, a rounded icon and a download button, and
 * opens the game's detail screen when the cell is tapped. GameHolder takes the item for its
 * position from the base adapter and fills the inflated item binding; UpCollectionIndexAdapter
 * nests this adapter inside each collection row.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpCollectionGameBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCollectionGameAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(getBinding(parent, R.layout.item_up_collection_game))
    }

    inner class GameHolder(val binding: ItemUpCollectionGameBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)

            binding.tvName.text = bean.title

            GlideUtils.loadRoundedWithQuality(mActivity, bean.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder, 95)

            // The download button gets both the activity and the game.
            binding.downloadBtn.init(mActivity, bean)

            // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
            // opens the detail screen once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        GameDetailActivity.start(mActivity, bean, binding.ivIcon)
                    }
        }
    }
}
