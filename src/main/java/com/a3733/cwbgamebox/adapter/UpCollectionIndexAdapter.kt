/*
 * Shows one collection row with an optional banner, an optional description and a four-column grid
 * of the collection's games. Any section whose data is null or empty is hidden. Each bind builds a
 * fresh UpCollectionGameAdapter for the nested list and fills it from game_list. Tapping the row
 * goes through clickEventWithLogin with the collection's click_id. Logged-out users are then sent
 * to login, and everyone else goes to UpCollectionDetailsActivity with the id and title.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemUpCollectionBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.zhekouo.yyx.R

class UpCollectionIndexAdapter(activity: Activity) : BaseVBAdapter<BeanHomeCollect>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CollectionHolder(getBinding(parent, R.layout.item_up_collection))
    }

    inner class CollectionHolder(val binding: ItemUpCollectionBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)

            // Visibility is set on every bind, so a recycled row never keeps a section shown for
            // an earlier collection.
            binding.ivThumb.visibility = if (bean.listBanner.isNullOrEmpty())
                View.GONE else View.VISIBLE

            binding.tvQuotations.visibility = if (bean.desc.isNullOrEmpty())
                View.GONE else View.VISIBLE

            binding.rvGame.visibility = if (bean.game_list.isNullOrEmpty())
                View.GONE else View.VISIBLE

            binding.tvQuotations.text = bean.desc
            GlideUtils.loadUrl(mActivity, bean.listBanner, binding.ivThumb)

            // A new nested adapter is made for each bind, so the grid only ever holds this
            // collection's games; its footer is turned off.
            val adapter = UpCollectionGameAdapter(mActivity)
            adapter.setEnableFooter(false)

            binding.rvGame.layoutManager = GridLayoutManager(mActivity, 4)
            // Nested scrolling is off, so the inner grid does not scroll on its own inside the
            // outer list.
            binding.rvGame.isNestedScrollingEnabled = false
            binding.rvGame.adapter = adapter
            adapter.addItems(bean.game_list, true)

            itemView.clickEventWithLogin(bean.click_id, true) {
                // Login is checked again inside the callback; when logged out, login opens for a
                // result and the details screen is not started.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(mActivity)
                    return@clickEventWithLogin
                }

                UpCollectionDetailsActivity.start(mActivity, bean.id, bean.title)
            }
        }
    }
}
