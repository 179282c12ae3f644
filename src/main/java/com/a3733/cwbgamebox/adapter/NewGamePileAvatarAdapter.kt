/*
 * Shows a row of game avatars. onCreate inflates one binding per item view and wraps it in an
 * ItemHolder, whose onBind loads that game's title picture with rounded corners into the avatar
 * view.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemNewGamePileAvatarBinding
import com.zhekouo.yyx.R

class NewGamePileAvatarAdapter(val activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // The cast assumes item_new_game_pile_avatar generates ItemNewGamePileAvatarBinding, so
        // the layout and binding type must change together.
        val binding = getBinding(parent, R.layout.item_new_game_pile_avatar) as ItemNewGamePileAvatarBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemNewGamePileAvatarBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: kotlin.Int) {
            val item = getItem(position)
            // Uses corner radius 10f and the shape_place_holder10 drawable as the placeholder.
            GlideUtils.loadRounded(activity, item.titlepic, binding.ivAvatar, 10f, R.drawable.shape_place_holder10)
        }
    }
}
