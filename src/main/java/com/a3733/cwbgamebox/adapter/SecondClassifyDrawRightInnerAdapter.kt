/*
 * Shows each category item as a row with its title, styled by its isChecked and isEnable flags. A
 * checked row gets the selected title state, green text and a visible check icon. An unchecked row
 * hides the icon and is enabled with dark text, or disabled with grey text. Row clicks are
 * throttled and then passed to onItemClickListener, so the adapter only reports taps and leaves
 * any change to the checked state to the caller.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawRightInnerBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class SecondClassifyDrawRightInnerAdapter(activity: Activity) :
    BaseVBAdapter<BeanClassifyCateAll.CategoryItem>(activity) {

    /**
     * Receives the tapped item. When it is null, throttled clicks are still collected but dropped
     * in onItemClick.
     */
    var onItemClickListener: ((item: BeanClassifyCateAll.CategoryItem) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemSecondClassifyDrawRightInnerBinding>(
            parent,
            R.layout.item_second_classify_draw_right_inner
        )
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemSecondClassifyDrawRightInnerBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // The item is read once per bind and captured by the click subscription below, so a
            // tap reports the item shown at bind time.
            val item: BeanClassifyCateAll.CategoryItem = getItem(position)
            binding.tvName.text = item.title
            // throttleFirst passes the first click and drops the rest within the next 400 ms, so
            // taps at 0, 150 and 450 ms deliver only the ones at 0 and 450.
            RxView.clicks(binding.root)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe { onItemClick(item) }
            // Comparing with Boolean.TRUE makes a null isChecked count as unchecked. A checked row
            // is always enabled, whatever isEnable says.
            if (java.lang.Boolean.TRUE == item.isChecked) {
                binding.tvName.isSelected = true
                binding.tvName.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                itemView.isEnabled = true
                binding.ivCheck.visibility = View.VISIBLE
            } else {
                binding.ivCheck.visibility = View.GONE
                binding.tvName.isSelected = false
                // Only an explicit non-true flag disables the item
                if (item.isEnable == null || item.isEnable == java.lang.Boolean.TRUE) {
                    itemView.isEnabled = true
                    binding.tvName.setTextColor(mActivity.resources.getColor(R.color.text_333))
                } else {
                    itemView.isEnabled = false
                    binding.tvName.setTextColor(mActivity.resources.getColor(R.color.cccccc))
                }
            }
        }

        /**
         * Both the null check and the safe call guard the listener, so an unset listener just
         * ignores the click.
         */
        private fun onItemClick(item: BeanClassifyCateAll.CategoryItem) {
            if (onItemClickListener != null) {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
