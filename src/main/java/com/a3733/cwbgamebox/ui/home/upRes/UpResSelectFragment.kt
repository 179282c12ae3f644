/*
 * Shows a header with up to two image cards, an optional row of sort tabs and a paged game list
 * for one resource id. initViews starts with requestCollectData. Its response fills the header,
 * builds the tabs and sets order from the first tab, then asks getGameList for the list. After
 * that, tab taps, pull-to-refresh and load-more all go through getGameList using the shared
 * pageIndex, which each successful page advances by one. While order is still -1, a refresh
 * repeats the header request instead.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.FragmentUpResSelectBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpResSelectFragment: BaseVBRecyclerFragment<FragmentUpResSelectBinding>() {

    /**
     * Read from the "id" argument in init2 and sent with every getGameList call.
     */
    var extraId: String? = null
    /**
     * Sort value sent to getGameList. It stays -1 until the header response or a tab tag supplies
     * one, and onRefresh uses it to choose which request to repeat.
     */
    var order = -1
    lateinit var mAdapter: UpGameListAdapter


    override fun getLayoutId(): Int = R.layout.fragment_up_res_select

    override fun init2() {
        extraId = arguments?.getString("id")
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        setupRecyclerView()
        setupTabLayout()
        requestCollectData()
    }

    fun getGameList() {
        // Loads page pageIndex for the current extraId and order. For example, after page 1
        // succeeds pageIndex becomes 2, so the next onLoadMore asks for page 2.
        HttpApi.getInstance().getGameIndexByOrder(mActivity, extraId, order, pageIndex, object : ResponseListener<JBeanGameList>() {
            override fun onOk(bean: JBeanGameList?) {
                if (bean == null) {
                    // A null body is reported as a failure with code 0 so the list leaves its
                    // loading state.
                    recyclerView.onNg(0, "")
                    return
                }

                val list = bean.data?.list
                // The second argument tells the adapter whether this is the first page.
                mAdapter.addItems(list, pageIndex == 1)
                // A missing or empty page is reported as having no more data.
                recyclerView.onOk(!list.isNullOrEmpty(), null)
                if (pageIndex == 1) {
                    scrollToTop()
                }
                pageIndex++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    /**
     * The first load is started by initViews through requestCollectData, not by an automatic
     * refresh.
     */
    override fun isAutoRefreshFirstTime(): Boolean {
        return false
    }

    override fun onLoadMore() {
        getGameList()
    }

    override fun onRefresh() {
        pageIndex = 1
        if (order != -1) {
            getGameList()
        } else {
            requestCollectData()
        }
    }

    fun requestCollectData() {
        // Asks getUpList for type "2" at the current pageIndex. The response carries the header
        // entries and the sort tabs, not the game list itself.
        HttpApi.getInstance().getUpList(mActivity, "2", pageIndex, object : ResponseListener<BeanGameList>() {
            override fun onOk(bean: BeanGameList?) {
                if (bean == null) {
                    recyclerView.onNg(0, "")
                    return
                }
                bindGameListData(bean)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    fun setupRecyclerView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        mAdapter.type = 3
        recyclerView.adapter = mAdapter
    }

    fun setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                // Tags hold each tab's orderType; a tab without a tag leaves order unchanged and
                // triggers no reload.
                tab.tag?.let {
                    order = it.toString().toInt()
                }
                if (tab.tag == null) return
                // Shows the refresh spinner and reloads page 1 with the new order.
                swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun bindGameListData(bean: BeanGameList) {
        val gameList = bean.data?.gameList
        val collectList = bean.data?.collectList
        // The header area is hidden only when both lists are missing or empty.
        val emptyList = gameList.isNullOrEmpty() && collectList.isNullOrEmpty()
        binding.clTop.visibility = if (emptyList) View.GONE else View.VISIBLE
        // Both images start hidden, so a slot with no entry stays blank while keeping its space.
        binding.ivImage1.visibility = View.INVISIBLE
        binding.ivImage2.visibility = View.INVISIBLE
        // Only the first two entries are shown as images
        if (!gameList.isNullOrEmpty()) {
            gameList.forEachIndexed { index, game ->
                if (index !in 0..1) return@forEachIndexed
                bindGameItem(index, game)
            }
        } else if (!collectList.isNullOrEmpty()) {
            collectList.forEachIndexed { index, collect ->
                if (index !in 0..1) return@forEachIndexed
                bindCollectItem(index, collect)
            }
        }

        val tabList = bean.data?.order
        // A single tab offers no choice, so the tab row is shown only for two or more tabs.
        val showTab = !tabList.isNullOrEmpty() && tabList.size != 1
        binding.tabLayout.visibility = if (showTab) View.VISIBLE else View.GONE
        if (!tabList.isNullOrEmpty()) {
            // The first tab is the default sort, so its list is loaded right away.
            order = tabList[0].orderType
            getGameList()
        } else {
            // With no tabs there is no list to load, so the list is told it has no data and
            // loading stops.
            recyclerView.onOk(false, "")
        }
        tabList?.forEachIndexed { index, tab ->
            val tabItem = binding.tabLayout.newTab()
            // Selecting the first tab here fires onTabSelected before the tag below is set, so
            // that callback keeps the order assigned above and does not request the list again.
            binding.tabLayout.addTab(tabItem, index == 0)
            tabItem.text = tab.title
            tabItem.tag = tab.orderType
            updateTabStyle(tabItem, index == 0)
        }
    }

    fun updateTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        // The custom view is inflated once per tab and reused on later style changes.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        val text = tab.customView?.findViewById<TextView>(android.R.id.text1)
        val textColor = if (isSelect) "#333333" else "#666666"
        text?.setTextColor(Color.parseColor(textColor))
        text?.paint?.isFakeBoldText = isSelect
    }

    fun bindGameItem(pos: Int, game: BeanGame) {
        // Position 0 uses the first image; any other position uses the second.
        val imageView = when (pos) {
            0 -> binding.ivImage1
            else -> binding.ivImage2
        }
        GlideUtils.loadRounded(mActivity, game.videoThumb, imageView, 8f, R.drawable.shape_place_holder)
        imageView.visibility = View.VISIBLE
        // Repeated taps within 500 ms open the detail page only once.
        RxView.clicks(imageView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            GameDetailActivity.start(mActivity, game)
        }
    }

    fun bindCollectItem(pos: Int, collect: BeanHomeCollect) {
        val imageView = when (pos) {
            0 -> binding.ivImage1
            else -> binding.ivImage2
        }
        // Collections show their list banner and open the collection page with their id and title.
        GlideUtils.loadRounded(mActivity, collect.listBanner, imageView, 8f, R.drawable.shape_place_holder)
        imageView.visibility = View.VISIBLE
        RxView.clicks(imageView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            UpCollectionDetailsActivity.launch(mActivity, collect.id, collect.title)
        }
    }

    companion object {
        /**
         * Stores extraId under "id", the key init2 reads back.
         */
        fun newInstance(extraId: String): UpResSelectFragment {
            return UpResSelectFragment().apply {
                arguments = Bundle().apply {
                    putString("id", extraId)
                }
            }
        }
    }
}
