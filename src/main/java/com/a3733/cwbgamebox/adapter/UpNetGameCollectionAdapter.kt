/*
 * Binds home collection entries to list rows that show a banner image and a description, and opens
 * a collection details screen when a row is tapped. onCreate inflates the row binding through
 * getBinding and wraps it in ItemHolder. onBind then reads the bean for the position, fills the
 * views, and attaches a click handler through clickEventWithLogin keyed by bean.click_id. When
 * tapped, that handler checks the login state and sends the user either to LoginActivity or to
 * UpCollectionDetailsActivity.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemNetGameCollectionBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.zhekouo.yyx.R

class UpNetGameCollectionAdapter(activity: Activity) : BaseVBAdapter<BeanHomeCollect>(activity) {
    inner class ItemHolder : HMBaseViewHolder {
        private val binding: ItemNetGameCollectionBinding

        constructor(binding: ItemNetGameCollectionBinding) : super(binding.root) {
            this.binding = binding
        }

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item skips binding entirely, so a recycled row keeps whatever it showed
            // before.
            val bean = getItem(position) ?: return
            // With a null banner no load is started, and the image view keeps its previous
            // contents.
            if (bean.listBanner != null) {
                GlideUtils.loadUrlWithPlaceholder(mActivity, bean.listBanner,
                        binding.ivIcon, R.drawable.shape_place_holder)
            }
            binding.tvDesc.text = bean.desc

            binding.root.clickEventWithLogin(bean.click_id, true) {
                // Login state is read at tap time, not at bind time, so logging in after the row
                // was bound takes effect on the next tap.
                if (!UserMagic.getInstance().isLoggedIn) {
                    LoginActivity.startForResult(mActivity)
                } else {
                    UpCollectionDetailsActivity.start(mActivity, bean.id, bean.title)
                }
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // The nullable cast is forced with !!, so a null binding throws here instead of producing
        // an empty holder.
        val binding = getBinding(parent, R.layout.item_net_game_collection) as ItemNetGameCollectionBinding?
        return ItemHolder(binding!!)
    }
}
