/*
 * Lists QQ mini games with icon, title, an optional tag from the first extraTag entry and a
 * download button. A tap on a row launches the game by appId through QQMiniGameManager. The item
 * count is fixed at four. isShowDownloadBtn, set when the adapter is created, shows or hides the
 * download area for every row.
 */
package com.tencent.qqminisdk.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemQqMiniGameListBinding
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.zhekouo.yyx.R

class QQMiniGameListAdapter(mActivity: Activity, val isShowDownloadBtn: Boolean) : BaseVBAdapter<BeanGame>(mActivity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(getBinding(parent, R.layout.item_qq_mini_game_list))
    }

    override fun getItemCount(): Int {
        // Always reports four rows whatever data is loaded, so positions 0 to 3 are bound. onBind
        // returns early when a position yields no item.
        return 4
    }

    inner class GameHolder(val binding: ItemQqMiniGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val beanGame: BeanGame? = getItem(position)
            // With no item, the row's views are left as they are.
            if (beanGame == null) return
            binding.tvName.text = beanGame?.title
            GlideUtils.loadRoundedWithQuality(mActivity, beanGame?.titlepic, binding.ivIcon, 8f, 0, 95)
            // Only the first extraTag is shown. An empty or null list hides the tag with
            // INVISIBLE, which keeps its space so names stay aligned across rows.
            if (!beanGame?.extraTag.isNullOrEmpty()) {
                binding.tvTag.text = (beanGame?.extraTag!![0]).name
                binding.tvTag.visibility = View.VISIBLE
            } else {
                binding.tvTag.visibility = View.INVISIBLE
            }
            binding.downloadBtn.init(mActivity, beanGame)
            binding.downloadBtn.setTextSize(12f)
            // The click passes the item's click_id to throttleClick and starts the mini app with
            // the appId converted to a string.
            itemView.throttleClick(beanGame?.click_id, true) {
                QQMiniGameManager.get()
                    .startMiniAppById(mActivity, beanGame?.appId.toString())
            }
            // GONE, unlike INVISIBLE, removes the download area from the layout.
            binding.llDownload.visibility = if (isShowDownloadBtn) View.VISIBLE else View.GONE
        }
    }
}
