/*
 * Shows one tab of the player's game list, chosen by firstTabId and secondTabId, by loading pages
 * from HttpApi.loadTabSpList into a MyGameItemAdapter. The installed-package list is read and sent
 * with each request only after the user agrees in a dialog; that choice is kept in
 * SharedPreferMagic. Refreshes come from package install or remove broadcasts, from the window
 * regaining focus while listed games are not installed, from the fragment being shown after
 * consent, from onResume on some tabs, and from user events inside NewAppManagerActivity.
 * onRefresh resets pageIndex to 1 and addList advances it after each answered page, so onLoadMore
 * always asks for the page after the last one received.
 */
package com.a3733.cwbgamebox.ui.play

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.melsavio.libraries.bean.BeanApkInfo
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.cwbgamebox.adapter.MyGameItemAdapter
import com.a3733.cwbgamebox.bean.BeanMyGameEmpty
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity
import com.a3733.cwbgamebox.widget.SkeletonLoadLayout
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanRecommendList
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentPlayRecyclerBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AnimationManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

open class PlayListFragment :
    BaseVBRecyclerFragment<FragmentPlayRecyclerBinding>() {
    /**
     * Created in initView, so it is null before then and every use goes through a safe call.
     */
    var adapter: MyGameItemAdapter? = null
    /**
     * Both tab ids must be set before the view is created, because they decide receiver
     * registration, the empty-state bean, load-more and which list onRefresh inspects.
     */
    var firstTabId: Int = 1
    var secondTabId: Int = 1
    /**
     * Set when the consent dialog opens or the adapter reports it; cleared on confirm, or in
     * onShownChanged once the stored preference says consent was given.
     */
    private var awaitingPermission = false
    /**
     * Stays null unless consent is stored, in which case the request is sent without an
     * installed-app list.
     */
    var apkList: List<BeanApkInfo>? = null
    var preGameList: ArrayList<BeanGame> = ArrayList()
    var recommendList: List<BeanGame>? = null
    /**
     * Makes the first window-focus callback skip the refresh, since initData already refreshes.
     */
    private var firstRefresh = true
    /**
     * Assigned only when hosted in NewAppManagerActivity, which is why onDestroyView checks
     * isInitialized before disposing.
     */
    lateinit var subscribe: Disposable

    companion object {
        /**
         * Note the default here is 0, while the field default is 1, so a one-argument call yields
         * secondTabId 0.
         */
        fun newInstance(firstTabId: Int, secondTabId: Int = 0): PlayListFragment {
            val fragment = PlayListFragment()
            fragment.firstTabId = firstTabId
            fragment.secondTabId = secondTabId
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    fun showApplyPermissionDialog() {
        awaitingPermission = true
        MainPlayFragment.commonDialog = NewCommonDialog.create(
            mActivity,
            getString(R.string.application_management),
            getString(R.string.application_management_needs_to_obtain_the_installed_list_of_devices),
            { dialog: NewCommonDialog, tvCancel: TextView ->
                tvCancel.text = getString(R.string.not_required_for_the_time_being)
                // throttleFirst drops repeat taps within 500 ms; cancelling only dismisses,
                // leaving awaitingPermission true.
                RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { dialog.dismiss() }
            },
            { dialog: NewCommonDialog, tvSure: TextView ->
                tvSure.text = getString(R.string.sure)
                RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    awaitingPermission = false
                    // The preference is stored before getLocalApkList, which reads it, so the
                    // installed list is loaded and sent with the refresh that follows.
                    SharedPreferMagic.getInstance().isAppManagerGetInstalledApp = true
                    getLocalApkList()
                    adapter?.clear()
                    recyclerView.emptyLayout.startLoading(true)
                    onRefresh()
                    dialog.dismiss()
                }
            })

        MainPlayFragment.commonDialog?.show()
    }

    private val appChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Package broadcasts carry a package: URI, whose scheme-specific part is the package
            // name.
            val packageName = intent.data?.schemeSpecificPart
            if (intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                receiveAppChange(packageName, false)
            } else if (intent.action == Intent.ACTION_PACKAGE_ADDED) {
                receiveAppChange(packageName, true)
            }
        }
    }

    /**
     * Reports success only when the page had items; pageIndex rises even for an empty page, so
     * after a refresh at 1 the next load-more requests page 2.
     */
    open fun addList(list: List<UpHomeSelectIndex.DataBean>?, isRefresh: Boolean) {
        adapter?.addItems(list, isRefresh)
        recyclerView.onOk(!list.isNullOrEmpty(), "")
        pageIndex++
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_recycler
    }

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)

        //刷新列表
        view?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus: Boolean ->
            if (!firstRefresh && hasFocus && hasUninstalledGames()) {
                onRefresh()
            }
            firstRefresh = false
        }


        if (mActivity is NewAppManagerActivity) {
            subscribe = RxBus.getDefault().toObservableOfType(
                UserMagic.UserEvent::class.java
            ).subscribe {
                onRefresh()
            }
        }

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        recyclerView.setAutoScrollToTop(false)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Disabling item animations avoids flicker when the whole list is replaced on refresh.
        recyclerView.itemAnimator = null
        adapter = MyGameItemAdapter(mActivity as FragmentActivity, firstTabId, secondTabId)
        //云挂机tab不加载更多
        if (firstTabId == 3) {
            recyclerView.setLoadMoreEnabled(false)
            adapter?.setFooterVisible(View.GONE)
        }
        adapter?.apply {
            applyPermission = {
                showApplyPermissionDialog()
            }
            onRefreshData = {
                recyclerView.emptyLayout.startLoading(true)
                onRefresh()
            }
            showApplyPermission = {
                awaitingPermission = true
            }
            // Fetches new recommendations, then rebinds everything with notifyDataSetChanged
            // because setRecommend alone does not notify the list.
            onRecommendChange = {
                getRecommend { recommends ->
                    this@PlayListFragment.adapter?.apply {
                        setRecommend(recommends)
                        notifyDataSetChanged()
                    }
                }
            }
        }.also { recyclerView.setAdapter(it) }

        initEmptyLayout()
        initData()
    }

    override fun getBgRes(): Int {
        return R.color.transparent
    }

    /**
     * isRefresh tells addItems whether to replace or append; a null bean on success changes
     * nothing, so the list stays in its current state.
     */
    open fun getData(isRefresh: Boolean = true) {
        HttpApi.getInstance().loadTabSpList(
            mActivity,
            firstTabId.toString(),
            secondTabId.toString(),
            apkList,
            pageIndex,
            object : ResponseListener<UpHomeSelectIndex?>() {
                override fun onOk(bean: UpHomeSelectIndex?) {
                    bean?.apply {
                        addList(data, isRefresh)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    fun getLocalApkList() {
        val isGetInstalledApp = SharedPreferMagic.getInstance().isAppManagerGetInstalledApp
        apkList = if (isGetInstalledApp) {
            ApkUtils.getBeanApkInfoList(
                mActivity
            )
        } else null
    }

    /**
     * A null response or a failure returns without calling the listener, so callers get no signal
     * in those cases.
     */
    fun getRecommend(listener: ((List<BeanGame>) -> Unit)?) {
        HttpApi.getInstance().loadRecommendedGames(
            mActivity, firstTabId.toString(), secondTabId.toString(),
            object : ResponseListener<BeanRecommendList?>() {
                override fun onOk(bean: BeanRecommendList?) {
                    val list = bean?.recommendList ?: return
                    recommendList = list
                    adapter?.setEmptyRecommendList(list)
                    listener?.invoke(list)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                }
            }
        )
    }

    open fun initData() {
        // The empty bean must be set before onRefresh, which reads
        // adapter.empty.isApplyPermission.
        adapter?.empty = buildEmpty()
        if (isRegisterReceiver()) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_PACKAGE_ADDED)
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Without the package data scheme the filter would not match, because these broadcasts
            // always carry a package: URI.
            filter.addDataScheme("package")
            mActivity.registerReceiver(appChangeReceiver, filter)
        }
        onRefresh()
    }

    /**
     * Automatic first refresh is off because initData calls onRefresh itself.
     */
    override fun isAutoRefreshFirstTime(): Boolean {
        return false
    }

    open fun isRegisterReceiver(): Boolean {
        // firstTabId为1且不是已预约tab时需要监听安装和卸载
        var register = false
        // Example: tab 1 with second tab 2 registers; second tab 4 does not. onDestroyView repeats
        // this check to unregister, so the tab ids must not change in between.
        if (firstTabId == 1 && secondTabId != 4) {
            register = true
        }
        return register
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::subscribe.isInitialized) {
            RxBus.disposeSafely(subscribe)
        }
        AnimationManager.getInstance().stopRotation()
        if (isRegisterReceiver()) {
            mActivity.unregisterReceiver(appChangeReceiver)
        }
    }

    override fun onLoadMore() {
        getData(false)
    }

    override fun onRefresh() {
        // The viewType 75 item holds the game lists; tab 2 reads its sandboxList and every other
        // tab reads gameList.
        val dataBean = adapter?.items?.find {
            it.viewType == 75
        }

        val temp =
            if (firstTabId == 2) dataBean?.sandboxList else dataBean?.gameList

        // The skeleton loader appears only when nothing is listed and no pull-to-refresh is
        // running, so existing rows are not covered during a swipe.
        if (temp.isNullOrEmpty() && !swipeRefreshLayout.isRefreshing) {
            recyclerView.emptyLayout.startLoading(true)
        }

        // Reloads installed packages so the request reflects installs made since the last load.
        if (adapter?.empty?.isApplyPermission == true) {
            getLocalApkList()
        }

        pageIndex = 1
        getData()
    }

    override fun onResume() {
        super.onResume()

        // pageIndex is still 1 when no refresh response has arrived yet, so resuming then does not
        // start a second request.
        if (pageIndex == 1) {
            return
        }

        when (firstTabId) {
            // Only tabs 5, 6 and 7 refetch on every resume.
            5, 6, 7 -> {
                onRefresh()
            }
        }


    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isFirstShown) {
            // Offers the consent dialog once, on first show, only if no shared dialog exists, the
            // tab needs the installed list and consent is not yet stored.
            if (MainPlayFragment.commonDialog == null) {
                if (adapter?.empty?.isApplyPermission == true) {
                    val get = SharedPreferMagic.getInstance().isAppManagerGetInstalledApp
                    if (!get) {
                        showApplyPermissionDialog()
                    }
                }
            }
        }
        // Covers consent given elsewhere while this tab waited: the next time it is shown, it
        // loads the installed list and refreshes.
        if (isShown && awaitingPermission) {
            if (adapter?.empty?.isApplyPermission == true) {
                if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp) {
                    awaitingPermission = false
                    getLocalApkList()
                    onRefresh()
                }
            }
        }
    }

    /**
     * Both arguments are ignored here; any install or removal just reloads page 1, and subclasses
     * may override this.
     */
    open fun receiveAppChange(packageName: String?, isInstall: Boolean) {
        onRefresh()
    }

    /**
     * Starts from defaults and overrides them per tab; for example firstTabId 5 gives reco text,
     * install true, show false and a listener dispatching BeanAction(42), while unknown tabs keep
     * the default text with install true and show false.
     */
    fun buildEmpty(): BeanMyGameEmpty {
        var str = "暂无数据"
        var reco = ""
        var show = true
        var install = false
        var listener: (() -> Unit)? = null

        when (firstTabId) {
            1 -> {
                when (secondTabId) {
                    1 -> {
                        str = "暂无已装的游戏"
                        reco = ""
                        show = true
                        install = false
                    }
                    2 -> {
                        str = "太棒啦，你的游戏都是最新版"
                        show = true
                    }
                    3 -> {
                        str = "暂无下载任务"
                        reco = ""
                        show = false
                    }
                    4 -> {
                        str = "暂无已预约的游戏"
                        install = true
                        show = false
                    }
                    else -> {
                        install = true
                        show = false
                    }
                }
            }
            4 -> {
                str = "暂无玩过的PC云游戏"
                reco = ""
                install = true
                show = false
            }
            2 -> {
                //不管哪一tab， 没有游戏时显示推荐
                install = true
                show = false
            }
            3 -> {
                //云挂机
                str = "还未添加游戏到云挂机哦"
                reco = ""
                install = true
                show = false
            }

            5 -> {
                reco = "去游戏库逛逛"
                show = false
                install = true
                listener = {
                    ActionUtils.dispatchAction(mActivity, BeanAction(42))
                }
                str = "暂无玩过的模拟器游戏"
            }
            6 -> {
                str = "暂无玩过的小游戏"
                reco = "去游戏库逛逛"
                show = false
                install = true
                listener = {
                    ActionUtils.dispatchAction(mActivity, BeanAction(26))
                }
            }
            7 -> {
                str = "暂无玩过的h5游戏"
                reco = "去游戏库逛逛"
                show = false
                install = true
                listener = {
                    ActionUtils.dispatchAction(
                        mActivity,
                        BeanAction(1, null, getString(R.string.play_online), null)
                    )
                }
            }
            else -> {
                install = true
                show = false
            }
        }

        return BeanMyGameEmpty(
            this.firstTabId,
            str,
            R.mipmap.ic_my_game_empty,
            reco,
            install,
            show,
            listener
        )
    }

    /**
     * A skeleton layout built from the adapter serves as the progress view; retry restarts loading
     * and reloads page 1.
     */
    fun initEmptyLayout() {

        recyclerView?.emptyLayout?.apply {
            setEmptyIcon(R.mipmap.ic_my_game_empty)
            val skeletonLoadLayout = SkeletonLoadLayout(
                mActivity,
                R.layout.item_play_list_skeleton,
                recyclerView,
                adapter
            )
            setProgressView(skeletonLoadLayout)
            setOnRetryListener {
                recyclerView.emptyLayout.startLoading(true)
                onRefresh()
            }
        }
    }

    // 列表中是否有未安装的游戏
    fun hasUninstalledGames(): Boolean {
        // Only second tabs 1 and 2 are checked, so for other tabs this returns false and the focus
        // listener never refreshes.
        if ((secondTabId == 1 || secondTabId == 2) && !CollectionUtil.isEmpty(adapter?.getItems())) {
            adapter?.items?.forEach {
                // The first game with a non-empty package name that is not installed ends the scan
                // with true.
                if (!CollectionUtil.isEmpty(it?.gameList) && it?.viewType == 75) {
                    if (it?.gameList?.any { game ->
                            !TextUtils.isEmpty(game.packageName) &&
                                    !ApkUtils.isPackageInstalled(mActivity, game.packageName)
                        } == true
                    ) {
                        return true
                    }
                }
            }
        }

        return false
    }
}
