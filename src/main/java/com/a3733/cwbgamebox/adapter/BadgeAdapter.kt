/*
 * Shows groups of badges as a list of rows, each with a title, an expand toggle and a nested
 * RecyclerView filled by a BadgeItemAdapter. getItemViewType picks the row type from the group:
 * the "new" group scrolls horizontally and opens the badge record page once scrolled to its end,
 * groups of one or two badges get a vertical list, and the rest get a three-column grid. All
 * holders build on ItemGridHolder, whose onBind sets up the nested list through overridable hooks
 * for item view type, layout manager and expand handling. Subclasses call super first and then
 * replace the padding. Expand state is kept on each group object, so it survives rebinding.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.mine.badge.BadgeRecordActivity
import com.a3733.gamebox.databinding.ItemBadgeBinding
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * onHorizontallyRecycleViewLoad receives each horizontal nested list when its row binds, so the
 * caller can add its own behaviour.
 */
class BadgeAdapter(
    activity: Activity,
    val onHorizontallyRecycleViewLoad: (RecyclerView) -> Unit
) : BaseVBAdapter<BeanBadge.BeanBadgeList>(activity) {

    /**
     * This field is shared by the whole adapter, not by each row, so only a load-more row bound
     * while it is still null creates and attaches a listener.
     */
    var onScrollListener: RecyclerView.OnScrollListener? = null
    
    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_badge) as ItemBadgeBinding
        return when (viewType) {
            VIEW_TYPE_GRID -> ItemGridHolder(binding)
            VIEW_TYPE_ROLL_HORIZONTALLY -> RollHorizontallyHolder(binding)
            VIEW_TYPE_ROLL_HORIZONTALLY_LOAD_MORE -> RollHorizontallyLoadMoreHolder(binding)
            VIEW_TYPE_VERTICAL_LINEAR -> VerticalLinearHolder(binding)
            else -> ItemGridHolder(binding)
        }
    }

    /**
     * The key is checked before the size, so a "new" group with two badges still scrolls
     * horizontally. A null item or list falls through to the grid.
     */
    override fun getItemViewType(
        position: Int,
        item: BeanBadge.BeanBadgeList?
    ): Int {
        if (item?.key == "new") {
            return VIEW_TYPE_ROLL_HORIZONTALLY_LOAD_MORE
        }

        val size = item?.list?.size
        if (size == 1 || size == 2) {
            return VIEW_TYPE_VERTICAL_LINEAR
        }

        return VIEW_TYPE_GRID
    }

    open inner class ItemGridHolder(
        val binding: ItemBadgeBinding
    ) : HMBaseViewHolder(binding.root) {

        open fun getItemsViewType(): Int {
            return VIEW_TYPE_GRID
        }

        open fun getRvLayoutManager(): RecyclerView.LayoutManager {
            return GridLayoutManager(mActivity, 3)
        }

        /**
         * Each bind creates a fresh BadgeItemAdapter and layout manager, so a recycled row never
         * shows the previous group's badges.
         */
        override fun onBind(position: Int) {
            val beanBadgeList = getItem(position)
            binding.tvTitle.text = beanBadgeList.title
            val adapter = BadgeItemAdapter(mActivity, getItemsViewType())
            adapter.setEnableFooter(false)
            binding.rvBadge.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)
            binding.rvBadge.isNestedScrollingEnabled = false
            binding.rvBadge.clipToPadding = false
            binding.rvBadge.layoutManager = getRvLayoutManager()
            binding.rvBadge.adapter = adapter
            setExpand(adapter, beanBadgeList.list, beanBadgeList.isExpand)

            // throttleFirst drops repeat taps within 500 ms. Each tap flips the group's stored
            // flag and refills the same adapter.
            RxView.clicks(binding.ivExpand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    beanBadgeList.isExpand = !beanBadgeList.isExpand
                    setExpand(adapter, beanBadgeList.list, beanBadgeList.isExpand)
                }
        }

        open fun setExpand(
            adapter: BadgeItemAdapter,
            list: List<BeanBadge.BeanBadgeItem>?,
            isExpand: Boolean
        ) {
            // Only groups of more than three badges collapse. For example, 5 badges show the first
            // 3 until expanded. Groups of 3 or fewer, empty or null always show everything.
            if (!list.isNullOrEmpty() && list.size > 3) {
                if (!isExpand) {
                    val subList = list.subList(0, 3)
                    adapter.addItems(subList, true)
                } else {
                    // add all
                    adapter.addItems(list, true)
                }
            } else {
                // add all
                adapter.addItems(list, true)
            }
            binding.ivExpand.isSelected = isExpand
            // The toggle appears only when there is something to collapse, using the same
            // more-than-three rule as above.
            binding.ivExpand.visibility = if (list.isNullOrEmpty() || list.size <= 3) View.GONE else View.VISIBLE
        }
    }

    inner class VerticalLinearHolder(binding: ItemBadgeBinding) : ItemGridHolder(binding) {

        override fun getItemsViewType(): Int {
            return VIEW_TYPE_VERTICAL_LINEAR
        }

        override fun getRvLayoutManager(): RecyclerView.LayoutManager {
            return LinearLayoutManager(mActivity)
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            // Replaces the side padding set by the parent bind with top and bottom padding only.
            binding.rvBadge.setPadding(0,  SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(11f))
        }
    }

    open inner class RollHorizontallyHolder(binding: ItemBadgeBinding) : ItemGridHolder(binding) {
        override fun getItemsViewType(): Int {
            return VIEW_TYPE_ROLL_HORIZONTALLY
        }

        override fun getRvLayoutManager(): RecyclerView.LayoutManager {
            return LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            binding.rvBadge.isNestedScrollingEnabled = false
            // These spacing and padding calls run after super.onBind, so they override the grid
            // padding for horizontal rows.
            ViewUtil.setItemSpacing(binding.rvBadge, SizeUtils.dp2px(4f))
            binding.rvBadge.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
            onHorizontallyRecycleViewLoad.invoke(binding.rvBadge)
        }

        /**
         * Horizontal rows never collapse: every badge is added and the toggle stays hidden,
         * whatever isExpand holds.
         */
        override fun setExpand(
            adapter: BadgeItemAdapter,
            list: List<BeanBadge.BeanBadgeItem>?,
            isExpand: Boolean
        ) {
           adapter.addItems(list, true)
            binding.ivExpand.visibility = View.GONE
        }
    }

    inner class RollHorizontallyLoadMoreHolder(binding: ItemBadgeBinding) : RollHorizontallyHolder(binding) {

        override fun onBind(position: Int) {
            super.onBind(position)
            if (onScrollListener == null) {
                // Opens the badge record page once the list is scrolled to its horizontal end
                onScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The page opens only when scrolling has settled (IDLE) and the list
                        // cannot move further right, i.e. it rests at its horizontal end.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(1)) {
                            BadgeRecordActivity.start(mActivity)
                        }
                    }
                }
                onScrollListener?.let { listener ->
                    runCatching {
                        // Removing before adding keeps the listener from being registered twice on
                        // the same list.
                        binding.rvBadge.removeOnScrollListener(listener)
                        binding.rvBadge.addOnScrollListener(listener)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Row view types returned by getItemViewType. They are also passed on to BadgeItemAdapter
         * as its item view type.
         */
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_ROLL_HORIZONTALLY = 2
        private const val VIEW_TYPE_VERTICAL_LINEAR = 3
        private const val VIEW_TYPE_ROLL_HORIZONTALLY_LOAD_MORE = 5
    }

}
