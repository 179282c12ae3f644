/*
 * Lists installed apps in a four-column grid and imports the checked ones. onRefresh builds the
 * list on an IO thread and fills the adapter on the main thread. setSelect pushes the selection
 * count to the import bar after each load and each check or uncheck. A click on the import button,
 * throttled to the first within 500 ms, runs installObservable for the current selection. When
 * that emits, the page shows a result toast, posts an empty AppInfo on RxBus and finishes the
 * activity.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.FragmentUpLocalAppBinding
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 添加游戏 - 已安装应用：列出手机上用户自己安装的应用，勾选后导入沙盒
 */
class UpLocalAppFragment : BaseVBRecyclerFragment<FragmentUpLocalAppBinding>() {

    /**
     * Holds the running load; it is passed to RxBus.disposeSafely before each new load and in
     * onDestroyView.
     */
    private var loadSubscription: Disposable? = null
    /**
     * Assigned in initRecyclerView; setSelect and both Rx chains read it, so they need it set
     * first.
     */
    lateinit var mAdapter: UpLocalAppSelectAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_local_app
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // initRecyclerView creates mAdapter, which the click chain built by initListener uses.
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        swipeRefreshLayout.setBackgroundColor(Color.WHITE)
        // All apps arrive in one list, so paging is off and onLoadMore does nothing.
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setAutoScrollToTop(false)
        recyclerView.setLayoutManager(GridLayoutManager(mActivity, 4))
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        mAdapter.setNoMoreTip("")
        mAdapter.isEdit = true
        // Selecting and deselecting both recompute the count, so the import bar follows each
        // change.
        mAdapter.getSelectManager().setSelectCallback(object : SelectManager.SelectCallback<AppInfo> {
            override fun onSelected(position: Int, item: AppInfo?) {
                setSelect()
            }

            override fun onNormal(position: Int, item: AppInfo?) {
                setSelect()
            }
        })
        recyclerView.setAdapter(mAdapter)
    }

    override fun onLoadMore() {
    }

    override fun onRefresh() {
        // Any earlier load is disposed first, so two loads do not both fill the adapter.
        loadSubscription?.let { RxBus.disposeSafely(it) }
        // fromCallable runs loadInstalledApps on Schedulers.io; the result or error is handled on
        // the main thread.
        loadSubscription = Observable.fromCallable { loadInstalledApps() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                mAdapter.addItems(list, true)
                setSelect()
                // false ends loading more; an empty list passes the no-data text, otherwise null.
                recyclerView.onOk(false, if (list.isEmpty()) getString(R.string.no_data) else null)
            }, { e ->
                recyclerView.onNg(-1, e.message)
            })
    }

    /**
     * Apps the user installed (no system apps, not this app), sorted by name.
     */
    private fun loadInstalledApps(): List<AppInfo> {
        val pm = mActivity.packageManager
        // Flag 0 asks for the basic PackageInfo fields only; the filter then narrows the list.
        return pm.getInstalledPackages(0)
            .filter { info ->
                val app = info.applicationInfo
                // Packages without applicationInfo are dropped here, which makes the !! in the map
                // below hold. FLAG_SYSTEM marks system apps, and this app's own package is
                // excluded as well.
                app != null && (app.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                        info.packageName != mActivity.packageName
            }
            .map { info -> toAppInfo(pm, info.packageName, info.versionName, info.versionCode, info.applicationInfo!!) }
            .sortedBy { it.appName }
    }

    private fun toAppInfo(
        pm: PackageManager, packageName: String, versionName: String?, versionCode: Int, app: ApplicationInfo
    ): AppInfo {
        val appInfo = AppInfo()
        appInfo.packageName = packageName
        // Label and icon are both loaded here, still on the IO thread, once per listed app.
        appInfo.appName = pm.getApplicationLabel(app).toString()
        appInfo.appIcon = app.loadIcon(pm)
        // sourceDir is the path of the installed APK.
        appInfo.apkPath = app.sourceDir
        appInfo.version = versionName
        appInfo.versionCode = versionCode
        return appInfo
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // 导入所选应用，发射安装失败的应用名
        val installObservable = Observable.fromCallable {
            // fromCallable runs this block again for each subscription, so each accepted click
            // installs the selection as it is at that moment. Failed names are joined with commas;
            // for example, A and B failing gives "A,B".
            var failedApps = ""
            for (app in mAdapter.selectManager.selectedList) {
                SandboxMagic.installPackageWithUsableUser(app.packageName) { result, _ ->
                    if (!result) {
                        failedApps += if (failedApps.isEmpty()) app.appName else ",${app.appName}"
                    }
                }
            }
            // The subscriber below shows an empty string as success.
            failedApps
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { _: Throwable ->
                ProgressDialogUtils.dismiss()
                // On an exception the dialog closes and a generic toast shows. The empty
                // observable sends the click subscriber nothing, so the page stays open and a
                // later click can retry.
                ToastUtils.show(mActivity, "安装失败")
                Observable.empty<String>()
            }

        // flatMap merges each click's inner result into the single subscriber below.
        RxView.clicks(binding.mImportLayout.getBtnLayout())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .flatMap {
                // With nothing selected a hint shows and nothing is emitted, so no dialog opens.
                if (mAdapter.selectManager.selectedList.isEmpty()) {
                    ToastUtils.show(mActivity, "请选择要导入的应用")
                    Observable.empty<String>()
                } else {
                    // This dialog is closed either by the subscriber below or by the error handler
                    // of installObservable.
                    ProgressDialogUtils.show(mActivity, null, "请稍等…", false, false)
                    installObservable
                }
            }
            .subscribe { failedApps ->
                ProgressDialogUtils.dismiss()
                // For example, "A,B" yields the text with "A,B" in quotes before the failure
                // words.
                val message = if (failedApps.isNullOrEmpty()) {
                    "安装成功"
                } else {
                    String.format("\"%s\" 安装失败", failedApps)
                }
                ToastUtils.show(mActivity, message)
                // 通知沙盒列表刷新
                RxBus.getDefault().post(AppInfo())
                // The page finishes after every emitted result, including partial failures, right
                // after posting the refresh event.
                mActivity.finish()
            }
    }

    /**
     * 设置已选择的数量
     */
    fun setSelect() {
        // The count comes from selectManager, and both the adapter and the import bar receive the
        // same number.
        val selectCount = mAdapter.getSelectManager().selectedList.size
        mAdapter.selectCount = selectCount
        binding.mImportLayout.setImportTvInfo(selectCount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes a load still running when the view goes away.
        loadSubscription?.let { RxBus.disposeSafely(it) }
    }

    companion object {
        fun newInstance(): UpLocalAppFragment {
            return UpLocalAppFragment()
        }
    }
}
