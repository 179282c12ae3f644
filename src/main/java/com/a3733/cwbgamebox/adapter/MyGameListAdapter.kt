/*
 * Binds a RecyclerView list of the user's games, choosing one of six holders from the constructor
 * ids and the item's class. All holders inflate the same item layout. Every holder except
 * SandboxHolder starts from renderByBeanGame and then changes visibility in its own onBind, so the
 * base render must run first. SandboxHolder does the same when its AppInfo carries a BeanGame.
 * Taps lead to dialogs, the sandbox, cloud on-hook requests through HttpApi, or a local launch.
 * The owner sets onRefreshData and onOperateResult to hear about a sandbox install finishing and
 * about actions taken in the more-operations dialog.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.StringUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.cwbgamebox.bean.BeanCloudOnHook
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.ui.gamedetail.GameAccelerateActivity
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.GameOpenServerDateDialog
import com.a3733.cwbgamebox.widget.dialog.MyGameMoreOperateDialog
import com.a3733.cwbgamebox.widget.dialog.MyGameWelfareDialog
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.cwbgamebox.widget.dialog.PlayCloudEquipmentSelectDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemMyGameListBinding
import com.a3733.gamebox.magic.CloudPluginMagic
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.H5GamePipActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.BeanActionConverter
import com.a3733.gamebox.util.CollectionUtils
import com.blankj.utilcode.util.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * The constructor's viewType, firstId and secondId pick the list style for all rows. The viewType
 * parameter of onCreate is a different value: it is the per-row type returned by getItemViewType,
 * and it shadows this property inside that method.
 */
