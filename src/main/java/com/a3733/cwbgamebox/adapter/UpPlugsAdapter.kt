/*
 * Shows a game's built-in plugins as rows with an icon, a title and a description. onCreate
 * inflates each row and PlugHolder.onBind fills it, and no click handling is attached to the rows.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemGameDetailsPlugsBinding
import com.zhekouo.yyx.R

class UpPlugsAdapter(activity: Activity) : BaseVBAdapter<JBeanGameDetail.BuiltInPlugins>(activity) {
    inner class PlugHolder : HMBaseViewHolder {
        val binding: ItemGameDetailsPlugsBinding

        constructor(binding: ItemGameDetailsPlugsBinding) : super(binding.root) {
            this.binding = binding
        }

        override fun onBind(position: Int) {
            // A null item makes this non-null cast throw.
            val bean = getItem(position) as JBeanGameDetail.BuiltInPlugins
            // The icon is loaded with no placeholder drawable, unlike the other adapters here.
            GlideUtils.loadUrl(mActivity, bean.icon, binding.ivIcon)
            binding.tvTitle.text = bean.title
            binding.tvDesc.text = bean.desc
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Here the cast is non-null, so a null binding throws a cast exception.
        val binding = getBinding(parent, R.layout.item_game_details_plugs) as ItemGameDetailsPlugsBinding
        return PlugHolder(binding)
    }
}
