/*
 * Binds search results into list rows. onCreate inflates each row into an ItemHolder. Each bind
 * fills the row's text and rounded icon from a ZhItemBean, hands the item to the row button, and
 * makes the whole row open ZuHaoDetailActivity for that item's id.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemZhSearchResultBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class ZhSearchResultAdapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_zh_search_result))
    }

    inner class ItemHolder(val binding: ItemZhSearchResultBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // A null item returns early and leaves the row's views as they were.
            val item = getItem(position) ?: return

            binding.tvTitle.text = item.newstext
            binding.tvGameName.text = item.title
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder10)
            // Puts the order count inside a fixed label; for example, num 5 shows 已租5单.
            binding.tvSell.text = "已租${item.num}单"
            binding.tvHot.text = item.hot


            binding.btn.setData(item,false)

            // throttleFirst passes the first tap and drops further taps for 1000 ms, so a quick
            // double tap opens one detail screen.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { ZuHaoDetailActivity.start(mActivity, item.id) }
        }
    }


}
