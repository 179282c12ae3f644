/*
 * Shows badge-claim records as month groups, and each row holds its own nested three-column
 * BadgeItemAdapter in record mode. Paged data arrives through addItems. On non-clearing loads,
 * mergeGroups joins the first incoming group into the last existing one when both fall in the same
 * calendar month. isSameMonth also hides the year label of a following group from the same year.
 * Child adapters are cached in itemAdapters by row position and created lazily in
 * ItemHolder.onBind, so a merge can push new badges straight into a child grid that is already
 * bound.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanBadge.BeanBadgeList
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemBadgeRecordBinding
import com.zhekouo.yyx.R
import java.util.Calendar

/**
 * 徽章领取记录数据适配器
 */
class BadgeRecordAdapter(activity: Activity) : BaseVBAdapter<BeanBadgeList>(activity) {

    //子列表，key为主列表position
    val itemAdapters = mutableMapOf<Int, BadgeItemAdapter>()

    /**
     * A clearing load defers to the base class. Otherwise the new groups are merged and only the
     * net added rows are announced. Example: 5 groups are shown and 3 arrive, the first sharing
     * the last group's month, so 2 rows are inserted starting at position 5, or at 6 when a header
     * occupies position 0.
     */
    override fun addItems(items: List<BeanBadgeList>?, clear: Boolean) {
        if (clear) {
            super.addItems(items, clear)
        } else {
            refreshing = clear
            if (clear && this.items.isNotEmpty()) {
                val itemCount = this.items.size
                this.items.clear()
                notifyItemRangeRemoved(0, itemCount)
            }
            val size = this.items.size
            val startPosition =
                if (size > 0) (if (getHeaderViewHolder() != null) size + 1 else size) else 0
            val insertCount: Int
            // mergeGroups both appends to items and reports whether a merge happened. An empty or
            // null page inserts 0 rows.
            if (items.isNullOrEmpty() || !mergeGroups(items)) {
                insertCount = items?.size ?: 0
            } else {
                insertCount = items.size - 1 // 出现重复合并，只显示一个
            }
            // When nothing was shown before this load, the start is 0 and the whole list is
            // refreshed instead of a range insert.
            if (startPosition > 0) {
                notifyItemRangeInserted(startPosition, insertCount)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns null when the row at that position has not been bound yet, because child adapters
     * are only created in ItemHolder.onBind.
     */
    fun getItemAdapter(position: Int): BadgeItemAdapter? {
        return if (!itemAdapters.containsKey(position)) {
            null
        } else {
            itemAdapters[position]
        }
    }

    /**
     * Returns true only when a merge occurred. The first page into an empty list is added whole
     * and counts as no merge.
     */
    fun mergeGroups(newGroups: List<BeanBadgeList>?): Boolean {
        if (newGroups.isNullOrEmpty()) {
            return false
        }
        if (items.isEmpty()) {
            items.addAll(newGroups)
            return false
        }
        val oldGroup = items.last()
        val firstNewGroup = newGroups.first()
        if (isSameMonth(oldGroup, firstNewGroup)) {
            // 合并数据
            val adapter = getItemAdapter(items.size - 1)
            // The old group's list is replaced by a new concatenated list. If that row was already
            // bound, its cached child adapter also gets the new badges appended without clearing.
            oldGroup.list = oldGroup.list.orEmpty() + firstNewGroup.list.orEmpty()
            adapter?.addItems(firstNewGroup.list, false)
            // The first new group has been merged, so it is dropped here to avoid showing it
            // twice.
            items.addAll(newGroups.drop(1))
            return true
        } else {
            items.addAll(newGroups)
        }
        return false
    }

    /**
     * Compares the last badge of the earlier group with the first badge of the later group,
     * converting both create_time values from seconds to milliseconds. A null or empty list on
     * either side gives false. Side effect: a pair in the same year hides the later group's year
     * label even when the months differ and false is returned.
     */
    fun isSameMonth(prevGroup: BeanBadgeList, nextGroup: BeanBadgeList): Boolean {
        prevGroup.list?.lastOrNull()?.let { prevBean ->
            val time1 = prevBean.create_time
            nextGroup.list?.firstOrNull()?.let { nextBean ->
                val time2 = nextBean.create_time
                val cal1 = Calendar.getInstance().apply {
                    timeInMillis = time1 * 1000
                }
                val cal2 = Calendar.getInstance().apply {
                    timeInMillis = time2 * 1000
                }
                if (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]) {
                    nextGroup.is_show_year = false
                }
                return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
            }
        }
        return false
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemBadgeRecordBinding =
            getBinding(parent, R.layout.item_badge_record)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemBadgeRecordBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position) as BeanBadgeList
            binding.tvYear.text = bean.year_text
            binding.tvMonth.text = bean.month_text
            // is_show_year switches between the year label and the divider line, so only one of
            // them is visible at a time.
            binding.tvYear.visibility = if (bean.is_show_year) View.VISIBLE else View.GONE
            binding.line.visibility = if (bean.is_show_year) View.GONE else View.VISIBLE

            // Reuses the child adapter cached for this position, or creates a record-mode one
            // (viewMode 4) on first bind.
            val itemAdapter =
                itemAdapters[position]
                    ?: BadgeItemAdapter(activity, 4).also {
                        itemAdapters[position] = it
                    }
            itemAdapter.setEnableFooter(false)
            // Nested scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            binding.rvBadge.isNestedScrollingEnabled = false
            binding.rvBadge.adapter = itemAdapter
            binding.rvBadge.layoutManager = GridLayoutManager(activity, 3)
            // clear = true replaces the child's items with the group's current list on every bind,
            // so a group that was merged before binding shows all its badges.
            itemAdapter.addItems(bean.list, true)
        }
    }
}
