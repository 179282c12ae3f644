/*
 * Lists category groups, each with a name, a two-column grid of its subcategories and a "more"
 * area whose taps go to onMoreClickListener. Binding a row builds a new UpCateItemNewInnerAdapter2
 * for the nested RecyclerView and loads the group's subclass list into it. When that list is empty
 * or null, the grid is hidden instead. The outer adapter only forwards the more tap; the nested
 * adapter handles subcategory taps itself.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanClassify
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpCateNewBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCateItemNewAdapter(activity: Activity) : BaseVBAdapter<BeanClassify.Item>(activity) {

    /**
     * Called with the whole group item, not just an id, when its more area is tapped.
     */
    var onMoreClickListener: ((BeanClassify.Item) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_cate_new) as ItemUpCateNewBinding
        return GameHolder(binding)
    }

    inner class GameHolder(val binding: ItemUpCateNewBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            item?.apply {
                binding.tvTitle.text = name

                if (!subclass.isNullOrEmpty()) {
                    binding.recyclerInner.visibility = View.VISIBLE
                    // The layout manager and adapter are replaced on every bind, so a recycled row
                    // shows only the current group's subcategories.
                    binding.recyclerInner.layoutManager = GridLayoutManager(mActivity, 2)
                    // With nested scrolling off, the inner grid leaves scroll gestures to the
                    // outer list.
                    binding.recyclerInner.isNestedScrollingEnabled = false
                    val adapter = UpCateItemNewInnerAdapter2(mActivity)
                    adapter.setEnableFooter(false)
                    binding.recyclerInner.adapter = adapter
                    adapter.addItems(subclass, true)
                } else {
                    // GONE also drops the grid's space, so a group without subcategories shows
                    // only its title row.
                    binding.recyclerInner.visibility = View.GONE
                }

                // Taps within 400 ms of an accepted tap are dropped.
                RxView.clicks(binding.clMore)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe { o -> onMoreClick(this@UpCateItemNewAdapter, item, o) }
            }

        }

        /**
         * The click event object o is not read; only the item goes to the listener.
         */
        fun onMoreClick(adapter: UpCateItemNewAdapter, item: BeanClassify.Item, o: Any) {
            adapter.onMoreClickListener?.invoke(item)
        }
    }

}
