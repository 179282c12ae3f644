/*
 * Drives the right-hand pane of the classify drawer. Each row is a category with its name, its
 * sub-item count and a three-column grid of sub-items, built by a nested
 * SecondClassifyDrawRightInnerAdapter. A tap on a sub-item toggles it and unchecks every other
 * sub-item in all categories through updateCheckedItems. It then reports the result through
 * onClildItemClickListener and redraws every row. reset clears all choices.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawRightBinding
import com.blankj.utilcode.util.ScreenUtils
import com.zhekouo.yyx.R

class SecondClassifyDrawRightAdapter(
    val activity: Activity,
) : BaseVBAdapter<BeanClassifyCateAll.Category>(activity) {
    /**
     * Receives a set holding only the tapped sub-item when it became checked, or an empty set when
     * it was unchecked.
     */
    var onClildItemClickListener: ((MutableSet<BeanClassifyCateAll.CategoryItem>) -> Unit)? = null
    /**
     * Computed once, on the first bind. Example: ScreenUtils.getScreenHeight() = 2000 and a status bar of 80px
     * give 1120, plus dpToPx(25) (75px at density 3) = 1195.
     */
    private var minHeight: Int = 0
    // 检查并更新匹配条目的状态
    fun checkMatchingItems(selectIdList: MutableList<Int>, item: BeanClassifyCateAll.CategoryItem?) {
        // Copies item's checked state to every sub-item, in any category, that has the same id and
        // title, and leaves all others as they are. A null item changes nothing.
        for (category in items) {  // 遍历父类列表
            for (anotherItem in category.list) {  // 遍历子类列表
                if (item?.id == anotherItem.id) {
                    item?.let {
                        if (it.title == anotherItem.title) {
                            anotherItem.isChecked = it.isChecked
                        }
                    }
                }
            }
        }
    }

    /**
     * Enforces a single choice across the whole drawer: only entries with item's id and title take
     * its checked state, and every other entry is unchecked. With a null item, every entry with a
     * non-null id is unchecked.
     */
    fun updateCheckedItems(item: BeanClassifyCateAll.CategoryItem?) {
        // 遍历所有父类
        for (category in items) {
            // 遍历每个父类中的子项
            for (anotherItem in category.list) {
                // 检查是否找到匹配的 ID
                if (item?.id == anotherItem.id) {
                    // title 相同时同步选中状态，否则重置
                    item?.let {
                        if (it.title == anotherItem.title) {
                            anotherItem.isChecked = it.isChecked
                        } else {
                            anotherItem.isChecked = false
                        }
                    }
                } else {
                    // 如果不匹配，重置选中状态
                    anotherItem.isChecked = false
                }
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding =
            getBinding(
                parent,
                R.layout.item_second_classify_draw_right
            ) as ItemSecondClassifyDrawRightBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(
        val binding: ItemSecondClassifyDrawRightBinding,
    ) : HMBaseViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            val item = getItem(position)
            item?.run {
                if (minHeight == 0) {
                    minHeight =
                        (ScreenUtils.getScreenHeight() * 0.6f - DisplayUtils.getStatusBarHeight(activity.resources)).toInt() + DisplayUtils.dpToPx(
                            25f
                        )
                }
                binding.tvTitle.text = item.name
                binding.tvCount.text = item.list.size.toString()
                // A new layout manager and inner adapter are created on every bind, so a recycled
                // holder never keeps the previous category's grid or click handler.
                binding.recyclerInner.layoutManager = GridLayoutManager(mActivity, 3)
                binding.recyclerInner.isNestedScrollingEnabled = false
                val adapter =
                    SecondClassifyDrawRightInnerAdapter(mActivity).apply {
                        // updateCheckedItems runs after the toggle, so matching entries copy the
                        // new state. The this@ label is needed because inside apply an unqualified
                        // notifyDataSetChanged would redraw only the inner grid.
                        onItemClickListener = {
                            val selectIdList = mutableSetOf<BeanClassifyCateAll.CategoryItem>()
                            selectIdList.clear()
                            if (it.isChecked == true) {
                                it.isChecked = false
                                selectIdList.remove(it)
                            } else {
                                it.isChecked = true
                                selectIdList.add(it)
                            }
                            updateCheckedItems(it)
                            onClildItemClickListener?.invoke(selectIdList)
                            this@SecondClassifyDrawRightAdapter.notifyDataSetChanged()
                        }
                        setEnableFooter(false)
                    }
                binding.recyclerInner.adapter = adapter
                adapter.addItems(item.list, true)
                // Holders are recycled, so rows other than the last are set back to 0 and do not
                // keep minHeight.
                if (position == itemCount - 1) {
                    binding.recyclerInner.minimumHeight = minHeight
                } else {
                    binding.recyclerInner.minimumHeight = 0
                }
            }
        }
    }

    /**
     * With null or empty items nothing changes and no redraw is requested.
     */
    fun reset() {
        if (items != null && items.size > 0) {
            for (item in items) {
                for (categoryItem in item.list) {
                    categoryItem.isEnable = true
                    categoryItem.isChecked = false
                }
            }
            notifyDataSetChanged()
        }
    }
}
