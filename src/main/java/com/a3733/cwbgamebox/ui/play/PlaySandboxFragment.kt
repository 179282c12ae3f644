/*
 * Shows the sandbox tab of the play list. The sandbox apps are read on an IO thread and turned
 * into the APK list for the parent list fragment. When the list items arrive, the apps are
 * attached to the item of view type 75. Posting AppInfo on RxBus, or uninstalling a listed app,
 * reloads the tab.
 */
package com.a3733.cwbgamebox.ui.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import cn.melsavio.libraries.bean.BeanApkInfo
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.FragmentPlayRecyclerBinding
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.sandbox.SandBoxOld
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PlaySandboxFragment: PlayListFragment() {

    companion object {
        fun newInstance(firstTabId: Int, secondTabId: Int = 0): PlaySandboxFragment {
            val fragment = PlaySandboxFragment()
            fragment.firstTabId = firstTabId
            fragment.secondTabId = secondTabId
            return fragment
        }
    }

    /**
     * Holds the result of the last load and stays null until the first load finishes. addList and
     * receiveAppChange both read it.
     */
    private var appInfoList: List<AppInfo>? = null

    /**
     * Emits one list and then completes. The last argument to getSqAppInfos tells whether
     * findPackages returned null or nothing.
     */
    private fun loadSandboxApps(e: ObservableEmitter<MutableList<AppInfo>>) {
        val sandboxLoaded = SandBoxOld.getInstance().findPackages(mActivity)
        val pm = mActivity.packageManager
        e.onNext(AppInfoUtils.getSqAppInfos(
            pm, SandboxMagic.getSortedInnerApps(), sandboxLoaded.isNullOrEmpty()).toMutableList())
        e.onComplete()
    }

    override fun addList(
        list: List<UpHomeSelectIndex.DataBean>?, isRefresh: Boolean) {
        // 75: 沙盒模块
        val sandboxModule = list?.firstOrNull { item -> item.viewType == 75 }
        // Each AppInfo is changed in place. Its beanGame becomes the game in the module's gameList
        // with the same packageName, or null if there is no match. If appInfoList is still null,
        // sandboxList becomes null.
        sandboxModule?.sandboxList = appInfoList?.map { appInfo ->
            appInfo.beanGame = (sandboxModule.gameList?:mutableListOf())
                .firstOrNull { it?.packageName == appInfo.packageName }
            appInfo
        }

        adapter?.addItems(list, true)
        recyclerView.onOk(false, "")

        // Reads the module back from the adapter's items after they are added, not from the
        // incoming list.
        val sandModule = adapter?.items?.firstOrNull {
            (it as UpHomeSelectIndex.DataBean).viewType == 75
        } as? UpHomeSelectIndex.DataBean
        // Hides the add button when there is no such module or its sandboxList is null or empty.
        // With two sandbox apps the button stays visible.
        binding.ivAdd.isGone = sandModule?.sandboxList.isNullOrEmpty()
    }

    override fun initViews(
        view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // The apps arrive as one complete list, so paging is turned off and the no-more tip is
        // blanked.
        adapter?.noMoreTip = ""
        recyclerView.isLoadMoreEnabled = false
    }

    @SuppressLint("CheckResult")
    override fun getData(isRefresh: Boolean) {
        val sandboxLoaded = Observable.create { e: ObservableEmitter<MutableList<AppInfo>> ->
            loadSandboxApps(e)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        sandboxLoaded.subscribe { results ->
            appInfoList = results
            // Both fields are set before super.getData, so they already hold this load's apps when
            // the parent fetch runs.
            val list = results.map { BeanApkInfo(it.packageName, it.versionCode, it.version) }
            apkList = list
            super.getData(isRefresh)
        }
    }

    lateinit var sandboxSubscribe: Disposable

    @SuppressLint("CheckResult")
    override fun initData() {
        super.initData()

        sandboxSubscribe =
            RxBus.getDefault().toObservableOfType(AppInfo::class.java)
            .subscribe {
                onRefresh()
            }

        // throttleFirst drops clicks for one second after each accepted click, so a double tap
        // opens one screen.
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                AddSandBoxGameActivity.start(mActivity)
            }
    }

    override fun isRegisterReceiver() = true
    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(sandboxSubscribe)
    }

    /**
     * Reloads only when a removed package is in appInfoList. Installs and unknown packages are
     * ignored.
     */
    override fun receiveAppChange(packageName: String?, isInstall: Boolean) {
        // 监听App安装或移除
        if (!isInstall) {
            // 卸载
            val hasX = appInfoList?.firstOrNull { packageName == it.packageName }
            if (null != hasX) {
                onRefresh()
            }
        }
    }

}
