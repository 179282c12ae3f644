/*
 * Shows the sandbox's installed apps and its sandbox download tasks in one list, each row bound to
 * one of three holders chosen by view type. Construction calls refresh, which builds the AppInfo
 * list on an IO thread, then on the main thread adds the download tasks and the apps to items and
 * calls matchGameList. matchGameList sends the apps' package and version data to getUpdatableGames
 * and attaches any matching game to each AppInfo, which is what makes a row's update button
 * appear. When there are more than eight entries and the list is folded, only eight rows show and
 * the eighth can become an expand row. Two pieces of state are shared by all holders: the unfold
 * flag and the current long-press popup.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.bean.BeanApkInfo
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.CommonPopupWindowUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.utils.SqPluginUtils
import com.a3733.cwbgamebox.widget.dialog.SandboxGameUpdateDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ItemSandboxMyAppBinding
import com.a3733.gamebox.databinding.ItemSandboxMyAppDownloadBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.download.DownloadListener
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.okserver.download.DownloadManager
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.RxViewUtils
import com.a3733.gamebox.widget.dialog.PluginAliasSettingDialog
import com.a3733.gamebox.widget.dialog.PluginIconSettingDialog
import com.a3733.sandbox.SandBoxOld
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 沙盒我的应用
 */
class UpSandBoxAdapter(activity: Activity) : BaseVBAdapter<Any>(activity) {

    /**
     * The most recent long-press menu, so a menu action can close it through the adapter; a new
     * long press replaces it.
     */
    var popup: CommonPopupWindowUtils? = null
    /**
     * False means folded: at most eight rows are shown. getItemCount and getItemViewType both read
     * it, so change it only through the setters below and then rebind.
     */
    private var unfold: Boolean = false
    /**
     * Called with the new fold state by setIsUnfold, by the expand row and by refresh when the app
     * list comes back empty; setUnfold does not call it.
     */
    var unFoldListener: ((isUnfold: Boolean) -> Unit)? = null
    var packageManager: PackageManager

    /**
     * Stores the fold state and tells unFoldListener, unlike setUnfold, which only stores it.
     */
    fun setIsUnfold(isUnfold: Boolean) {
        this.unfold = isUnfold
        unFoldListener?.invoke(isUnfold)
    }

    /**
     * Stores the fold state without calling unFoldListener, for callers that report the change
     * themselves.
     */
    fun setUnfold(isUnfold: Boolean) {
        this.unfold = isUnfold
    }

    fun isUnfold(): Boolean = unfold

    /**
     * Caps the row count at eight while folded. With 12 items and unfold false this returns 8;
     * with 8 items or fewer, or once unfolded, it returns the full count from the base class.
     */
    override fun getItemCount(): Int {
        return if (items.size > 8 && !unfold) {
            8
        } else {
            super.getItemCount()
        }
    }

    init {
        this.packageManager = activity.packageManager
        refresh()
    }

    /**
     * Type 2 is any DownloadInfo, and this check comes before the fold check. Otherwise the row at
     * position 7 becomes the expand row (type 1) only when folded with more than eight items. With
     * 12 items folded, positions 0 to 6 are apps and position 7 is the expand row, unless position
     * 7 holds a DownloadInfo, in which case it stays a download row.
     */
    override fun getItemViewType(position: Int, item: Any?): Int {
        return if (item is DownloadInfo) {
            2
        } else {
            if (!unfold && items.size > 8 && position == 7) {
                1
            } else {
                0
            }
        }
    }

    /**
     * Unchecked cast; valid only for positions that getItemViewType reports as 0.
     */
    fun getItemAppInfo(position: Int): AppInfo {
        return getItem(position) as AppInfo
    }

    /**
     * Unchecked cast; valid only for positions that getItemViewType reports as 2.
     */
    fun getItemDownload(position: Int): DownloadInfo {
        return getItem(position) as DownloadInfo
    }

