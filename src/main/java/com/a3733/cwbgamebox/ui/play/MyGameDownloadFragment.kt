/*
 * Lists the user's download records as up to three sections, or a recommendation fallback when
 * there are none, and keeps that list current. getData reads DownloadMagic's records, drops
 * simulator downloads, and splits the rest into 10001 (not finished), 10002 (finished, package not
 * installed) and 10003 (finished, installed). It adds each of these sections only if it has
 * entries. If all three are empty, it shows a 10000 section plus a 76 recommendation section
 * instead. onResume, adapter result 4 and RxBus download events all lead back to getData, and the
 * bus subscription lives from initViews until onDestroyView.
 */
package com.a3733.cwbgamebox.ui.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import io.reactivex.disposables.Disposable

class MyGameDownloadFragment : PlayListFragment() {

    private var busSubscription: Disposable? = null

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // With no change animation, notifyItemChanged on the 10001 section redraws it at once on
        // each pause or waiting event.
        recyclerView.itemAnimator?.changeDuration = 0
        // Only result code 4 triggers a rebuild; every other code from the adapter is ignored
        // here.
        adapter?.onOperateResult = {
            if (it == 4) {
                onRefresh()
            }
        }
        // Download states FINISH and NONE move games between sections, so they rebuild the whole
        // list. PAUSE and WAITING only redraw the 10001 section, and only when no download or
        // exactly one download is active. REMOVED refreshes only if the game appears in the first
        // 10002 or 10003 section.
        busSubscription = RxBus.getDefault().toObservableOfType(DownloadInfo::class.java)
            .subscribe { downloadInfo: DownloadInfo? ->
                try {
                    // 更新下载视图
                    if (downloadInfo?.state == DownloadInfo.FINISH || downloadInfo?.state == DownloadInfo.NONE) {
                        onRefresh()
                    } else if ((downloadInfo?.state == DownloadInfo.PAUSE
                            && DownloadMagic.getInstance().countActive() == 0)
                        || (downloadInfo?.state == DownloadInfo.WAITING
                            && DownloadMagic.getInstance().countActive() == 1)
                    ) {
                        // Only redraw the section of downloads in progress
                        val downloadingItem = (adapter?.items as MutableList<UpHomeSelectIndex.DataBean>?)
                            ?.firstOrNull { it.viewType == 10001 }
                        // If no 10001 section is shown, nothing is redrawn; for example, when the
                        // list holds only 10003, a WAITING event with one active download changes
                        // nothing until the next refresh.
                        if (downloadingItem != null) {
                            adapter?.items?.indexOf(downloadingItem)?.let { adapter?.notifyItemChanged(it) }
                        }
                    } else if (downloadInfo?.state == DownloadInfo.REMOVED) {
                        // A missing adapter or item list ends handling of this event without a
                        // refresh.
                        val items = adapter?.items as MutableList<UpHomeSelectIndex.DataBean>? ?: return@subscribe
                        val item = items.firstOrNull { it.viewType == 10002
                                || it.viewType == 10003 }?.gameList ?: return@subscribe
                        // Because getData adds 10002 before 10003, only the 10002 list is searched
                        // when both exist, so a removed game found only in 10003 then triggers no
                        // refresh.
                        if (item.any { it.id == downloadInfo.gameId }) {
                            onRefresh()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure during a partial update falls back to a full rebuild.
                    e.printStackTrace()
                    onRefresh()
                }
            }
        adapter?.setNoMoreTip("")
        recyclerView.setLoadMoreEnabled(false)
    }

    @SuppressLint("CheckResult")
    override fun getData(isRefresh: Boolean) {
        try {
            // The block runs later from the view's message queue, so the surrounding try only
            // covers posting it, not exceptions thrown inside it.
            recyclerView.post {
                // 下载列表
                val downloadInfos = DownloadMagic.getInstance().downloadInfos
                    .filter { !SimulatorPluginMagic.isSimulatorDownload(it) }  // 过滤掉模拟器下载的游戏
                val downloadItems = downloadInfos.filter { it.state != DownloadInfo.FINISH }
                    .map {
                        DownloadMagic.toBeanGame(it)
                    }
                // FINISH entries are split by whether the package is installed now: missing ones
                // go to 10002, installed ones to 10003.
                val updateableItems = downloadInfos.filter { it.state == DownloadInfo.FINISH }
                    .filter { !ApkUtils.isPackageInstalled(mActivity, it.packageName) }
                    .map {
                        DownloadMagic.toBeanGame(it)
                    }
                val installedItems = downloadInfos.filter { it.state == DownloadInfo.FINISH }
                    .filter { ApkUtils.isPackageInstalled(mActivity, it.packageName) }
                    .map {
                        DownloadMagic.toBeanGame(it)
                    }
                val items: MutableList<UpHomeSelectIndex.DataBean> = ArrayList()
                if (downloadItems.isNotEmpty()) {
                    // Each section is added only when non-empty, so an empty category leaves no
                    // header or placeholder row.
                    items.add(UpHomeSelectIndex.DataBean(10001, downloadItems))
                }
                if (updateableItems.isNotEmpty()) {
                    items.add(UpHomeSelectIndex.DataBean(10002, updateableItems))
                }
                if (installedItems.isNotEmpty()) {
                    items.add(UpHomeSelectIndex.DataBean(10003, installedItems))
                }
                // This branch is reached when there are no records, or when every record is a
                // simulator download.
                if (items.isEmpty()) {
                    // 推荐游戏
                    items.add(UpHomeSelectIndex.DataBean(10000))
                    // Copying to a local value lets the null-or-empty check smart-cast it for the
                    // call below.
                    val recommendList = this.recommendList
                    if (recommendList.isNullOrEmpty()) {
                        // The fetch completes asynchronously, and its callback finishes building
                        // the same items list that already holds the 10000 section.
                        getRecommend { addRecommendSection(items, it) }
                    } else {
                        addRecommendSection(items, recommendList)
                    }
                } else {
                    adapter?.addItems(items, true)
                    recyclerView.onOk(false, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If recommend is null, only the sections already in items are shown, but the adapter is still
     * updated and loading is still ended.
     */
    fun addRecommendSection(items: MutableList<UpHomeSelectIndex.DataBean>, recommend: List<BeanGame>?) {
        recommend?.let {
            val dataBean = UpHomeSelectIndex.DataBean(76, recommend)
            dataBean.setIsShowBtn(true)
            dataBean.setHeaderTitle("游戏推荐")
            items.add(dataBean)
        }
        adapter?.addItems(items, true)
        recyclerView.onOk(false, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops bus events from calling onRefresh or touching the adapter after the
        // view is gone.
        RxBus.disposeSafely(busSubscription)
    }

    override fun onRefresh() {
        // 下载列表
        val downloadItems = (adapter?.items as MutableList<UpHomeSelectIndex.DataBean>?)
                ?.firstOrNull { it.viewType == 10001 }?.gameList
        val updateableItems = (adapter?.items as MutableList<UpHomeSelectIndex.DataBean>?)
                ?.firstOrNull { it.viewType == 10002 }?.gameList
        val installedItems = (adapter?.items as MutableList<UpHomeSelectIndex.DataBean>?)
                ?.firstOrNull { it.viewType == 10003 }?.gameList
        // The loading indicator appears only when no download section is currently shown and no
        // swipe refresh is running, so a populated list refreshes in place.
        if (downloadItems.isNullOrEmpty() && updateableItems.isNullOrEmpty() && installedItems.isNullOrEmpty()) {
            if (!swipeRefreshLayout.isRefreshing) {
                recyclerView.emptyLayout.startLoading(true)
            }
        }
        // Resetting to the first page makes getData treat this as a fresh build of the whole list.
        pageIndex = 1
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume moves FINISH entries between 10002 and 10003 when packages
        // were installed or uninstalled while the fragment was paused.
        onRefresh()
    }

    companion object {
        /**
         * The tab ids are set directly on the new instance, and secondTabId defaults to 0 when
         * omitted.
         */
        fun newInstance(firstTabId: Int, secondTabId: Int = 0): MyGameDownloadFragment {
            val fragment = MyGameDownloadFragment()
            fragment.firstTabId = firstTabId
            fragment.secondTabId = secondTabId
            return fragment
        }
    }
}
