/*
 * Lists search results grouped by category. Each section shows the category title, a "check more"
 * link and a nested list of that category's games. onCreate wraps each inflated section in
 * CollectHolder. onBind sets the title and subscribes throttled clicks on the link, which open
 * SecondClassifyActivity for the category. It then attaches a fresh UpGameSearchListAdapter filled
 * with bean.gameList.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.databinding.ItemSearchClassiyBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SearchClassifyAdapter(activity: Activity) : BaseVBAdapter<DetailTypeBean>(activity) {

    inner class CollectHolder(val binding: ItemSearchClassiyBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) as DetailTypeBean
            binding.tvTitle.text = bean.title
            // Only llCheckMore responds to taps. Repeat taps within 1000 ms are dropped.
            RxView.clicks(binding.llCheckMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    SecondClassifyActivity.start(mActivity, "", bean.id, 0, bean.title)
                }
            // A new inner adapter and layout manager are created on every bind, replacing whatever
            // the reused section held before.
            val infoAdapter = UpGameSearchListAdapter(mActivity)
            with(binding.mRecyclerView) {
                // Nested scrolling is disabled so the inner list does not scroll on its own within
                // the outer list.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(mActivity)
                adapter = infoAdapter
                // The footer is turned off before items are added, so the section shows only
                // games.
                infoAdapter.setEnableFooter(false)
                infoAdapter.addItems(bean.gameList, true)
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_search_classiy) as ItemSearchClassiyBinding
        return CollectHolder(binding)
    }
}
