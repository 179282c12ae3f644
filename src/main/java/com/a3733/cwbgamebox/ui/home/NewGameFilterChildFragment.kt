/*
 * Shows a time-ordered game list in a pull-to-refresh recycler view, paged by calls to
 * HttpApi.getGameScreenListDefault that carry a page number, the fragment's type and a newer or
 * older timestamp bound. onRefresh sends the first item's timestamp as the newer bound, and
 * onLoadMore sends the last item's timestamp as the older bound. Both go through getGameList,
 * whose callback decides whether the result replaces, prepends to or appends to the adapter items.
 * Type 3 adds a header view and pages with firstLoad and nextPage, while other types page with
 * mPage. Sub-games from every response are merged into moreGameMap, keyed by newstime, and the map
 * is shared with the adapter.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.moveToFront
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGameBinding
import com.zhekouo.yyx.R

class NewGameFilterChildFragment :BaseVBRecyclerFragment<FragmentUpHomeTabNewGameBinding>() {
    companion object {
        /**
         * The type is stored under the key "type" and read back in init2 with 1 as the default.
         */
        fun newInstance(type: Int): NewGameFilterChildFragment {
            val fragment: NewGameFilterChildFragment = NewGameFilterChildFragment()
            val args = Bundle()
            args.putInt(
                "type",
                type
            )
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Posts message 10008 with the back-to-top visibility only while this fragment is shown,
         * so tabs that are not on screen post nothing.
         */
        private fun notifyBackToTop(fragment: NewGameFilterChildFragment, isVisible: Boolean) {
            if (fragment.isShown()) {
                RxBus.getDefault().post(
                    RxBusBaseMessage(
                        10008,
                        isVisible
                    )
                )
            }
        }
    }

    private var type: Int = 1

    /**
     * Holds the first item's timestamp from the last refresh; it stays 0 while the list has never
     * had items, and a 0 newer bound makes the type 3 response replace the list instead of
     * prepending.
     */
    private var refreshTimeStamp: Long = 0
    /**
     * Page used by type 3 refreshes after the first one; it rises only when addLastTimeData
     * actually prepends games.
     */
    private var nextPage: Int = 2
    var firstLoad: Boolean = true

    private lateinit var adapter: UpGameListAdapter
    private var headerView: View? = null
    /**
     * One-shot guard so a short first page triggers at most one automatic onLoadMore; onRefresh
     * re-arms it for types other than 3.
     */
    private var autoLoadMore = true
    /**
     * Insertion order matters: onLoadMore reads the last entry of the flattened values, and type 3
     * refreshes reorder keys with moveToFront.
     */
    private var moreGameMap: MutableMap<String, MutableList<BeanGame>> = mutableMapOf()

    override fun getLayoutId(): Int = R.layout.fragment_up_home_tab_new_game

    fun backToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun init2() {
        super.init2()
        arguments?.let {
            type = it.getInt("type", 1)
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView.setOnScrollToTopVisibleListener { isVisible: Boolean ->
            notifyBackToTop(
                this@NewGameFilterChildFragment,
                isVisible
            )
        }
        adapter = UpGameListAdapter(mActivity)
        adapter.type = 16
        // Top padding of 10dp with clipToPadding off lets items scroll through the padded area.
        recyclerView.setPadding(0, DisplayUtils.dpToPx(10f).toInt(), 0, 0)
        recyclerView.setClipToPadding(false)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        recyclerView.setAdapter(adapter)

        // For type 3, mPage is kept at 1 or more and the refresh header is added once, at setup.
        if (type == 3) {
            if (mPage == 0) {
                mPage = 1
            }
            addHeaderView()
        }

    }

    /**
     * Page selection, for example: for type 3 the first refresh asks for page 1, and later
     * refreshes ask for nextPage (2, 3, ...); load-more calls and all other types use mPage.
     * firstLoad is cleared on every call, so a type 3 load-more that runs first also uses it up.
     */
    private fun getGameList(
        isMore: Boolean,
        isClearScreen: Boolean,
        loadNewerTimeStamp: Long,
        loadHistoryTimeStamp: Long
    ) {
        val page: Int
        if (type == 3 && isMore) {
            if (firstLoad) {
                page = 1
            } else {
                page = nextPage
            }
        }else{
            page = mPage
        }
        firstLoad = false
        HttpApi.getInstance().getGameScreenListDefault(
            mActivity,
            page,
            type,
            loadNewerTimeStamp,
            loadHistoryTimeStamp,
            object : ResponseListener<BeanGameList>() {
                override fun onOk(bean: BeanGameList?) {
                    // A null bean or null data is reported through recyclerView.onNg with code 0
                    // and an empty message.
                    if (bean != null && bean.data != null) {
                        if (type == 3) {
                            // The wrapper's timestamp and state are copied onto each inner game; a
                            // wrapper with a null inner game still adds a null entry.
                            val newGameList = ArrayList<BeanGame?>()
                            bean.data.list.let {
                                it?.forEach { game ->
                                    game.game?.setNewstime(game.newsTimeStamp)
                                    game.game?.setGameServer(game.state)
                                    newGameList.add(game.game)
                                }
                            }
                            // isLoadEnd is set only past the first page and only when the response
                            // list is null or empty.
                            if (mPage > 1) {
                                adapter.isLoadEnd = bean.data.list.isNullOrEmpty()
                            } else {
                                adapter.isLoadEnd = false // 刷新加载完数据，重置标记
                            }
                            // Three outcomes: clear-screen with no newer bound replaces the items,
                            // clear-screen with a bound prepends, and anything else appends.
                            if (isClearScreen) {
                                if (loadNewerTimeStamp == 0L) {
                                    //  第一次进入/重新录入
                                    addNowTimeData(newGameList)
                                } else {
                                    //  上拉刷新/加载最新的
                                    newGameList.reverse()
                                    // addLastTimeData inserts the block unchanged at index 0, so
                                    // this reversal fixes the order in which new games appear
                                    // above the old first item.
                                    addLastTimeData(newGameList)
                                }
                            } else {
                                //  加载下一页的数据
                                addNextTimeData(newGameList)
                            }
                        } else {
                            if (type == 1)
                                bean.data.list?.forEach {
                                    it?.from = 1
                                }

                            // For types other than 3, a refresh rebuilds the sub-game map from
                            // scratch; type 3 keeps adding to its existing entries.
                            if (isMore) {
                                moreGameMap.clear()
                            }
                            if (mPage > 1) {
                                adapter.isLoadEnd = bean.data.list.isNullOrEmpty()
                            } else {
                                adapter.isLoadEnd = false // 刷新加载完数据，重置标记
                            }

                            adapter.addItems(bean.data.list, isMore)
                            recyclerView.onOk(!bean.data.list.isNullOrEmpty(), null)
                            // mPage moves up after every successful response, so a refresh sets 1,
                            // the response makes it 2, and the next load-more asks for page 2.
                            mPage++
                        }

                        // 子游戏
                        if(!bean.data.tamperGame.isNullOrEmpty()){
                            // When a bucket for the same newstime already has games, the new game
                            // is appended and the bucket is rewritten in place without duplicate
                            // ids; distinctBy keeps the first occurrence, so [A(5)] plus A(5)
                            // stays [A(5)]. An absent or empty bucket is replaced by a new list.
                            bean.data.tamperGame.let {
                                it.forEach { game ->
                                    if (!moreGameMap[game.newstime].isNullOrEmpty()) {
                                        moreGameMap[game.newstime]?.add(game)
                                        moreGameMap[game.newstime]?.distinctBy { game2 -> game2.id }
                                            ?.let { distinctGames ->
                                                moreGameMap[game.newstime]?.clear()
                                                moreGameMap[game.newstime]?.addAll(
                                                    distinctGames
                                                )
                                            }
                                    } else {
                                        moreGameMap[game.newstime] = mutableListOf(game)
                                    }
                                    if (isMore && 3 == type) {
                                        // The map returned by moveToFront replaces the field, so
                                        // the adapter receives that instance a few lines below.
                                        moreGameMap = moreGameMap.moveToFront(game.newstime)
                                    }
                                }
                            }
                        }

                        // The adapter holds the same map instance that this fragment later mutates
                        // and clears.
                        adapter.moreGameMap = moreGameMap
                        adapter.notifyDataSetChanged()
                        //  加载了一次后，发现数量不满足，自动加载下一页的数据.
                        if(autoLoadMore&&page == 1 &&
                            !bean.data.list.isNullOrEmpty() &&
                            bean.data.list.size < 6){
                            // The flag is cleared before onLoadMore so the nested response cannot
                            // trigger it again; for example, a first page of 4 games causes
                            // exactly one extra load.
                            autoLoadMore = false
                            onLoadMore()
                        }
                    } else {
                        val code = 0
                        val msg = ""
                        recyclerView.onNg(code, msg)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the shared map keeps a recreated view from showing the previous view's
        // sub-games.
        moreGameMap.clear()
    }

    /**
     * Builds the older-bound cursor. Example: last item 1000 and last sub-game 900 give 900 for
     * type 1 and 1000 for types 2 and 3; any other type keeps the item's 1000, and an empty
     * adapter sends 0.
     */
    override fun onLoadMore() {
        //  上拉的时候，不加载第n页面，而加载这一页最后一条之前的数据
        var sortNewTime: Long = 0
        if (!adapter.items.isNullOrEmpty()) {
            sortNewTime = adapter.items[adapter.items.size - 1].newsTimeStamp

            if (moreGameMap.isNotEmpty()) {
                moreGameMap.values.flatten().last().newsTimeStamp.let {
                    when (type) {
                        1 -> {
                            sortNewTime = minOf(it, sortNewTime)
                        }
                        2, 3 -> {
                            sortNewTime = maxOf(it, sortNewTime)
                        }
                    }
                }
            }
        }
        getGameList(false, false, 0, sortNewTime)
    }

    override fun onRefresh() {
        if (!adapter.items.isNullOrEmpty()) {
            // The header is hidden only when there are items whose first timestamp can serve as
            // the newer bound.
            headerView?.visibility = View.INVISIBLE
            refreshTimeStamp = adapter.items[0].newsTimeStamp
        }
        // Type 3 keeps mPage and autoLoadMore unchanged across refreshes, because its refresh
        // pages through nextPage.
        if (type != 3) {
            mPage = 1
            autoLoadMore = true
        }
        getGameList(true, true, refreshTimeStamp, 0)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // The visibility is posted again when the tab returns to view; the first showing is
        // skipped.
        if (isShown && !isFirstShown) {
            RxBus.getDefault().post(
                RxBusBaseMessage(
                    10008,
                    recyclerView.isBackToTopVisible()
                )
            )
        }
    }


    /**
     * An empty result turns pull-to-refresh off and shows a toast; otherwise the games are
     * inserted at 0, and the old first item, now at index newGameList.size, is rebound. Example: 3
     * new games fill rows 0–2 and row 3 is rebound. Loading always stops and the header is
     * removed.
     */
    fun addLastTimeData(newGameList: List<BeanGame?>) {
        if (newGameList.isEmpty()) {
            setRefreshEnable(false)
            ToastUtils.show(mActivity, getString(R.string.no_more_last_new_game))
        } else {
            adapter.items.addAll(0, newGameList)
            adapter.notifyItemRangeInserted(0, newGameList.size)
            adapter.notifyItemChanged(newGameList.size)
            if (type == 3) {
                nextPage++
            }
        }
        recyclerView.stopLoading(false, "")
        removeHeaderView()
    }

    /**
     * Appends a page; onOk receives whether anything arrived, and type 3 advances mPage here
     * because its response path skips the generic increment.
     */
    fun addNextTimeData(newGameList: List<BeanGame?>) {
        adapter.addItems(newGameList as List<BeanGame>, false)
        recyclerView.onOk(!newGameList.isEmpty(), null)
        if (type == 3) {
            mPage++
        }
    }

    /**
     * Same as addNextTimeData except the items are replaced, which is used for the first type 3
     * load.
     */
    fun addNowTimeData(newGameList: List<BeanGame?>) {
        adapter.addItems(newGameList as List<BeanGame>, true)
        recyclerView.onOk(!newGameList.isEmpty(), null)
        if (type == 3) {
            mPage++
        }
    }

    private fun addHeaderView() {
        // The header is inflated at most once; its holder binds nothing, because the layout is
        // static.
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.view_new_game_refresh_header, null)
            headerView?.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            object : HMBaseViewHolder(headerView) {
                override fun onBind(position: Int) {
                }
            }.let { adapter.setHeaderViewHolder(it) }
        }
    }

    private fun removeHeaderView() {
        if (headerView != null) {
            // Removing the holder and notifying position 0 drops the header row; resetting
            // headerView to null lets addHeaderView build a new one.
            adapter.setHeaderViewHolder(null)
            adapter.notifyItemRangeRemoved(0, 1)
            headerView = null
        }
    }

}
