/*
 * Shows the apps installed in the sandbox as a fixed six-row list, marks which ones have a
 * server-side update, and lets the user launch, update, pin or uninstall each one. The init block
 * calls refresh, which builds the AppInfo list on an IO thread, adds it on the main thread and
 * only then calls fetchGameInfo, because that request is built from mItems. fetchGameInfo stores
 * each matching game in AppInfo.beanGame. AppHolder reads beanGame to set up the update button,
 * the click flow and the long-press popup. The popup's pin, delete and update actions change the
 * shared item list and redraw it.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.bean.BeanApkInfo
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.CommonPopupWindowUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.SandboxGameUpdateDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ItemUpIndexSandboxBinding
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.sandbox.SandBoxOld
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class UpIndexSandboxAdapter(activity: Activity) :
    BaseVBAdapter<AppInfo>(activity) {

    /**
     * Assigned in init before refresh runs, because refresh's background job passes it to
     * AppInfoUtils.getSqAppInfos.
     */
    private val packageManager: PackageManager

    /**
     * Holds the latest popup built by showPopup, so that popup's own button handlers can dismiss
     * it.
     */
    var popup: CommonPopupWindowUtils? = null

    init {
        packageManager = activity.packageManager
        refresh()
        setEnableFooter(false)
    }

    override fun getItemCount(): Int {
        // The row count is fixed at six whatever mItems holds; rows where getItem yields null take
        // the placeholder branch in onBind.
        return 6
    }

    /**
     * Returns early with no request when there are no items, so the server is only asked about
     * apps that are actually loaded.
     */
    fun fetchGameInfo() {
        if (mItems.isNullOrEmpty()) {
            return
        }
        val infos: MutableList<BeanApkInfo?> = mutableListOf()
        for (info in mItems) {
            // Each entry carries the package name, version code and version string, which the
            // server uses to decide what is updatable.
            infos.add(BeanApkInfo(info.packageName, info.versionCode, info.version))
        }
        HttpApi.getInstance().getUpdatableGames(infos, mActivity, object : ResponseListener<JBeanGameList?>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onOk(data: JBeanGameList?) {
                val list = data?.data?.list
                if (!list.isNullOrEmpty()) {
                    // Every item's beanGame is cleared first, then set to the entry with the same
                    // packageName. For example, with items A and B and a reply listing only B, A
                    // ends with null and B with B's game. If the reply lists a package twice, the
                    // later entry wins.
                    for (appInfo in mItems) {
                        if (appInfo.beanGame != null) {
                            appInfo.beanGame = null
                        }
                        for (beanGame in list) {
                            if (appInfo.packageName == beanGame.packageName) {
                                appInfo.beanGame = beanGame
                            }
                        }
                    }
                } else {
                    // An empty or missing reply list means no updates, so every item's update
                    // state is cleared.
                    for (appInfo in mItems) {
                        if (appInfo.beanGame != null) {
                            appInfo.beanGame = null
                        }
                    }
                }
                notifyDataSetChanged()
            }

            // On failure nothing changes, so items keep whatever beanGame they had before.
            override fun onNg(errCode: Int, errMsg: String) {
            }
        })
    }

    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        return AppHolder(getBinding(parent, R.layout.item_up_index_sandbox))
    }

    inner class AppHolder(val binding: ItemUpIndexSandboxBinding) :
        HMBaseViewHolder(binding.getRoot()) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.apply {
                if (item != null) {
                    ivIcon.setImageDrawable(item.appIcon)
                    // The update button is shown only for items that fetchGameInfo matched to a
                    // game.
                    this.sBoxUpdateBtn.setVisibility(if (item.beanGame == null) View.GONE else View.VISIBLE)
                    if (item.beanGame != null) {
                        item.beanGame.setDownloadFrom(1)
                        // The view tag marks a button that has already been initialised. Only the
                        // first bind of this view passes true as the third argument; rebinding a
                        // recycled holder passes false.
                        sBoxUpdateBtn.init(
                            mActivity,
                            item.beanGame,
                            sBoxUpdateBtn.getTag(sBoxUpdateBtn.id) == null
                        )
                        sBoxUpdateBtn.onLongPressListener = ({
                        })
                        sBoxUpdateBtn.setTag(sBoxUpdateBtn.id, true)
                    } else {
                        // Rows without an update release the button's state, because this view may
                        // have been bound to an updatable item before.
                        binding.sBoxUpdateBtn.release()
                    }

                    // throttleFirst ignores further clicks for one second after the first.
                    RxView.clicks(root)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe {
                            if (item.beanGame != null) {
                                // If the button's update tag is not showing, a click starts the
                                // update directly without asking.
                                if (!sBoxUpdateBtn.isUpdateTagVisible) {
                                    sBoxUpdateBtn.startUpdate()
                                    return@subscribe
                                }
                                // When the update-tips preference is on, a dialog lets the user
                                // choose to update or to launch the current version. Otherwise the
                                // code falls through and launches the app.
                                if (SharedPreferMagic.getInstance().isGameUpdateTips) {
                                    val dialog = SandboxGameUpdateDialog(mActivity)
                                    dialog.simpleLister = { selected ->
                                        if (selected) {
                                            ToastUtils.show(mActivity, "开始更新")
                                            binding.sBoxUpdateBtn.startUpdate()
                                        } else {
                                            launchApp(item)
                                        }
                                    }
                                    dialog.show()
                                    return@subscribe
                                }
                            }
                            launchApp(item)
                        }

                    binding.clContent.setOnLongClickListener {
                        // The long press is always consumed, by returning true, but isFastClick
                        // stops the popup from opening again on rapid repeats.
                        if (!ViewUtil.isFastClick()) {
                            showPopup(item, binding)
                        }
                        true
                    }
                } else {
                    // Empty rows drop any click listener left from a previous bind and show the
                    // placeholder icon.
                    root.setOnClickListener(null)
                    ivIcon.setImageResource(R.drawable.ic_up_home_recently_play_list_placeholder)
                }
            }
        }

        fun showPopup(info: AppInfo, binding: ItemUpIndexSandboxBinding) {
            var show = false
            var updateText = "更新"
            if (info.beanGame != null) {
                // The label switches to the cancel text when the button already holds a download,
                // so the same popup entry either starts or cancels an update.
                if (binding.sBoxUpdateBtn.mDownloadInfo != null) updateText = "取消更新"
                show = true
            }
            // The flags are copied into vals so the popup lambdas capture fixed values. The label
            // text later selects both the icon and the action.
            val show1 = show
            val text = updateText
            val builder = CommonPopupWindowUtils.Builder(mActivity)
                .setLayoutId(R.layout.popup_up_sandbox_app_edit)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimAmount(1f)
                .setHeight(R.style.AnimDown)
            popup = builder
                .setViewInterface({ view, layoutResId ->
                    view.findViewById<View?>(R.id.ll_top)?.let { topBtn ->
                        RxView.clicks(topBtn)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                popup?.dismiss()
                                // Pinning removes the item, reinserts it at index 0 and refreshes
                                // every row, because all positions shift. The pin is then saved
                                // with the package name and user id.
                                removeItem(info)
                                // 移动到头部
                                getItems().add(0, info)
                                notifyItemRangeChanged(0, getItems().size)
                                SandboxMagic.setInnerAppsTop(info.packageName, info.userId, true)
                            }
                    }
                    view.findViewById<View?>(R.id.ll_del)?.let { delBtn ->
                        RxView.clicks(delBtn)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                popup?.dismiss()
                                // The app is uninstalled from the sandbox before its row is
                                // removed from the adapter.
                                SandboxMagic.uninstallAppInfo(info);
                                // 删除沙盒程序
                                removeItem(info)
                                // Always six rows, so the whole list is redrawn.
                                notifyDataSetChanged()
                            }
                    }

                    val updateIcon = view.findViewById<View>(R.id.ll_update)
                    // The update entry exists only for items that have a matching game.
                    if (show1) {
                        updateIcon.visibility = View.VISIBLE

                        val tvUpdate = view.findViewById<TextView>(R.id.tv_update)
                        val ivUpdate = view.findViewById<ImageView>(R.id.iv_update)
                        tvUpdate.text = text
                        ivUpdate.setImageResource(
                            if ((text == "更新")) R.mipmap.ic_sandbox_app_update
                            else R.mipmap.ic_sandbox_app_no_update
                        )
                        RxView.clicks(updateIcon)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                if (text == "更新") {
                                    ToastUtils.show(mActivity, "开始更新")
                                    binding.sBoxUpdateBtn.startUpdate()
                                } else {
                                    // Cancelling is skipped when the activity is dead. Otherwise
                                    // the download is deleted by the button's download URL and the
                                    // list is redrawn so the button resets.
                                    if (!ActivityUtils.isActivityDead(mActivity)) {
                                        DownloadMagic.getInstance()
                                            .deleteDownload(binding.sBoxUpdateBtn.mDownloadInfo?.url)
                                        notifyDataSetChanged()
                                    }
                                }
                                popup?.dismiss()
                            }
                    } else {
                        updateIcon.visibility = View.GONE
                    }
                })
                .setFocusable(true)
                .build()
            // The popup is anchored under the content view and raised by 8 dp.
            popup?.showAsDropDown(binding.clContent, 0, -SizeUtils.dp2px(8f))
        }

        /**
         * The sandbox splash screen receives the package name, user id, app name and version code.
         */
        fun launchApp(info: AppInfo) {
            SandBoxSplashActivity.startActivity(
                mActivity,
                info.packageName, info.userId,
                info.appName, info.versionCode
            )
        }


    }

    @SuppressLint("CheckResult")
    fun refresh() {
        // The emitter sends exactly one list and then completes. isEmpty is true when findPackages
        // returns null or an empty list, and it is passed to getSqAppInfos with the sorted inner
        // apps.
        Observable.create { e: ObservableEmitter<List<AppInfo>> ->
            val installedPackages = SandBoxOld.getInstance().findPackages(mActivity)
            val isEmpty = (installedPackages == null || installedPackages.size <= 0)
            val loadAppInfoList = SandboxMagic.getSortedInnerApps()
            e.onNext(AppInfoUtils.getSqAppInfos(packageManager, loadAppInfoList, isEmpty))
            e.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list: List<AppInfo> ->
                addItems(list, true)
                // 获取游戏信息
                fetchGameInfo()
            }
    }

}
