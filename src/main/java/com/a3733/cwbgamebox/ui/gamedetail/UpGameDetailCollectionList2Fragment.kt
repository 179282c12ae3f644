/*
 * Shows a paged list of game collections for one theme, loaded through
 * HttpApi.loadGameCollectList, under a header whose text is built from the name argument.
 * newInstance packs theme and name into the fragment's arguments, and initViews reads them back
 * before it sets up the empty and error views and the adapter. Each refresh resets mPage to 1 and
 * each successful response advances it, so load-more asks for the next page. When height2 is
 * nonzero, a padding view of that height is shown and the first load starts from initViews rather
 * than from the base class's first automatic refresh.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import cn.melsavio.libraries.magic.OnRetryListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.widget.HMEmptyLayout

import com.a3733.cwbgamebox.adapter.UpCollectionList2Adapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.databinding.FragmentUpGameDetailCollectionList2Binding
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

/**
 * function: 游戏集锦列表
 */
class UpGameDetailCollectionList2Fragment : BaseVBRecyclerFragment<FragmentUpGameDetailCollectionList2Binding>() {

    @JvmField
    var theme: String? = null

    @JvmField
    var name: String? = null

    private lateinit var mAdapter: UpCollectionList2Adapter

    /**
     * Height in pixels of the top padding view, and zero hides it. It is read only in initViews
     * and isAutoRefreshFirstTime, so it must be set before the view is created to have any effect.
     */
    var height2: Int = 0

    companion object {
        /**
         * The keys "theme" and "name" must match the ones initViews reads back, and a null value
         * is stored as null.
         */
        fun newInstance(theme: String?, name: String?): UpGameDetailCollectionList2Fragment {
            val f = UpGameDetailCollectionList2Fragment()

            // theme
            val b = Bundle()
            b.putString("theme", theme)
            // name
            b.putString("name", name)

            f.arguments = b
            return f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_game_detail_collection_list2

    override fun initViews(
        v: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(v, container, savedInstanceState)
        // Values from the arguments replace the public fields; without arguments the fields keep
        // whatever was assigned to them directly.
        arguments?.let { args ->
            theme = args.getString("theme")
            name = args.getString("name")
        }
        binding.tvPlayWithYou.text = String.format(mActivity.getString(R.string.play_with_you), name)
        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA)
        initEmptyView()
        initRecyclerView()

        // Example: height2 = 0 hides the padding and leaves the first load to the base class,
        // because isAutoRefreshFirstTime returns true; height2 = 200 gives a 200-pixel padding and
        // loads page 1 here at once.
        if (height2 == 0)
            binding.paddingView.visibility = View.GONE
        else {
            binding.paddingView.visibility = View.VISIBLE
            binding.paddingView.layoutParams.height = height2
            onRefresh()
        }
    }

    override fun onRefresh() {
        mPage = 1
        getCollections()
    }

    override fun isAutoRefreshFirstTime(): Boolean = height2 == 0

    override fun onLoadMore() {
        getCollections()
    }

    fun getCollections() {
        HttpApi.getInstance().loadGameCollectList(
            mActivity, mPage, theme, object : ResponseListener<BeanHomeCollectIndex>() {
                // On a null bean the failure is reported with code 0 and mPage does not advance,
                // so the same page is asked for again. Otherwise page 1 replaces the adapter items
                // and later pages append to them.
                override fun onOk(bean: BeanHomeCollectIndex?) {
                    if (bean == null) {
                        recyclerView?.onNg(0, "")
                        return
                    }
                    val list = bean.data?.list
                    // 处理没有数据的情况
                    if (mPage == 1 && CollectionUtils.isEmpty(list)) {
                        binding.llPlayWithYou.visibility = View.GONE
                    } else {
                        binding.llPlayWithYou.visibility = View.VISIBLE
                    }
                    mAdapter.addItems(list, mPage == 1)
                    mAdapter.setNoMoreTipVisible(false)
                    // A null or empty list passes false, which marks the end of the data for
                    // load-more.
                    recyclerView?.onOk(!(list == null || list.isEmpty()), "")
                    // Only an empty first page hides the list and shows the no-data view; an empty
                    // later page keeps the items already loaded on screen.
                    if (mPage == 1 && CollectionUtils.isEmpty(list)) {
                        recyclerView.setVisibility(View.GONE)
                        emptyLayout.onOk(true, getString(R.string.no_data))
                    } else {
                        recyclerView.setVisibility(View.VISIBLE)
                        emptyLayout.onOk(false, getString(R.string.no_data))
                    }
                    // Example: after page 1 succeeds mPage becomes 2, so the next onLoadMore asks
                    // for page 2, and onRefresh sets it back to 1.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView?.onNg(errCode, errMsg)
                    // The message also goes to the empty layout, whose error view retries through
                    // retryLoad.
                    emptyLayout.onNg(true, errMsg)
                }
            })
    }

    fun initEmptyView() {
        val empty = CommonEmptyTopLayout(mActivity)
        val error = CommonEmptyTopLayout(mActivity)
        emptyLayout.setErrorView(error)
        emptyLayout.setEmptyTopView(empty, object : HMEmptyLayout.OnEmptyViewListener {

            override fun onEmpty(msg: String?) {
                empty.showEmpty2(msg)
            }

            override fun onError(msg: String?) {
                error.showError(msg)
            }
        })
        // A retry shows the loading state and reloads from page 1.
        error.mOnRetryListener = OnRetryListener { retryLoad() }
    }

    fun retryLoad() {
        emptyLayout.startLoading(true)
        onRefresh()
    }

    fun initRecyclerView() {
        mAdapter = UpCollectionList2Adapter(mActivity)
        mAdapter.setNoMoreTipVisible(false)
        recyclerView.setAutoScrollToTop(false)

        // 12 dp converted to pixels for the spacing between items.
        val w = SizeUtils.dp2px(12f)
        recyclerView.addItemDecoration(RecycleViewItemDecoration(w, 0, true))
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = mAdapter
    }
}
