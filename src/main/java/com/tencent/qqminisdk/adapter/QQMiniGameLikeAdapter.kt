/*
 * Shows BeanGame items as rows with a rounded icon and title, and passes the tapped game's appId,
 * as a string, to the onGameClick callback supplied by the caller. Taps on a row are throttled, so
 * only the first tap within each 1000 ms window reaches the callback. The adapter launches nothing
 * itself; the caller decides what a click does.
 */
package com.tencent.qqminisdk.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemQqMiniGameLikeBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class QQMiniGameLikeAdapter(mActivity: Activity, val onGameClick: (String) -> Unit) :
    BaseVBAdapter<BeanGame>(mActivity) {


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Inflates item_qq_mini_game_like through the base adapter's getBinding and wraps it in a
        // GameHolder.
        return GameHolder(getBinding<ItemQqMiniGameLikeBinding>(parent, R.layout.item_qq_mini_game_like))
    }

    inner class GameHolder(val binding: ItemQqMiniGameLikeBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val beanGame = getItem(position)

            GlideUtils.loadRoundedWithQuality(
                mActivity,
                beanGame.titlepic,
                binding.ivIcon,
                8f,
                R.drawable.shape_place_holder,
                95
            )
            binding.tvName.text = beanGame.title
            // throttleFirst passes the first click and drops any further clicks in the next
            // second. Two taps 300 ms apart therefore produce one callback.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                beanGame?.run {
                    onGameClick.invoke(appId.toString())
                }
            }
        }
    }
}
