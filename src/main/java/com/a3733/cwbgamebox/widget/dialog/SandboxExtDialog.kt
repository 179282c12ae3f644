/*
 * A non-cancelable bottom dialog offers to download and install the companion package named in
 * packageName, using the version and URL from a BeanSandboxSdkInfo.BeanInfo. Construction inflates
 * the view, wires the buttons, sets the download folder and calls refreshView. refreshView closes
 * the dialog at once when the package is installed at a version of at least bean.version.
 * Otherwise it shows state 0 (download or update) or state 5 (install an APK already on disk).
 * From state 0 the main button installs a ready APK or starts SimpleDownloadMagic; progress moves
 * the dialog to state 3, success moves it to 5 and launches the installer, and failure returns it
 * to 0. Every dismissal reports through clickCallback whether the app counts as installed.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.FileUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.gamebox.databinding.DialogSandboxExtBinding
import com.a3733.gamebox.magic.SimpleDownloadMagic
import com.blankj.utilcode.util.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.io.File
import java.util.concurrent.TimeUnit

class SandboxExtDialog(
    val activity: Activity,
    val bean: BeanSandboxSdkInfo.BeanInfo,
) : Dialog(activity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogSandboxExtBinding
    var mFile: File? = null
    private lateinit var downloadDirPath: String

    /**
     * Called from dismiss with true when the package is installed, except when an outdated install
     * faces a forced update (is_force == 1).
     */
    var clickCallback: ((confirmed: Boolean) -> Unit)? = null

    private val packageName: String = "com.zhekouo.yyx.ext"
    private val apkFileName: String = "ext_update.apk"

    /**
     * Holds 0 (download or update), 3 (downloading) or 5 (install). onDownloadClick acts only on 0
     * and 5.
     */
    private var status = 0
    /**
     * Guards against starting a second download while one runs. It is cleared in both onSuccess
     * and onFailed.
     */
    private var downloading = false

    init {
        initView()
        bindClicks()
        // Must run before refreshView, because isApkDownloaded reads the lateinit downloadDirPath.
        setupDownloadDir()
        refreshView()
    }

    /**
     * 获取下载目录路径
     */
    private fun setupDownloadDir() {
        // 设置apk文件存放的路径
        downloadDirPath = (FileUtils.getFilesDirPath(activity, Environment.DIRECTORY_DOWNLOADS)
                + "update")
    }

    /**
     * 绑定按钮点击事件
     */
    private fun bindClicks() {
        RxView.clicks(binding.tvBtn)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onDownloadClick(it) }

        RxView.clicks(binding.tvCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCancelClick(it) }
    }

    /**
     * 下载/安装按钮点击事件处理
     */
    private fun onDownloadClick(v: Any) {
        // Status 3 matches no branch, so taps on the main button do nothing while a download is in
        // progress.
        when (status) {
            0 -> {
                if (isApkDownloaded()) {
                    ApkUtils.installApkWithFinish(activity, getApkFile(), true)
                } else {
                    startDownload()
                }
            }

            5 -> {
                ApkUtils.installApk(activity, getApkFile())
            }
        }
    }

    /**
     * 取消按钮点击事件处理
     */
    private fun onCancelClick(v: Any) {
        dismiss()
    }

    /**
     * 下载
     */
    private fun startDownload() {

        // A second tap while a download is running returns here, so no parallel download is
        // started.
        if (downloading) return

        downloading = true

        mFile = FileUtils.getOrCreateFileAt(downloadDirPath, apkFileName)

        SimpleDownloadMagic()
            .setActivity(activity)
            .setFilePath(mFile?.absolutePath)
            .setUrl(bean.down_url)
            .setListener(object : SimpleDownloadMagic.DownloadListener {
                override fun onStart() {

                }

                override fun onProgress(rate: Int) {
                    // Each progress callback re-enters state 3, hiding the cancel button; for
                    // example, rate 42 shows "42%" on the button and sets the bar to 42.
                    updateViewForStatus(3)
                    binding.tvBtn.text = "$rate%"

                    binding.progress.progress = rate
                }

                override fun onSuccess(file: File?) {
                    downloading = false
                    // Switching to state 5 first means that if the installer is left, the main
                    // button reinstalls the downloaded file instead of downloading again.
                    updateViewForStatus(5)
                    (ApkUtils.installApkWithFinish(activity, file, true))
                }

                override fun onFailed(code: Int, msg: String?) {
                    downloading = false
                    updateViewForStatus(0)
                    // The partial file is deleted so that isApkDownloaded cannot later treat it as
                    // a ready APK.
                    FileUtils.delete(mFile)
                    val act: Activity = activity

                    var msgNew = msg
                    // An empty message is replaced by the generic unknown_error text only while
                    // the activity is not finishing; otherwise the original message is passed to
                    // the toast unchanged.
                    if (TextUtils.isEmpty(msg) && !ActivityUtils.isFinishing(act)) {
                        msgNew = act.getString(R.string.unknown_error)
                    }

                    ToastUtils.show(act, msgNew)
                }

            })
            .start()
    }

    /**
     * 获取安装包apk文件
     */
    private fun getApkFile(): File? {
        // mFile is cached. When no download happened in this session, the file is looked up at
        // getApkPath, and the result can be null.
        if (mFile == null) {
            mFile = FileUtils.getFileOrNull(getApkPath())
        }
        return mFile
    }

    /**
     * 获取安装包路径
     */
    private fun getApkPath(): String {
        return "$downloadDirPath/$apkFileName"
    }

    override fun dismiss() {
        // Example: installed version 10 against bean.version 12 reports false when is_force is 1
        // and true when is_force is 0. A missing app reports false.
        var isAlreadyInstall = isAppInstalled()

        if (needsUpdate()
            && bean.is_force == 1
        ) {
            isAlreadyInstall = false
        }

        // When this runs from refreshView inside init, clickCallback has not been assigned yet, so
        // no callback fires for that dismissal.
        clickCallback?.invoke(isAlreadyInstall)

        super.dismiss()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(activity)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sandbox_ext, null, false)
        setContentView(binding.root)

        val params = window?.attributes

        params?.apply {
            gravity = Gravity.BOTTOM

            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        window?.attributes = params
        // Back presses and outside touches cannot close the dialog; it closes only through
        // tvCancel or code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

    /**
     * 判断apk是否已下载
     */
    private fun isApkDownloaded(): Boolean {
        // An APK on disk counts as ready only if its archive version code is at least
        // bean.version; for example, file 12 against bean 12 passes, while file 11 fails.
        return FileUtils.fileExists(getApkPath()) && ApkUtils.getArchiveVersionCode(
            activity,
            getApkPath()
        ) >= bean.version
    }

    /**
     * 判断APP是否已经安装
     */
    private fun isAppInstalled(): Boolean {
        return PackageUtils.isPackageInstalled(activity, packageName)
    }

    /**
     * 检查安装app的是否有更新
     */
    private fun needsUpdate(): Boolean {
        // This returns false when the package is absent, so an uninstalled app never counts as
        // needing an update.
        return isAppInstalled() && AppUtils.getAppVersionCode(packageName) < bean.version
    }

    /**
     * 根据状态设置视图
     *
     * 0: 下载/更新
     * 3: 下载中
     * 5: 安装
     */
    private fun updateViewForStatus(st: Int) {
        status = st

        if (st == 0) {
            binding.tvBtn.setText(if (needsUpdate()) "更新" else "下载")

            // "直接启动" appears only for a non-forced update of an installed app; every other case
            // shows "暂不下载".
            binding.tvCancel.setText(
                if (needsUpdate() && bean.is_force == 0) "直接启动"
                else "暂不下载"
            )

            binding.progress.progress = 0

            binding.tvCancel.visibility = View.VISIBLE
            binding.progress.progressDrawable = activity.resources.getDrawable(
                R.drawable.shape_sandbox_ext_dialog_progress
            )
        } else if (st == 3) {
            // The cancel button is made invisible during a download, so the dialog cannot be
            // closed mid-download.
            binding.tvCancel.visibility = View.INVISIBLE
            binding.progress.progressDrawable = activity.resources.getDrawable(
                R.drawable.shape_sandbox_ext_dialog_progress
            )
        } else if (st == 5) {
            binding.tvBtn.setText("安装")
            binding.tvCancel.setText("暂不安装")
            binding.progress.progress = 0

            binding.tvCancel.visibility = View.VISIBLE
            // State 5 swaps in a different progress drawable from states 0 and 3.
            binding.progress.progressDrawable = activity.resources.getDrawable(
                R.drawable.shape_gradation_4da9ff_74b4ff_co30
            )
        }
    }

    /**
     * 刷新视图
     */
    fun refreshView() {
        if (isAppInstalled() && !needsUpdate()) {
            // 已安装此APP且已经是最新
            dismiss()
            return
        }

        // Reached only when the app is absent or outdated. An outdated install always shows state
        // 0, even if the APK is already downloaded; tapping then installs it, because state 0
        // checks isApkDownloaded first.
        if (needsUpdate() || !isApkDownloaded()) {
            // 需要更新或安装包未下载
            updateViewForStatus(0)
        } else {
            updateViewForStatus(5)
        }
    }

}
