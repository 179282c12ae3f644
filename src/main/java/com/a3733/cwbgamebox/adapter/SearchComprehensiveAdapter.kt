/*
 * Renders a mixed search-results list in which each ComprehensiveBean row picks its section layout
 * through its viewType. onCreate maps that type to a holder class. On each bind, the holder builds
 * a new child adapter and nested RecyclerView and fills it from one list field of the same bean.
 * The classify and collect sections also post an RxBus message when their more view is tapped, and
 * the two differ only in the value they send.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.holder.SearchGameViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.ComprehensiveBean
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ItemSearchMultiClassifyCollectBinding
import com.a3733.gamebox.databinding.ItemSearchMultiList2Binding
import com.a3733.gamebox.databinding.ItemSearchMultiListBinding
import com.a3733.gamebox.databinding.ItemSearchTextBinding
import com.a3733.gamebox.databinding.ItemUpSearchListBinding
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * Suppresses the lint warning for Rx subscribe calls whose returned Disposable is not kept, as in
 * the click subscriptions in the holders below.
 */
@SuppressLint("CheckResult")
class SearchComprehensiveAdapter(activity: Activity) : BaseVBAdapter<ComprehensiveBean>(activity) {

    /**
     * The row type comes straight from the bean; a null bean falls back to whatever type the base
     * adapter gives.
     */
    override fun getItemViewType(position: Int, bean: ComprehensiveBean?): Int {
        return bean?.viewType ?: super.getItemViewType(position, bean)
    }

