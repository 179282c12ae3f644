/*
 * Lists APK files found on the device in a four-column grid where they can be selected, and
 * installs the chosen ones through SandboxMagic. A refresh first asks for storage permission. Then
 * getData runs scanApkFiles off the main thread and hands the parsed AppInfo list to mAdapter.
 * Selecting or deselecting an item calls setSelect, which updates the counts shown in the import
 * bar. initListener ties import-button clicks to installObservable, which installs each selected
 * APK once or one APK several times, then reports the result, posts an empty AppInfo on RxBus and
 * finishes the activity.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.FileUtils
import cn.melsavio.libraries.util.PermissionListener
import cn.melsavio.libraries.util.PermissionUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.StringUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.FragmentUpLocalApkBinding
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.DebugUtils
import com.a3733.gamebox.util.select.SelectManager
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class UpLocalApkFragment : BaseVBRecyclerFragment<FragmentUpLocalApkBinding>() {


    /**
     * Only getData assigns this, and onDestroyView disposes it so a scan still running when the
     * view goes away is dropped.
     */
    private var loadSubscription: Disposable? = null
    lateinit var mAdapter: UpLocalAppSelectAdapter
    lateinit var mPackageManager: PackageManager

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_local_apk
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Stored here because scanApkFiles reads it later on a background thread.
        mPackageManager = mActivity.packageManager
        initRecyclerView()
        initListener()
    }
    fun initRecyclerView() {
        swipeRefreshLayout.setBackgroundColor(Color.WHITE)
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setAutoScrollToTop(false)
        // 设置 RecyclerView 为网格布局
        recyclerView.setLayoutManager(GridLayoutManager(mActivity, 4))

        // 设置左右间距
        recyclerView.setPadding(
            SizeUtils.dp2px(30f),
            0,
            SizeUtils.dp2px(30f),
            0
        )
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        mAdapter.setNoMoreTip("")
        mAdapter.isEdit = true
        // Both callbacks call setSelect, so the adapter's selectCount and the import bar follow
        // each selection change.
        mAdapter.getSelectManager().setSelectCallback(object :SelectManager.SelectCallback<AppInfo>{
            override fun onSelected(position: Int, item: AppInfo?) {
                setSelect()
            }

            override fun onNormal(position: Int, item: AppInfo?) {
                setSelect()
            }

        })
        recyclerView.setAdapter(mAdapter)
    }

    /**
     * The scan runs on a background scheduler and the result arrives on the main thread. addItems
     * is called with true, and setSelect runs afterwards so the counts match the new items. When
     * the stream completes, showNoData passes the no-data text to recyclerView.
     */
    fun getData() {
        // 使用 ObservableOnSubscribe 来定义如何发射 Observable 数据
        loadSubscription = Observable.create<List<AppInfo>>(ObservableOnSubscribe { e: ObservableEmitter<List<AppInfo>> ->
            scanApkFiles(e)
        })
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { list ->
                        mAdapter.addItems(list, true)
                        setSelect()
                    }, Functions.ERROR_CONSUMER, Action {
                        showNoData()
                    }
            )
    }

    /**
     * Left empty because load-more is switched off in initRecyclerView; the whole list comes from
     * one scan.
     */
    override fun onLoadMore() {
    }

    /**
     * Every pull-to-refresh asks for write-storage permission first, and only onGranted starts a
     * scan.
     */
    override fun onRefresh() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.requestPermissionsWithRationaleMessage(
            mActivity,
            permissions,
            "需要申请存储权限才能使用该功能",
            object : PermissionListener {
                // getData is called without checking allGranted.
                override fun onGranted(allGranted: Boolean) {
                    getData()
                }

                // On denial the user is offered a settings dialog, and the list shows an error
                // state with code -1 and the insufficient-permissions text.
                override fun onDenied() {
                    PermissionUtils.showGoToSettingsDialog(
                        mActivity,
                        mActivity.getString(R.string.authorization_denied1),
                        "没有权限无法使用该功能"
                    )

                    recyclerView.onNg(
                        -1,
                        getString(R.string.insufficient_permissions)
                    )
                }
            })
    }

    private fun showNoData() {
        recyclerView.onOk(false, getString(R.string.no_data))
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // 安装所选应用，发射安装失败的应用名
        val installObservable = Observable.create<String> { emitter ->
            var failedApps = ""

            // 先获取克隆应用安装数量
            val cloneInstallCount = try {
                // The clone count is read only while the edit text is visible. Otherwise it is 0,
                // which leads to the normal per-app path.
                if (binding.mImportLayout.binding.mEditText.visibility == View.VISIBLE) {
                    binding.mImportLayout.binding.mEditText.text.toString().toInt()
                } else {
                    0
                }
            } catch (e: Throwable) { // 捕获包括NumberFormatException在内的所有异常
                // Any parse failure, such as empty text or "abc", falls back to 0, so the install
                // still runs on the normal path.
                e.printStackTrace()
                0
            }
            // Clone mode needs exactly one selected app and a count of at least 2. For example,
            // two apps with a count of 5 installs each app once, and one app with a count of 1
            // also installs it once.
            if (mAdapter.selectManager.selectedList.size == 1 && cloneInstallCount > 1) {
                // This installs the same APK cloneInstallCount times. For example, 3 gives three
                // installApk calls. Each failed install adds the app name to failedApps.
                for (i in 0 until cloneInstallCount) {
                    DebugUtils.warnTagged("UpLocalAplFragment","installInnerApkAutoUserId $i")
                    val app = mAdapter.selectManager.selectedList[0];
                    val apkPath = app.apkPath
                    SandboxMagic.installApkWithUsableUser(apkPath) { result, message ->
                        DebugUtils.warnTagged("UpLocalAplFragment","installInnerApkAutoUserId $i  $result  $message")
                        if (!result) {
                            failedApps += if (failedApps.isEmpty()) app.appName else ",${app.appName}"
                        }
                    }

                }
            } else {
                // Each selected APK is installed once. Failed app names are joined with commas,
                // for example "A,B".
                var selectedApps = mAdapter.selectManager.selectedList
                for (app in selectedApps) {
                    val apkPath = app.apkPath
                        // After each install on this path, syncPackageInstallState receives the
                        // package name and the result; the clone loop above does not do this.
                        SandboxMagic.installApkWithUsableUser(apkPath) { result, message ->
                            SandboxMagic.syncPackageInstallState(app.packageName, result)

                            if (!result) {
                                failedApps += if (failedApps.isEmpty()) app.appName else ",${app.appName}"
                            }

                        }


                }
            }
            // One string is emitted: empty if no callback has recorded a failure, otherwise the
            // comma-separated names.
            emitter.onNext(failedApps);
            emitter.onComplete();
        }
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { _: Throwable ->
                ProgressDialogUtils.dismiss()
                // Reaching this branch means the install stream threw an error. After the toast
                // the stream completes with no item, so the success handler below does not run for
                // that click.
                ToastUtils.show(mActivity, "安装失败")
                Observable.empty<String>()
            }

        // A click that comes within 500 ms of the last accepted click is dropped.
        RxView.clicks(binding.mImportLayout.getBtnLayout())
            .throttleFirst(500, TimeUnit.MILLISECONDS) // 防止快速点击
            .flatMap { o ->
                if (binding.mImportLayout.canImport()) {
                    val selectedCount = mAdapter.selectManager.selectedList.size
                    // With nothing selected, a toast is shown and an Observable that never emits
                    // or completes is returned, so this click produces nothing downstream.
                    if (selectedCount == 0) {
                        ToastUtils.show(
                            mActivity,
                            "请选择要导入的应用"
                        )
                        // 返回空Observable，避免触发后续逻辑
                        Observable.create<String> { }
                    } else {

                        // The dialog opens before flatMap subscribes to installObservable. It is
                        // closed either in the consumer below or in the error branch above.
                        ProgressDialogUtils.show(mActivity, null, "请稍等…", false, false)
                        // installObservable is cold, so each accepted click runs the install logic
                        // again with the current selection and clone count.
                        installObservable
                    }
                } else {
                    // When canImport is false, the click is swallowed in the same way, with no
                    // toast.
                    Observable.create<String> { }
                }
            }
            .subscribe(Consumer { appsString ->
                ProgressDialogUtils.dismiss()
                // A null or empty string means no failure was recorded.
                val message = if (appsString.isNullOrEmpty()) {
                    "安装成功"
                } else {
                    String.format("\"%s\" 安装失败", appsString)
                }
                ToastUtils.show(mActivity, message)

                // This runs after every emitted result, even when some installs failed: an empty
                // AppInfo is posted on RxBus and the host activity is closed.
                RxBus.getDefault().post(AppInfo())
                mActivity.finish()
            })
    }

    /**
     * Runs on getData's background thread and emits the complete list only once, so the UI
     * receives all scanned APKs in a single addItems call.
     */
    private fun scanApkFiles(e: ObservableEmitter<List<AppInfo>>) {
        val apkAppList: MutableList<AppInfo> = mutableListOf()
        // Looks up file paths ending in .apk. A null result leaves the list empty, and the empty
        // list is still emitted.
        val pathLs = FileUtils.queryFilePathsBySuffix(
            mActivity, arrayOf(".apk")
        )
        if (pathLs != null) {
            for (path in pathLs) {
                try {
                    val file = File(path)
                    // Paths that no longer exist, or that are not regular files, are skipped.
                    if (file.exists() && file.isFile) {
                        val packageInfo = mPackageManager.getPackageArchiveInfo(
                            path, PackageManager.GET_ACTIVITIES
                        )
                        // Pointing both source dirs at the archive lets getApplicationLabel and
                        // loadIcon read resources from an APK that is not installed.
                        packageInfo?.applicationInfo?.sourceDir = path
                        packageInfo?.applicationInfo?.publicSourceDir = path
                        val appInfo = AppInfo()
                        // Archives that the package manager cannot parse give null and are left
                        // out of the list.
                        if (packageInfo != null) {
                            appInfo.packageName = packageInfo.packageName
                            appInfo.appName = mPackageManager.getApplicationLabel(
                                packageInfo.applicationInfo!!
                            ).toString()
                            appInfo.appIcon = packageInfo.applicationInfo?.loadIcon(
                                mPackageManager
                            )
                            appInfo.apkPath = path
                            appInfo.size = StringUtils.formatFileSize(file.length().toDouble())
                            appInfo.version = packageInfo.versionName
                            appInfo.versionCode = packageInfo.versionCode
                            apkAppList.add(appInfo)
                        }

                    }
                } catch (ex: Exception) {
                    // An exception is printed and the loop moves on to the next path, so one
                    // broken APK does not end the scan.
                    ex.printStackTrace()
                }
            }
        }
        // onComplete follows onNext, so getData's completion action runs after the items have been
        // added.
        e.onNext(apkAppList)
        e.onComplete()
    }

    fun setSelect() { //设置已选择的数量
        // The count is read fresh from the select manager each time, so it always matches the
        // current selection.
        val selectCount = mAdapter.getSelectManager().selectedList
            .size
        mAdapter.selectCount = selectCount
        binding.mImportLayout.setImportTvInfo(selectCount)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes an unfinished scan so its result is not delivered to a destroyed view.
        loadSubscription?.let { RxBus.disposeSafely(it) }
    }

    companion object {
        fun newInstance(): UpLocalApkFragment {
            return UpLocalApkFragment()
        }
    }
}