    // 匹配游戏列表
    fun matchGameList() {
        // Nothing to match and no request is sent while the list is empty.
        if (items.isNullOrEmpty()) {
            return
        }

        // Download tasks are skipped; only AppInfo entries are sent, as package name, version code
        // and version name.
        val list = mutableListOf<BeanApkInfo>()
        items.forEach { item ->
            if (item is AppInfo) {
                list.add(BeanApkInfo(item.packageName, item.versionCode, item.version))
            }
        }
        // A list that holds only download tasks produces no request.
        if (list.isEmpty()) {
            return
        }

        HttpApi.getInstance().getUpdatableGames(list, mActivity, object : ResponseListener<JBeanGameList>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onOk(bean: JBeanGameList?) {
                // A null response, data or list counts as no updatable games.
                val beanGameList = bean?.data?.list
                if (beanGameList.isNullOrEmpty()) {
                    // With no result, every stale game link is cleared, so no update buttons
                    // remain after the rebind.
                    items.forEach { item ->
                        if (item is AppInfo) {
                            if (item.beanGame != null) {
                                item.beanGame = null
                            }
                        }
                    }
                } else {
                    // Each app's link is cleared first and then set again by matching package
                    // name, so an app missing from the response loses its old update. If two games
                    // share a package name, the later one in the list wins.
                    items.forEach { item ->
                        if (item is AppInfo) {
                            if (item.beanGame != null) {
                                item.beanGame = null
                            }

                            beanGameList.forEach { game ->
                                if (item.packageName == game.packageName) {
                                    item.beanGame = game
                                }
                            }
                        }
                    }
                }

                // The whole list is rebound because any app row's update button may have changed.
                notifyDataSetChanged()
            }

            // On failure nothing is cleared, so the game links from the previous successful match
            // stay in place.
            override fun onNg(errCode: Int, errMsg: String) {

            }
        })
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Types 0 and 1 inflate the same app-row layout; only the holder differs. Every other type
        // inflates the download row.
        return when (viewType) {
            0 -> {
                PluginHolder(getBinding(parent, R.layout.item_sandbox_my_app) as ItemSandboxMyAppBinding)
            }

            1 -> {
                UnfoldHolder(getBinding(parent, R.layout.item_sandbox_my_app) as ItemSandboxMyAppBinding)
            }

            else -> {
                DownLoadHolder(getBinding(parent, R.layout.item_sandbox_my_app_download) as ItemSandboxMyAppDownloadBinding)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun refresh() {
        // Loading app infos runs on Schedulers.io, and the result is delivered on the Android main
        // thread, where items may be changed.
        Observable.create { e: ObservableEmitter<List<AppInfo>?> -> loadAppInfos(this, e!!); }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { appInfoList ->
                if (CollectionUtils.isEmpty(appInfoList)) {
                    // With no apps left, folding is reset and reported, so the expand row state
                    // does not outlive the list.
                    setUnfold(false)
                    unFoldListener?.invoke(false)
                }
                // Only tasks flagged as sandbox downloads, and not in the REMOVED state, are
                // listed.
                val downloadInfoList = DownloadManager.getInstance().allTask.filter { it.state != DownloadInfo.REMOVED }.filter { it.isSandboxDownload }

                // Download tasks are added in the call flagged true and the apps in the call
                // flagged false, in this order. matchGameList reads items, so it must run after
                // both calls.
                addItems(downloadInfoList, true)
                addItems(appInfoList, false)

                matchGameList()
            }
    }

    /**
     * 加载沙盒应用，最后一个参数表示没有旧版沙盒应用
     */
    private fun loadAppInfos(adapter: UpSandBoxAdapter, emiter: ObservableEmitter<List<AppInfo>?>) {
        // The old-sandbox package list only decides the third argument below. It is true when that
        // list is null or empty.
        val oldPackages = SandBoxOld.getInstance().findPackages(adapter.mActivity)

        emiter.onNext(
            AppInfoUtils.getSqAppInfos(
                adapter.packageManager,
                SandboxMagic.getSortedInnerApps(),
                oldPackages.isNullOrEmpty()
            )
        )
        // Emits exactly one list and then completes, so each refresh delivers a single result to
        // the subscriber.
        emiter.onComplete()
    }

    /**
     * 下载任务
     */
    inner class DownLoadHolder(val binding: ItemSandboxMyAppDownloadBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * 设置状态
         */
        fun setState(info: DownloadInfo) {
            // Maps a task state to the icons, progress and click action. progress is a fraction:
            // 0.456 shows as 45 on the bar and as 45%.
            Log.e("setState=====", "isSandboxDownload=" + info.isSandboxDownload)
            val state = info.state
            // While a task is active, tapping the row removes the task.
            if (state == DownloadInfo.DOWNLOADING || state == DownloadInfo.WAITING || state == DownloadInfo.PREPARING) {
                binding.ivStop.visibility = View.GONE
                binding.ivRetry.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                binding.progress.progress = (100 * info.progress).toInt()
                binding.progressNum.text = "${(100 * info.progress).toInt()}%"

                RxViewUtils.setThrottledClickListener(binding.root) {
                    removeTask(
                        info, it
                    )
                }
            } else if (state == DownloadInfo.ERROR) {
                binding.ivStop.visibility = View.GONE
                binding.progress.visibility = View.GONE
                binding.ivRetry.visibility = View.VISIBLE
                binding.progressNum.text = "重试"

                RxViewUtils.setThrottledClickListener(binding.root) {
                    restartDownload(
                        info, this@UpSandBoxAdapter, it!!
                    )
                }
            } else if (state == DownloadInfo.PAUSE || state == DownloadInfo.NONE) {
                binding.ivRetry.visibility = View.GONE
                binding.progress.visibility = View.GONE
                binding.ivStop.visibility = View.VISIBLE
                binding.progressNum.text = "继续下载"

                RxViewUtils.setThrottledClickListener(binding.root) {
                    startDownload(
                        info, this@UpSandBoxAdapter, it!!
                    )
                }
            } else if (state == DownloadInfo.FINISH) {
                binding.ivStop.visibility = View.GONE
                binding.ivRetry.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                binding.progress.progress = (100 * info.progress).toInt()
                binding.progressNum.text = "安装中"
            }
        }

        /**
         * Rows are driven by the download button's state callbacks instead of by setState. Every
         * clickable state forwards a root tap to the button's own performClick, so the button
         * decides whether to pause, resume or retry.
         */
        override fun onBind(position: Int) {
            val item = getItemDownload(position)
            GlideUtils.loadImage(mActivity, item.titlepic, this.binding.ivIcon)
            SqPluginUtils.applyDisplayName(item.packageName, 0, this.binding.tvName, item.title)
            // The button is initialized from a game bean built out of the task, which links it to
            // that download.
            this.binding.downloadButton.init(mActivity, DownloadMagic.toBeanGame(item))
            this.binding.downloadButton.setExternalListener { state ->
                if (state == null) {
                    // A null state callback leaves the row as it is.
                    return@setExternalListener
                }

                // Unlike setState, the percentage text uses item.progress from the bound task, not
                // the state object passed to the callback.
                if (state.state == DownloadInfo.DOWNLOADING || state.state == DownloadInfo.PREPARING) {
                    binding.waiting.visibility = View.GONE
                    binding.stateLayout.visibility = View.VISIBLE
                    binding.progressNum.visibility = View.VISIBLE
                    binding.ivStop.visibility = View.GONE
                    binding.ivRetry.visibility = View.GONE
                    binding.progress.visibility = View.VISIBLE
                    binding.progressNum.text = "" + (100 * item.progress).toInt() + "%"

                    RxViewUtils.setThrottledClickListener(binding.root) {
                        binding.downloadButton.performClick()
                    }
                } else if (state.state == DownloadInfo.WAITING) {
                    // Waiting hides the whole state area and shows only the waiting view.
                    binding.stateLayout.visibility = View.GONE
                    binding.progressNum.visibility = View.GONE
                    binding.waiting.visibility = View.VISIBLE

                    RxViewUtils.setThrottledClickListener(binding.root) {
                        binding.downloadButton.performClick()
                    }
                } else if (state.state == DownloadInfo.PAUSE || state.state == DownloadInfo.NONE) {
                    binding.waiting.visibility = View.GONE
                    binding.stateLayout.visibility = View.VISIBLE
                    binding.progressNum.visibility = View.VISIBLE
                    binding.ivRetry.visibility = View.GONE
                    binding.progress.visibility = View.GONE
                    binding.ivStop.visibility = View.VISIBLE
                    binding.progressNum.text = "继续下载"

                    RxViewUtils.setThrottledClickListener(binding.root) {
                        binding.downloadButton.performClick()
                    }
                } else if (state.state == DownloadInfo.ERROR) {
                    binding.waiting.visibility = View.GONE
                    binding.stateLayout.visibility = View.VISIBLE
                    binding.progressNum.visibility = View.VISIBLE
                    binding.ivStop.visibility = View.GONE
                    binding.progress.visibility = View.GONE
                    binding.ivRetry.visibility = View.VISIBLE
                    binding.progressNum.text = "重试"

                    RxViewUtils.setThrottledClickListener(binding.root) {
                        binding.downloadButton.performClick()
                    }
                } else if (state.state == DownloadInfo.FINISH) {
                    binding.waiting.visibility = View.GONE
                    binding.stateLayout.visibility = View.VISIBLE
                    binding.progressNum.visibility = View.VISIBLE
                    binding.ivStop.visibility = View.GONE
                    binding.ivRetry.visibility = View.GONE
                    binding.progress.visibility = View.VISIBLE
                    binding.progress.progress = (item.progress * 100).toInt()
                    binding.progressNum.text = "安装中"
                }
            }
            this.binding.downloadButton.setOnNewProgressListener(object :
                DownloadButton.OnNewProgressListener {
                // The button reports progress as a whole percent, which goes directly to the bar.
                override fun onProgress(progress: Int) {
                    binding.progress.progress = progress
                }

                override fun onSpeedChanged(speed: String?) {
                }
            })
        }

        /**
         * 移除任务
         */
        private fun removeTask(info: DownloadInfo, v: Any) {
            // Removes the task by id from the shared DownloadManager.
            DownloadManager.getInstance().removeTask(info.taskId)
        }

        /**
         * 开启下载
         */
        private fun startDownload(info: DownloadInfo, adapter: UpSandBoxAdapter, v: Any) {
            // A fresh DownloadListener bound to the current activity is attached before startTask,
            // so callbacks from this run go to it.
            val listener = DownloadListener(adapter.mActivity, info)
            info.setListener(listener)
            DownloadManager.getInstance().startTask(info.taskId)
        }

        /**
         * 重新下载
         */
        private fun restartDownload(info: DownloadInfo, adapter: UpSandBoxAdapter, v: Any) {
            // The same steps as startDownload: a new listener is attached, then startTask restarts
            // the failed task by id.
            val listener = DownloadListener(adapter.mActivity, info)
            info.setListener(listener)
            DownloadManager.getInstance().startTask(info.taskId)
        }
    }

    /**
     * 展开更多
     */
    inner class UnfoldHolder(val binding: ItemSandboxMyAppBinding) : HMBaseViewHolder(binding.root) {
        /**
         * Draws the expand row with a fixed icon and label instead of app data. Taps are throttled
         * to one per 500 ms.
         */
        override fun onBind(position: Int) {
            binding.ivIcon.setImageResource(R.drawable.ic_my_app_unfold)
            binding.tvName.text = mActivity.getString(R.string.unfold_more)

            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { v -> toggleUnfold(v!!) }
        }

        private fun toggleUnfold(v: Any) {
            // Flips the fold flag and then reloads through refresh, which rebuilds items and
            // rematches updates. The listener is then told the new state.
            setUnfold(!unfold)
            refresh()

            unFoldListener?.invoke(unfold)
        }
    }

    /**
     * 沙盒应用
     */
    inner class PluginHolder(val binding: ItemSandboxMyAppBinding) : HMBaseViewHolder(binding.root) {

        /**
         * Binds one installed sandbox app. Icon and name lookups are keyed by package name plus
         * userId, so two copies of one package can differ.
         */
        override fun onBind(position: Int) {
            val item = getItemAppInfo(position)

            SqPluginUtils.loadPluginIcon(
                mActivity, item.packageName, item.userId, binding.ivIcon, item.appIcon
            )
            SqPluginUtils.applyDisplayName(item.packageName, item.userId, binding.tvName, item.appName)

            // The update button shows only for apps that matchGameList linked to a game.
            binding.sBoxUpdateBtn.visibility = if (item.beanGame == null) View.GONE else View.VISIBLE
            if (item.beanGame != null) {
                // The linked game is tagged with downloadFrom 1 before the button reads it.
                item.beanGame!!.downloadFrom = 1
                // The view tag under the button's own id marks whether this button was initialized
                // before. The first bind passes true, because the tag is not true yet, and later
                // binds of the same view pass false.
                binding.sBoxUpdateBtn.init(
                    mActivity, item.beanGame, binding.sBoxUpdateBtn.getTag(binding.sBoxUpdateBtn.id) != true
                )
                // A long press on the update button opens the same menu as a long press on the
                // row.
                binding.sBoxUpdateBtn.onLongPressListener = { showLongPressPopup(item, binding, position) }
                binding.sBoxUpdateBtn.setTag(binding.sBoxUpdateBtn.id, true)
            } else {
                // Without a game link the button is released, so a recycled view does not keep the
                // previous app's download.
                binding.sBoxUpdateBtn.release()
            }

            // 点击事件
            RxView.clicks(binding.root).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { handleClick(item, this@UpSandBoxAdapter) }

            // 长按事件
            binding.clContent.setOnLongClickListener { view -> handleLongClick(item, position, view) }

        }

        /**
         * Root taps are throttled to one per 1000 ms before reaching here.
         */
        private fun handleClick(item: AppInfo, adapter: UpSandBoxAdapter) {
            // 更新检测，有最新版本时需要提示更新
            if (item.beanGame != null) {
                // When the button's update tag is hidden, the tap starts the update. When it is
                // showing, the dialog appears if the preference allows, and otherwise the app
                // opens. Apps with no game link always open directly.
                if (!binding.sBoxUpdateBtn.isUpdateTagVisible) {
                    binding.sBoxUpdateBtn.startUpdate()
                } else if (SharedPreferMagic.getInstance().isShowSandboxUpdateDialog()) {
                    val dialog = SandboxGameUpdateDialog(adapter.mActivity)
                    // The dialog's callback opens the app.
                    dialog.simpleLister = { onPluginUpdated(adapter, item) }
                    dialog.show()
                } else {
                    openSandbox(item)
                }
            } else {
                openSandbox(item)
            }
        }

        /**
         * Launches the app through the sandbox splash screen, passing package, userId, display
         * name and version code.
         */
        fun openSandbox(item: AppInfo) {
            SandBoxSplashActivity.startActivity(
                mActivity,
                item.packageName,
                item.userId,
                item.appName,
                item.versionCode
            )
        }

        private fun onPluginUpdated(adapter: UpSandBoxAdapter, item: AppInfo) {
            openSandbox(item)
        }

        private fun handleLongClick(item: AppInfo, position: Int, view: View): Boolean {
            // Rapid repeated long presses are ignored, and the event is still reported as
            // consumed.
            if (!ViewUtil.isFastClick()) {
                showLongPressPopup(item, binding, position)
            }

            return true
        }

        private fun showLongPressPopup(
            item: AppInfo, binding: ItemSandboxMyAppBinding, position: Int
        ) {
            // A one-element array so the label chosen here can be read and compared inside the
            // click subscription below.
            val isShowUpdateText = arrayOf("更新")
            var update = false

            if (item.beanGame != null) {
                // An app with a game link gets the update entry. Its label is "取消更新" when the
                // button's update tag is hidden and "更新" when it is showing.
                isShowUpdateText[0] = if (!binding.sBoxUpdateBtn.isUpdateTagVisible) "取消更新" else "更新"
                update = true
            }

            // The popup is kept on the adapter so that each menu action can dismiss it.
            popup =
                CommonPopupWindowUtils.Builder(mActivity).setView(R.layout.popup_up_sandbox_app_edit)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(1f).setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener { v, _ ->
                        v.findViewById<View>(R.id.ll_top)?.run {
                            // Each menu entry is throttled to one tap per 500 ms.
                            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe { moveToTop(this@UpSandBoxAdapter, item) }
                        }

                        v.findViewById<View>(R.id.ll_del)?.run {
                            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe { deletePlugin(this@UpSandBoxAdapter, item, this@PluginHolder) }
                        }

                        // This entry is shown only when update is true, and its icon follows the
                        // label: the update icon for "更新", the other icon otherwise.
                        v.findViewById<View>(R.id.ll_update).apply {
                            if (update) {
                                this.visibility = View.VISIBLE
                                val updateTv = v.findViewById<TextView>(R.id.tv_update)
                                val updateIv = v.findViewById<ImageView>(R.id.iv_update)
                                updateTv.text = isShowUpdateText[0]
                                updateIv.setImageResource(
                                    if (isShowUpdateText[0] == "更新") R.mipmap.ic_sandbox_app_update
                                    else R.mipmap.ic_sandbox_app_no_update
                                )

                                RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe { onUpdateClick(isShowUpdateText, this@UpSandBoxAdapter, binding) }
                            } else {
                                this.visibility = View.GONE
                            }
                        }

                        v.findViewById<View>(R.id.ll_rename)?.run {
                            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe { showRenameDialog(this@UpSandBoxAdapter, item, position) }
                        }

                        v.findViewById<View>(R.id.ll_icon_mod)?.run {
                            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe { showIconSettingDialog(this@UpSandBoxAdapter, item, position) }
                        }
                    }.setOutsideTouchable(true).create()
            // Drops the menu below the row, raised by 8 dp so it overlaps the row's bottom edge.
            popup?.showAsDropDown(
                binding.clContent, 0, -SizeUtils.dp2px(8f)
            )
        }

        private fun showIconSettingDialog(
            adapter: UpSandBoxAdapter, item: AppInfo, position: Int
        ) {
            // The menu closes before the dialog opens. The chosen icon is stored per package and
            // userId, and only this row is rebound.
            adapter.popup?.dismiss()
            PluginIconSettingDialog(adapter.mActivity as AppCompatActivity) { icon ->
                SqPluginUtils.setPluginIconPath(item.packageName, item.userId, icon!!)
                adapter.notifyItemChanged(position)
            }.show()
        }

        private fun showRenameDialog(
            adapter: UpSandBoxAdapter, item: AppInfo, position: Int
        ) {
            // The rename dialog starts from the name now shown, as resolved from app name, userId
            // and package.
            adapter.popup?.dismiss()

            val rename = SqPluginUtils.resolveDisplayName(item.appName, item.userId, item.packageName)
            PluginAliasSettingDialog(
                adapter.mActivity, item.packageName, item.userId, rename
            ) { isRename ->
                adapter.notifyItemChanged(position)
            }.show()
        }

        private fun onUpdateClick(
            isShowUpdateText: Array<String>, adapter: UpSandBoxAdapter, binding: ItemSandboxMyAppBinding
        ) {
            // The label decides the action: "更新" shows a toast and starts the update. Any other
            // label deletes the update button's download task, if the activity is not finishing,
            // and rebinds the whole list.
            if (isShowUpdateText[0] == "更新") {
                ToastUtils.show(adapter.mActivity, "开始更新")
                binding.sBoxUpdateBtn.startUpdate()
            } else {
                if (!ActivityUtils.isFinishing(adapter.mActivity)) {
                    DownloadMagic.getInstance().deleteDownload(binding.sBoxUpdateBtn.mDownloadInfo?.taskId)
                    adapter.notifyDataSetChanged()
                }
            }

            adapter.popup?.dismiss()
        }

        /**
         * Moves the app to index 0 in items and rebinds every position from 0, then stores the top
         * flag for this package and userId.
         */
        private fun moveToTop(adapter: UpSandBoxAdapter, item: AppInfo) {
            adapter.popup?.dismiss()
            adapter.removeItem(item)
            adapter.items.add(0, item)
            adapter.notifyItemRangeChanged(0, adapter.items.size)

            SandboxMagic.setInnerAppsTop(item.packageName, item.userId, true)
        }

        /**
         * Uninstalls the app and then removes it from items.
         */
        private fun deletePlugin(
            adapter: UpSandBoxAdapter, item: AppInfo, holder: PluginHolder
        ) {
            adapter.popup?.dismiss()
            SandboxMagic.uninstallAppInfo(item)
            // The visible count is compared before and after removal. Folded with 12 items, the
            // count stays 8 after removal because another entry moves into the window, so the
            // whole list is rebound. With 9 items folded, the count also stays 8 but the expand
            // row disappears. Only when the count drops is the single row removed with an
            // animation.
            val oldCount = adapter.itemCount
            adapter.removeItem(item)
            if (adapter.itemCount == oldCount) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRemoved(holder.adapterPosition)
            }
        }
    }
}