    /**
     * Picks the holder for a row type, for example 4 gives ClassifyHolder and 5 gives
     * CollectHolder, and both use the same classify-collect layout. Types 2 and 3 also share one
     * layout but bind different lists. Any type not listed, such as 0 or 7, gets a GameHolder, as
     * type 3 does.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            -3 -> {
                SearchTextHolder(getBinding<ItemSearchTextBinding>(parent, R.layout.item_search_text))
            }
            3 -> {
                GameHolder(getBinding<ItemSearchMultiList2Binding>(parent, R.layout.item_search_multi_list2))
            }
            1 -> {
                GameTopHolder(getBinding<ItemSearchMultiListBinding>(parent, R.layout.item_search_multi_list))
            }
            2 -> {
                TopClassifyHolder(
                    getBinding<ItemSearchMultiList2Binding>(
                        parent,
                        R.layout.item_search_multi_list2
                    )
                )
            }
            4 -> {
                ClassifyHolder(
                    getBinding<ItemSearchMultiClassifyCollectBinding>(
                        parent,
                        R.layout.item_search_multi_classify_collect
                    )
                )
            }
            5 -> {
                CollectHolder(
                    getBinding<ItemSearchMultiClassifyCollectBinding>(
                        parent,
                        R.layout.item_search_multi_classify_collect
                    )
                )
            }
            // Unlike the other holders, SearchGameViewHolder lives outside this class and receives
            // this adapter as its second argument.
            6 -> {
                SearchGameViewHolder(
                    getBinding<ItemUpSearchListBinding>(
                        parent,
                        R.layout.item_up_search_list
                    ), this
                )
            }
            else -> {
                GameHolder(getBinding<ItemSearchMultiList2Binding>(parent, R.layout.item_search_multi_list2))
            }
        }
    }

    inner class SearchTextHolder(val binding: ItemSearchTextBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            // This text row shows only the bean's emptyMsg and ignores its lists.
            binding.tvTitle.text = item.emptyMsg
        }
    }

    inner class GameHolder(val binding: ItemSearchMultiList2Binding) :
        HMBaseViewHolder(binding.root) {

        /**
         * A new UpGameSearchListAdapter is created on every bind, so the nested list is rebuilt
         * from gameList whenever this row is rebound.
         */
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            val adapter = UpGameSearchListAdapter(mActivity)
            binding.mRecyclerView.clipToPadding = false
            // Turning off nested scrolling keeps the inner list from scrolling on its own, so
            // drags go to the outer results list.
            binding.mRecyclerView.isNestedScrollingEnabled = false
            binding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
            binding.mRecyclerView.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.gameList, true)
        }
    }

    inner class GameTopHolder(val binding: ItemSearchMultiListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Works the same way as GameHolder but reads gameTopList, and it leaves clipToPadding as
         * it is.
         */
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            val adapter = UpGameSearchListAdapter(mActivity)
            binding.mRecyclerView.isNestedScrollingEnabled = false
            binding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
            binding.mRecyclerView.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.gameTopList, true)
        }
    }

    inner class TopClassifyHolder(val binding: ItemSearchMultiList2Binding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Shows typeTopList in a vertical nested list through ComprehensiveTopClassifyAdapter.
         */
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            val adapter = ComprehensiveTopClassifyAdapter(mActivity)
            binding.mRecyclerView.isNestedScrollingEnabled = false
            binding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
            binding.mRecyclerView.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.typeTopList, true)

        }
    }

    inner class ClassifyHolder(val binding: ItemSearchMultiClassifyCollectBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            binding.tvTitle2.text = "- 相关分类"
            val adapter = ComprehensiveClassifyAdapter(mActivity)
            // Removing the existing decoration first leaves exactly one spacing decoration on a
            // reused holder; without this, every rebind would add another 9dp gap.
            if (binding.mRecyclerView.itemDecorationCount > 0) {
                binding.mRecyclerView.removeItemDecorationAt(0)
            }
            binding.mRecyclerView.addItemDecoration(
                RecycleViewItemDecoration(
                    SizeUtils.dp2px(9f), false
                )
            )
            // Pads the grid by 18dp on the left and right and 10dp on the top and bottom.
            binding.mRecyclerView.setPadding(
                DisplayUtils.dpToPx(18f),
                DisplayUtils.dpToPx(10f),
                DisplayUtils.dpToPx(18f),
                DisplayUtils.dpToPx(10f)
            )
            binding.mRecyclerView.isNestedScrollingEnabled = false
            // Two-column grid, so typeList items fill rows of two.
            binding.mRecyclerView.layoutManager = GridLayoutManager(mActivity, 2)
            binding.mRecyclerView.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.typeList, true)

            // throttleFirst passes the first tap and drops any further taps within the next 1000
            // ms.
            RxView.clicks(binding.tvMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { this.onMoreClick(it) }
        }

        /**
         * Posts to the default RxBus; CollectHolder posts the same message code with 3 as the
         * second value instead of 2.
         */
        private fun onMoreClick(obj: Any) {
            RxBus.getDefault().post(RxBusBaseMessage(10014, 2))
        }
    }

    inner class CollectHolder(val binding: ItemSearchMultiClassifyCollectBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Works like ClassifyHolder but binds collectList through MoreCollectAdapter and sets its
         * own subtitle.
         */
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            binding.tvTitle2.text = "- 相关合集"
            val adapter = MoreCollectAdapter(mActivity)
            if (binding.mRecyclerView.itemDecorationCount > 0) {
                binding.mRecyclerView.removeItemDecorationAt(0)
            }
            binding.mRecyclerView.addItemDecoration(
                RecycleViewItemDecoration(
                    SizeUtils.dp2px(9f), false
                )
            )
            binding.mRecyclerView.setPadding(
                DisplayUtils.dpToPx(18f),
                DisplayUtils.dpToPx(10f),
                DisplayUtils.dpToPx(18f),
                DisplayUtils.dpToPx(10f)
            )
            binding.mRecyclerView.isNestedScrollingEnabled = false
            binding.mRecyclerView.layoutManager = GridLayoutManager(mActivity, 2)
            binding.mRecyclerView.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.collectList, true)

            RxView.clicks(binding.tvMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { this.onMoreClick(it) }
        }

        /**
         * Differs from ClassifyHolder's handler only in the second value, 3.
         */
        private fun onMoreClick(obj: Any) {
            RxBus.getDefault().post(RxBusBaseMessage(10014, 3))
        }
    }
}
