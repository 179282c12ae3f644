/*
 * Shows up to four recently played mini games. Each row has an icon, a title and a background
 * image taken from bgs by row position, and a tap starts the game by appId through
 * QQMiniGameManager. getItemCount is fixed at four, so rows with no item are left as they are, and
 * rows past the end of bgs get their background cleared.
 */
package com.tencent.qqminisdk.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemQqMiniGameRecentlyPlayedBinding
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.zhekouo.yyx.R

/**
 * bgs is matched to rows by index, so its order must follow the item order.
 */
class QQMiniGameRecentlyPlayedAdapter(mActivity: Activity, val bgs: List<String>) : BaseVBAdapter<BeanGame>(mActivity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return RecentlyPlayedHolder(getBinding(parent, R.layout.item_qq_mini_game_recently_played))
    }

    override fun getItemCount(): Int {
        // Always four rows whatever the data size, so bound positions are 0 to 3 and each may
        // yield no item.
        return 4
    }

    inner class RecentlyPlayedHolder(val binding: ItemQqMiniGameRecentlyPlayedBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {

            val beanGame: BeanGame? = getItem(position)
            if (beanGame == null) return
            binding.tvName.text = beanGame?.title
            GlideUtils.loadRoundedWithQuality(mActivity, beanGame?.titlepic, binding.ivIcon, 8f, 0, 95)
            // With two backgrounds, positions 0 and 1 load bgs[0] and bgs[1], while positions 2
            // and 3 get a null drawable. That clears any image left from a recycled holder.
            if (bgs.size > position)
                GlideUtils.loadUrl(mActivity, bgs[position], binding.ivBg)
            else binding.ivBg.setImageDrawable(null)
            // The click passes the item's click_id to throttleClick and starts the mini app with
            // the appId converted to a string.
            itemView.throttleClick(beanGame?.click_id, true) {
                QQMiniGameManager.get()
                    .startMiniAppById(mActivity, beanGame?.appId.toString())
            }
        }

    }
}