class MyGameListAdapter(
    val activity: Activity,
    val viewType: Int,
    val firstId: Int,
    val secondId: Int
) : BaseVBAdapter<Any>(activity) {

    /**
     * Called when a sandbox install from the locally installed package reports back, whether or
     * not it succeeded.
     */
    var onRefreshData: (() -> Unit)? = null

    /**
     * Receives the Int result from MyGameMoreOperateDialog through the onResult lambda that each
     * holder passes into renderByBeanGame.
     */
    var onOperateResult: ((Int) -> Unit)? = null

    /**
     * 是否以下载样式展示
     */
    var isShowDownloadingStyle = (viewType == 10001
            || viewType == 10002 || secondId == ID_DOWNLOAD)

    /**
     * 常量定义
     */
    companion object {
        // Item 类型常量
        private const val ITEM_NORMAL = 0
        private const val ITEM_DOWNLOAD = 1
        private const val ITEM_SANDBOX = 2
        private const val ITEM_INSTALLED = 3
        private const val ITEM_H5 = 4
        private const val ITEM_SUBSCRIBE = 5

        // 业务 ID 常量
        private const val ID_ONHOOK = 2         // 云挂机
        // This has the same value as ID_ONHOOK, but ID_ONHOOK is only tested against firstId,
        // while this is only tested against secondId.
        private const val ID_DOWNLOAD = 2       // 下载列表
        private const val ID_INSTALLED = 1      // 已安装
        private const val ID_SUBSCRIBE = 4      // 预约
        private const val ID_H5_GAME = 7        // H5游戏

        // 下载状态常量
        private const val STATE_ERROR = 7
        // These are compared with DownloadInfo.state in the listeners set on the download button.
        private const val STATE_DOWNLOADING = 3
        private const val STATE_PAUSED = 4
        private const val STATE_DOWNLOAD_READY = 5
        private const val STATE_INIT = 0
    }

    /**
     * The first matching branch wins. For example, firstId 7 gives ITEM_H5 even when secondId is
     * 1. An AppInfo row becomes ITEM_SANDBOX only when the H5, downloading, installed and
     * subscribe checks all fail.
     */
    override fun getItemViewType(position: Int, itemData: Any?): Int = when {
        firstId == ID_H5_GAME -> ITEM_H5
        isShowDownloadingStyle -> ITEM_DOWNLOAD
        secondId == ID_INSTALLED -> ITEM_INSTALLED
        secondId == ID_SUBSCRIBE -> ITEM_SUBSCRIBE
        itemData is AppInfo -> ITEM_SANDBOX
        else -> ITEM_NORMAL
    }

    /**
     * Every branch inflates R.layout.item_my_game_list, so the holders differ only in how onBind
     * fills and hides the shared views.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        when (viewType) {
            ITEM_DOWNLOAD -> DownloadHolder(getBinding(parent, R.layout.item_my_game_list) as ItemMyGameListBinding)
            ITEM_SANDBOX -> SandboxHolder(getBinding(parent, R.layout.item_my_game_list) as ItemMyGameListBinding)
            ITEM_INSTALLED -> InstalledHolder(getBinding(parent, R.layout.item_my_game_list) as ItemMyGameListBinding)
            ITEM_H5 -> H5Holder(getBinding(parent, R.layout.item_my_game_list) as ItemMyGameListBinding)
            ITEM_SUBSCRIBE -> SubscribeHolder(getBinding(parent, R.layout.item_my_game_list) as ItemMyGameListBinding)
            else -> ItemHolder(getBinding(parent, R.layout.item_my_game_list) as ItemMyGameListBinding)
        }

    // ==================== 核心业务方法 ====================

    /**
     * 渲染游戏信息（核心方法）
     */
    @SuppressLint("CheckResult")
    fun renderByBeanGame(
        binding: ItemMyGameListBinding,
        game: BeanGame?,
        onResult: (Int) -> Unit
    ) {
        // Every optional view gets an explicit visibility here because holders are recycled, and a
        // value left over from an earlier row would otherwise stay visible. A null game leaves the
        // text fields null rather than returning early.
        with(binding) {
            // 图标和基本信息
            GlideUtils.loadRounded(
                activity, game?.titlepic, ivIcon,
                12f,
                R.drawable.shape_place_holder
            )
            // A non-empty mainTitle takes priority over title.
            tvTitle.text = if (!game?.mainTitle.isNullOrEmpty()) game?.mainTitle else game?.title

            // 副标题
            if (game?.subtitle.isNullOrEmpty()) {
                tvSubtitle.visibility = View.GONE
            } else {
                tvSubtitle.visibility = View.VISIBLE
                tvSubtitle.text = game?.subtitle
            }

            // 福利标识
            ivWelfare.visibility = if (game?.isBenefits == 1) View.VISIBLE else View.GONE

            // 时间和版本
            if (game?.play_time.isNullOrEmpty()) {
                // Play time and version share a slot. Version appears only when there is no play
                // time, so at most one of the two is visible.
                tvTime.visibility = View.GONE
                if (!game?.version.isNullOrEmpty()) {
                    tvVersion.visibility = View.VISIBLE
                    tvVersion.text = "V" + game?.version
                } else {
                    tvVersion.visibility = View.GONE
                }
            } else {
                tvTime.visibility = View.VISIBLE
                tvTime.text = game?.play_time
                tvVersion.visibility = View.GONE
            }

            // 开服时间
            if (game?.serviceDate.isNullOrEmpty()) {
                tvServerTime.visibility = View.GONE
            } else {
                tvServerTime.visibility = View.VISIBLE
                // The trailing ">" sits on the view whose click opens GameOpenServerDateDialog
                // below.
                tvServerTime.text = "${game?.serviceDate}>"
            }

            // 隐藏不需要的元素
            tvSize.visibility = View.GONE
            // These start hidden for every style. DownloadHolder and SubscribeHolder turn them
            // back on after calling super.onBind.
            tvSubscribe.visibility = View.GONE
            tvDProgress.visibility = View.GONE

            // This must run after the visibility of llDynamic's children has been set above, since
            // it derives the container's visibility from them.
            showDynamicView(llDynamic)

            // BT 标签
            if (CollectionUtils.isNullOrEmpty(game?.tabList)) {
                rvBtTab.visibility = View.GONE
            } else {
                rvBtTab.visibility = View.VISIBLE
                // A new tab adapter and a three-column grid are created on each bind, so the tab
                // list always matches the current game.
                val btTabAdapter = MyGameBtTabAdapter(activity, game)
                btTabAdapter.setEnableFooter(false)
                btTabAdapter.addItems(game?.tabList, true)
                rvBtTab.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                rvBtTab.isNestedScrollingEnabled = false
                rvBtTab.adapter = btTabAdapter
            }

            // 下载按钮配置
            downloadBtn.apply {
                // Both the open and start-play states read "启动", so an installed game and a
                // playable game get the same label.
                setOpenText("启动")
                setDownloadText("下载")
                setDownloadingText("下载中")
                setPauseText("继续下载")
                setStartPlayText("启动")

                setButtonColor(
                    null,
                    mActivity.getDrawable(R.drawable.layer_list_my_game_download_downing),
                    mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
                    mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
                    mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
                    null, null, null,
                    mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
                    mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29)
                )

                setTextBold(true)
                setTextSize(12f)
                // The button receives itself as its click listener, so its own click handling runs
                // on tap.
                setOnClickListener(downloadBtn)

                // 下载状态监听
                setExternalListener { downloadInfo ->
                    if (downloadInfo?.state == STATE_INIT || downloadInfo?.state == STATE_PAUSED) {
                        // The text turns white only in the init or paused states reported through
                        // DownloadInfo.
                        setDBTextColor(Color.WHITE)
                    }
                }

                // 初始化游戏信息
                init(activity, game)
            }

            // 设置按钮显隐
            onHookBtn.visibility = if (firstId == ID_ONHOOK && game?.isCloud == true) {
                // The on-hook button appears only when firstId is ID_ONHOOK and the game is marked
                // isCloud.
                View.VISIBLE
            } else {
                View.GONE
            }

            // Shown only in the installed list (secondId ID_INSTALLED), and only when the game is
            // null or its addSandbox is not 0.
            sandboxBtn.visibility = if (secondId == ID_INSTALLED &&
                (game == null || game.addSandbox != 0)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // INVISIBLE rather than GONE keeps the button's space in the layout. InstalledHolder,
            // SandboxHolder and H5Holder later make it VISIBLE.
            startBtn.visibility = View.INVISIBLE
            installBtn.visibility = View.GONE
            // The more-operations entry is hidden in the download list.
            tvMore.visibility = if (secondId == ID_DOWNLOAD) View.GONE else View.VISIBLE
            tvStatus.visibility = View.GONE

            // ==================== 事件绑定 ====================

            RxView.clicks(ivWelfare).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { showWelfareDialog(game) }

            // Each click stream uses throttleFirst(500 ms), so only the first tap in any
            // half-second window gets through.
            RxView.clicks(tvServerTime).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { showOpenServerDateDialog(game) }

            RxView.clicks(tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { showMoreOperateDialog(game, onResult) }

            RxView.clicks(sandboxBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The checks run in a fixed order: install already pending, then version
                    // outdated, then launch from the sandbox, then install from the local package,
                    // then download.
                    if (game == null) return@subscribe

                    // 检查沙盒状态
                    if (SandboxMagic.isPackageInInstalledList(game.packageName)) {
                        // A package still in the sandbox's install list is left alone until that
                        // install finishes.
                        ToastUtils.show(mActivity, "游戏正安装至辅助空间，请稍等~")
                        return@subscribe
                    }
                    // An outdated sandbox copy for user 0 is routed through the download button
                    // with the sandbox flag set, so the newer version is fetched for the sandbox.
                    if (SandboxMagic.isVersionOutdated(game.packageName, 0, game.versionCode.toLong())) {
                        downloadBtn.setSandBoxClick(true)
                        downloadBtn.performClick()
                        return@subscribe
                    }

                    // 尝试启动
                    if (SandboxMagic.isInstalledAsUser(game.packageName, 0)) {
                        // The game is already installed in the sandbox as user 0, so it is
                        // launched through the splash screen.
                        SandBoxSplashActivity.startActivity(mActivity, game.packageName, 0, game.title, game.versionCode)
                    } else if (PackageUtils.isPackageInstalled(mActivity, game.packageName)) {
                        // The package is installed on the device, so it is copied into the
                        // sandbox. The list owner is asked to refresh when the callback fires.
                        SandboxMagic.installFromLocal(game.packageName, 0, object : SandboxMagic.SandboxCallback {
                            override fun onResult(success: Boolean) {
                                onRefreshData?.invoke()
                            }
                        })
                    } else {
                        // The game is neither in the sandbox nor on the device, so a download is
                        // started with the sandbox flag set.
                        downloadBtn.setSandBoxClick(true)
                        downloadBtn.performClick()
                    }
                }

            RxView.clicks(onHookBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { checkCloudOnHook(game) }

            RxView.clicks(startBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { startLocalGame(game) }

            // A row tap is passed to BeanActionConverter through the game's click_id.
            root.throttleClick(game?.click_id) {
                BeanActionConverter.click(game?.click_id, "MyGameListAdapter前往游戏详情")
            }
        }
    }

    /**
     * 检查云挂机状态
     */
    @SuppressLint("CheckResult")
    fun checkCloudOnHook(b: BeanGame?, isShowProgress: Boolean = true) {
        // A null game returns before any progress dialog is shown, so there is nothing to dismiss.
        if (b == null) return

        if (isShowProgress) {
            ProgressDialogUtils.show(activity)
        }

        // The progress dialog is dismissed first on both the success and the failure path. The
        // number of devices in data.list then decides what happens next.
        HttpApi.getInstance().getCloudOnHook(activity, b.id, object : ResponseListener<BeanCloudOnHook>() {
            override fun onOk(bean: BeanCloudOnHook?) {
                ProgressDialogUtils.dismiss()

                val list = bean?.data?.list
                when {
                    list.isNullOrEmpty() -> {
                        ToastUtils.show(activity, "尚未购买云挂机，请先购买")
                        // Elvis binds tighter than ">", so this reads (available_devices ?: 0) >
                        // 0. A null device count becomes 0, and the payment page is not opened.
                        if (bean?.data?.available_devices ?: 0 > 0 && bean?.data?.pay_url != null) {
                            // The payment page opens 500 ms after the toast, and only when a
                            // pay_url exists.
                            Handler().postDelayed({
                                WebViewActivity.startNoToolBar(activity, bean.data!!.pay_url)
                            }, 500)
                        }
                    }
                    // With exactly one device, expire_code 0 starts the cloud session directly,
                    // and expire_code 1 goes through the switch check. With two or more devices
                    // the user picks one in the dialog.
                    list.size == 1 -> {
                        val equipmentBean = list[0]
                        when (equipmentBean.expire_code) {
                            0 -> CloudPluginMagic.startCloud(mActivity, b, equipmentBean.id)
                            1 -> switchOnHookGame(equipmentBean, b)
                        }
                    }
                    else -> showCloudEquipmentDialog(b, bean?.data?.list!!)
                }
            }

            // On failure only the progress dialog is dismissed; no message is shown.
            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.dismiss()
            }
        })
    }

    /**
     * 显示云设备选择对话框
     */
    fun showCloudEquipmentDialog(
        game: BeanGame?,
        list: List<BeanCloudEquipment.EquipmentBean>
    ) {
        // The dialog hands back the game and the chosen device. The device's cloud_status is
        // copied onto the game before the switch check runs.
        PlayCloudEquipmentSelectDialog(activity, game, list) { game, bean ->
            game?.cloudStatus = bean.cloud_status
            switchOnHookGame(bean, game)
        }.show()
    }

    /**
     * 切换云游戏
     */
    @SuppressLint("CheckResult")
    fun switchOnHookGame(
        equipmentBean: BeanCloudEquipment.EquipmentBean?,
        game: BeanGame?
    ) {
        // The cloud session starts at once when the device already runs this game or its
        // expire_code is 0. For example, device game id 5 with game id 5 starts directly, while
        // ids 5 and 8 with expire_code 1 ask for confirmation first.
        if (equipmentBean?.game?.id == game?.id || (equipmentBean?.expire_code == 0)) {
            // 直接启动云游戏
            CloudPluginMagic.startCloud(mActivity, game, equipmentBean?.id)
        } else {
            // 询问是否切换
            NewCommonDialog.create(
                mActivity,
                "设备挂机中",
                "当前设备挂机中，是否退出并且加载新游戏",
                { dialog, tvCancel ->
                    tvCancel.text = mActivity.getString(R.string.cancel)
                    RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { dialog.dismiss() }
                },
                { dialog, tvSure ->
                    tvSure.text = mActivity.getString(R.string.sure)
                    RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The switch request is sent and the confirm dialog closes right away,
                            // without waiting for the reply. The cloud session starts only in
                            // onOk.
                            ProgressDialogUtils.show(activity)
                            HttpApi.getInstance().switchCloudOnHookGame(
                                activity, equipmentBean?.id, game?.id,
                                game?.packageName,
                                object : ResponseListener<BeanCloudOnHook>() {
                                    override fun onOk(bean: BeanCloudOnHook?) {
                                        ProgressDialogUtils.dismiss()
                                        CloudPluginMagic.startCloud(mActivity, game, equipmentBean?.id)
                                    }

                                    override fun onNg(errCode: Int, errMsg: String?) {
                                        ProgressDialogUtils.dismiss()
                                    }
                                }
                            )
                            dialog.dismiss()
                        }
                }
            )?.show()
        }
    }

    // ==================== 弹窗展示方法 ====================

    fun showMoreOperateDialog(game: BeanGame?, onResult: (Int) -> Unit) {
        // firstId and secondId are passed along with the game, and onResult carries the dialog's
        // outcome back to onOperateResult.
        MyGameMoreOperateDialog(activity, game, firstId, secondId, onResult).show()
    }

    fun showOpenServerDateDialog(game: BeanGame?) {
        GameOpenServerDateDialog(activity, game).show()
    }

    fun showWelfareDialog(game: BeanGame?) {
        MyGameWelfareDialog(activity, game).show()
    }

    /**
     * In effect, the container ends VISIBLE if any child is VISIBLE and GONE otherwise. For
     * example, children GONE, VISIBLE leave it VISIBLE. With no children its visibility is left
     * unchanged.
     */
    fun showDynamicView(llDynamic: ViewGroup) {
        for (i in 0 until llDynamic.childCount) {
            if (llDynamic.getChildAt(i).visibility == View.VISIBLE) {
                llDynamic.visibility = View.VISIBLE
                break
            }
            llDynamic.visibility = View.GONE
        }
    }

    /**
     * 启动本地游戏
     */
    fun startLocalGame(game: BeanGame?) {
        // Nothing happens when the game or its packageName is null.
        game?.packageName?.let { packageName ->
            val configsMagic = ConfigsMagic.getInstance()
            // When useVpn is 1 and isHw is true, the game opens through GameAccelerateActivity
            // instead of being launched directly.
            if (configsMagic.useVpn == 1 && configsMagic.isHw) {
                GameAccelerateActivity.start(mActivity, game)
            } else {
                AppUtils.launchApp(packageName)
            }
        }
    }

    // ==================== ViewHolder 内部类 ====================

    /**
     * 普通游戏 ViewHolder
     */
    open inner class ItemHolder(val binding: ItemMyGameListBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // Rows bound by this holder and its subclasses are expected to hold a BeanGame or
            // null.
            val game = getItem(position) as BeanGame?
            renderByBeanGame(binding, game) { onOperateResult?.invoke(it) }
        }
    }

    /**
     * 下载中 ViewHolder
     */
    inner class DownloadHolder(binding: ItemMyGameListBinding) : ItemHolder(binding) {

        override fun onBind(position: Int) {
            // The base render runs first; the lines below then override its visibility choices for
            // the download style.
            super.onBind(position)
            val game = getItem(position) as BeanGame?

            binding.tvTime.visibility = View.GONE
            // The download style drops the time and server-date views and always shows the status
            // line.
            binding.tvServerTime.visibility = View.GONE
            binding.tvSubscribe.visibility = View.GONE
            binding.tvStatus.visibility = View.VISIBLE
            // sizeA is set before updateSizeVisibility runs, because that method reads this text.
            binding.tvSize.text = game?.sizeA

            // 版本和动态内容
            if (game?.version.isNullOrEmpty()) {
                binding.tvVersion.visibility = View.GONE
            } else {
                binding.tvVersion.visibility = View.VISIBLE
                binding.tvVersion.text = "V" + game?.version
            }
            // Forced visible here, then recomputed from its children by the showDynamicView call
            // at the end.
            binding.llDynamic.visibility = View.VISIBLE

            // 下载进度监听
            binding.downloadBtn.setExternalListener { downloadInfo ->
                updateDownloadProgress(downloadInfo)
            }

            // When no progress is shown yet, the size is visible in the download list.
            updateSizeVisibility()
            showDynamicView(binding.llDynamic)
        }

        /**
         * Shows downloaded and total sizes as "downloaded/total" when the total is above 0, and
         * then sets the status text from the state. A null DownloadInfo changes nothing, and any
         * exception is only printed.
         */
        fun updateDownloadProgress(downloadInfo: DownloadInfo?) {
            downloadInfo?.let { info ->
                try {
                    val m = info.downloadLength
                    val ah = info.totalLength
                    val processStr = StringUtils.formatFileSize(m.toDouble())
                    val sizeStr = StringUtils.formatFileSize(ah.toDouble())

                    // 显示进度
                    if (ah > 0) {
                        binding.tvDProgress.visibility = View.VISIBLE
                        binding.tvDProgress.text = String.format("%s/%s", processStr, sizeStr)
                    } else {
                        // A total of 0 or less means no known size, so the progress text is hidden
                        // and cleared.
                        binding.tvDProgress.visibility = View.GONE
                        binding.tvDProgress.text = ""
                    }

                    // This must run after tvDProgress changes, since the size and the progress
                    // text are never shown together.
                    updateSizeVisibility()

                    // 更新状态
                    when (info.state) {
                        // On error the progress is hidden, which lets the static size reappear,
                        // and the status is blank.
                        STATE_ERROR -> {
                            binding.tvDProgress.visibility = View.GONE
                            updateSizeVisibility()
                            binding.tvStatus.text = ""
                        }
                        STATE_DOWNLOADING -> {
                            // The speed string comes from the download button's own formatting of
                            // this DownloadInfo.
                            val speedStr = binding.downloadBtn.getSpeedStr2(info)
                            binding.tvStatus.text = "下载速度 $speedStr"
                        }
                        STATE_INIT, STATE_PAUSED -> {
                            binding.downloadBtn.setDBTextColor(Color.WHITE)
                            binding.tvStatus.text = "已暂停"
                        }
                        // Once downloaded, the progress is hidden and the size is shown instead.
                        STATE_DOWNLOAD_READY -> {
                            binding.tvStatus.text = "已下载"
                            binding.tvDProgress.visibility = View.GONE
                            updateSizeVisibility()
                        }
                        else -> binding.tvStatus.text = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * The size is shown only in the download list, only when it has text, and only while
         * tvDProgress is not VISIBLE. For example, sizeA "50M" with progress hidden shows the
         * size, and any visible progress hides it.
         */
        fun updateSizeVisibility() {
            binding.tvSize.visibility = if (secondId == ID_DOWNLOAD &&
                !binding.tvSize.text.isNullOrEmpty() &&
                binding.tvDProgress.visibility != View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 沙盒 ViewHolder
     */
    inner class SandboxHolder(val binding: ItemMyGameListBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // Sandbox rows hold an AppInfo. When it carries a BeanGame, the full render is used;
            // otherwise a reduced row is built from the app's own name, version and icon.
            val appInfo = getItem(position) as AppInfo?
            val onResult: (Int) -> Unit = { onOperateResult?.invoke(it) }

            // 渲染游戏信息
            if (appInfo?.beanGame != null) {
                renderByBeanGame(binding, appInfo.beanGame, onResult)
            } else {
                // 从应用信息渲染
                binding.tvTitle.text = appInfo?.appName
                // Unlike the BeanGame render, this version text has no "V" prefix.
                binding.tvVersion.visibility = if (appInfo?.version.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvVersion.text = appInfo?.version

                appInfo?.appIcon?.let { icon ->
                    GlideUtils.loadDrawableRounded(
                        activity, icon, binding.ivIcon,
                        12f,
                        R.drawable.shape_place_holder
                    )
                }

                // The version is the only child left visible in this branch, so the container
                // follows it.
                binding.llDynamic.visibility = binding.tvVersion.visibility
                binding.tvSubtitle.visibility = View.GONE
                binding.ivWelfare.visibility = View.GONE
                binding.rvBtTab.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.tvSize.visibility = View.GONE
                binding.tvSubscribe.visibility = View.GONE
                binding.tvDProgress.visibility = View.GONE
                binding.tvServerTime.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.sandboxBtn.visibility = View.GONE
                binding.onHookBtn.visibility = View.GONE
                binding.installBtn.visibility = View.GONE

                // The dialog receives a new BeanGame whose only field set here is packageName from
                // the AppInfo.
                RxView.clicks(binding.tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        showMoreOperateDialog(BeanGame().apply {
                            packageName = appInfo?.packageName
                        }, onResult)
                    }
            }

            // Sandbox rows always launch through startBtn. The listener hides the download button
            // again whenever the download state updates.
            binding.startBtn.visibility = View.VISIBLE
            binding.downloadBtn.setExternalListener {
                binding.downloadBtn.visibility = View.GONE
            }
            binding.downloadBtn.visibility = View.GONE

            RxView.clicks(binding.startBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The app launches under its AppInfo userId, not the fixed user 0 used by the
                    // sandbox button. A null AppInfo only shows a failure toast.
                    appInfo?.let { info ->
                        SandBoxSplashActivity.startActivity(
                            mActivity, info.packageName, info.userId,
                            info.appName, info.versionCode
                        )
                    } ?: ToastUtils.show(mActivity, "启动失败")
                }
        }
    }

    /**
     * 已预约 ViewHolder
     */
    inner class SubscribeHolder(binding: ItemMyGameListBinding) : ItemHolder(binding) {

        override fun onBind(position: Int) {
            super.onBind(position)
            // For a null game the base render is kept as is.
            val game = getItem(position) as BeanGame?

            game?.let {
                binding.tvVersion.visibility = View.GONE
                binding.tvDProgress.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.tvServerTime.visibility = View.GONE
                binding.tvSubscribe.visibility = View.VISIBLE
                // The count comes from the subscribe_number format string filled with
                // subscribeNum.
                binding.tvSubscribe.text = String.format(
                    mActivity.getString(R.string.subscribe_number),
                    it.subscribeNum.toString()
                )
                // The container's visibility follows tvSubscribe, which was just made visible.
                binding.llDynamic.visibility = binding.tvSubscribe.visibility
            }
        }
    }

    /**
     * 已安装 ViewHolder
     */
    inner class InstalledHolder(binding: ItemMyGameListBinding) : ItemHolder(binding) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            super.onBind(position)
            // Installed rows never show the download button. The listener hides it again after
            // each state update, and startBtn launches the game through startLocalGame, set up in
            // renderByBeanGame.
            binding.downloadBtn.visibility = View.GONE
            binding.downloadBtn.setExternalListener {
                binding.downloadBtn.visibility = View.GONE
            }
            binding.startBtn.visibility = View.VISIBLE
        }
    }

    /**
     * H5游戏 ViewHolder
     */
    inner class H5Holder(binding: ItemMyGameListBinding) : ItemHolder(binding) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            super.onBind(position)
            // A non-null cast, so every H5 row must hold a BeanGame.
            val game = getItem(position) as BeanGame

            binding.downloadBtn.visibility = View.GONE
            binding.downloadBtn.setH5BtnCanRefresh(true)

            // 下载状态监听
            binding.downloadBtn.setExternalListener { downloadInfo ->
                binding.downloadBtn.visibility = View.GONE
                // States 1, 2 and STATE_DOWNLOADING read "下载中". Otherwise the label depends on
                // whether the package is installed on the device.
                downloadInfo?.let { info ->
                    binding.installBtn.text = when {
                        info.state == 1 ||
                                info.state == 2 ||
                                info.state == STATE_DOWNLOADING -> "下载中"
                        ApkUtils.isPackageInstalled(mActivity, game.packageName) -> "本地启动"
                        else -> "安装到本地"
                    }
                }
            }

            binding.startBtn.visibility = View.VISIBLE
            binding.startBtn.text = "开始玩"

            // 安装按钮
            binding.installBtn.apply {
                // With no downA value the local-install button is hidden, leaving only the in-app
                // play option.
                if (game.downA.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = if (ApkUtils.isPackageInstalled(mActivity, game.packageName)) {
                        "本地启动"
                    } else {
                        "安装到本地"
                    }
                }
            }

            // 事件绑定
            RxView.clicks(binding.startBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Playing requires a login. Otherwise the H5 URL opens, landscape when
                    // screenOrientation is 1.
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(mActivity)
                    } else {
                        H5GamePipActivity.start(mActivity, game.h5Url,
                            game.screenOrientation == 1, game.title)
                    }
                }

            // An installed package launches locally. Otherwise a logged-in user starts the hidden
            // download button's download with its current DownloadInfo, and a guest is sent to
            // login.
            RxView.clicks(binding.installBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (ApkUtils.isPackageInstalled(mActivity, game.packageName)) {
                        startLocalGame(game)
                    } else if (UserMagic.getInstance().isLoggedIn()) {
                        binding.downloadBtn.checkDown(binding.downloadBtn.getDownloadInfo())
                    } else {
                        LoginActivity.startForResult(mActivity)
                    }
                }
        }
    }
}
