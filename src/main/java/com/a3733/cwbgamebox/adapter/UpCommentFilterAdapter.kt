/*
 * Shows a row of filter labels and highlights the one equal to mFilter. Tapping a different label
 * makes it the filter and rebinds every row, while tapping the current label is ignored. No
 * listener is notified from here, so other code has to read mFilter to learn the current choice.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpCommentFilterBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCommentFilterAdapter(activity: Activity) : BaseVBAdapter<String>(activity) {

    /**
     * Starts empty, so no label is highlighted until setFilter is called or a label is tapped.
     */
    var mFilter = ""
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemUpCommentFilterBinding>(parent, R.layout.item_up_comment_filter)
        return FilterHolder(binding)
    }

    fun setFilter(mFilter: String) {
        this.mFilter = mFilter
        notifyDataSetChanged()
    }

    inner class FilterHolder(val binding: ItemUpCommentFilterBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvFilter.text = item
            binding.tvFilter.isSelected = mFilter == item

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (mFilter == item) return@subscribe
                setFilter(item)
            }
        }
    }
}
