/*
 * Shows BeanGame rows by handing each bound item to UpGameListAdapter's static helpers:
 * setGameInfo fills the main game views and bindTitleInfo then fills the title area, both on the
 * item_game_image_and_text binding.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemGameImageAndTextBinding
import com.zhekouo.yyx.R

class GameImageTextAdapter(mActivity: Activity) : BaseVBAdapter<BeanGame>(mActivity) {

    inner class ItemHolder(val binding: ItemGameImageAndTextBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            // The literal arguments are passed unchanged. getItem's result is not null-checked
            // here.
            UpGameListAdapter.setGameInfo(mActivity, binding, 0, item, position, 0f, 0, true)
            UpGameListAdapter.bindTitleInfo(binding, item)
        }

    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemGameImageAndTextBinding = getBinding(parent, R.layout.item_game_image_and_text)
        return ItemHolder(binding)
    }
}
