/*
 * Binds the rows of a "my games" list, picking a row holder from the adapter's constructor ids and
 * the item's class; every holder inflates the same item layout. Rows backed by a BeanGame all go
 * through renderByBeanGame, which fills the row, resets optional labels, configures the download
 * button and wires throttled clicks. The installed, download and subscribe holders call
 * super.onBind first and then override visibility for their mode. Sandbox rows hold an AppInfo and
 * render from its beanGame when there is one, otherwise from the app's own name, icon and version.
 * Results from the more-operations dialogs come back through onOperateResult, and checkCloudOnHook
 * fetches cloud devices and routes to starting, switching or a device-selection dialog.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.StringUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.cwbgamebox.bean.BeanCloudOnHook
import com.a3733.cwbgamebox.exts.trackClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.widget.dialog.GameAccountDefaultLoginDialog
import com.a3733.cwbgamebox.widget.dialog.GameOpenServerDateDialog
import com.a3733.cwbgamebox.widget.dialog.GameRecycleAccountDialog
import com.a3733.cwbgamebox.widget.dialog.MyGameFanliDialog
import com.a3733.cwbgamebox.widget.dialog.MyGameMoreOperateDialog
import com.a3733.cwbgamebox.widget.dialog.MyGamePreSingleMoreDialog
import com.a3733.cwbgamebox.widget.dialog.MyGameWelfareDialog
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.cwbgamebox.widget.dialog.PlayCloudEquipmentSelectDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemMyGameListNewBinding
import com.a3733.gamebox.databinding.ItemNewMyGameExclusiveBinding
import com.a3733.gamebox.databinding.ItemNewMyGameTabBinding
import com.a3733.gamebox.magic.CloudPluginMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailMoreActivity
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.Navigation
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * The constructor's viewType, firstId and secondId are vals fixed for the adapter's lifetime. They
 * choose row variants, button text, dialog classes and which fields show. viewType here is
 * separate from the per-row type that getItemViewType returns.
 */
class NewMyGameListAdapter(
    val activity: Activity,
    val viewType: Int,
    val firstId: Int,
    val secondId: Int,
) : BaseVBAdapter<Any>(activity) {

    var onRefreshData: (() -> Unit)? = null
    /**
     * Receives the Int result of a more-operations dialog for sandbox rows, and for ordinary rows
     * whose item is null; rows with a non-null BeanGame pass the result to an
     * OperateResultCallback built for that game and holder.
     */
    var onOperateResult: ((Int) -> Unit)? = null

    /**
     * Computed once at construction: true for adapter viewType 10001, 10002 or 10003, or for
     * secondId 2. Because it is a var, reassigning it changes the type only of rows bound
     * afterwards.
     */
    var isShowDownloadingStyle: Boolean =
        this.viewType == 10001 ||
                this.viewType == 10002 ||
                this.viewType == 10003 ||
                this.secondId == 2

    /**
     * The checks run in a fixed order and the first match wins: firstId 7, then the download
     * style, then secondId 1 and 4, and only then the item's class. For example, with secondId 2
     * every row, AppInfo or not, gets VIEW_TYPE_DOWNLOAD. An AppInfo row becomes VIEW_TYPE_SANDBOX
     * only when none of the id checks match.
     */
    override fun getItemViewType(position: Int, item: Any?): Int {
        // 此类型没有专用 Holder，onCreate 中按普通条目处理
        if (this.firstId == 7)
            return 4

        if (this.isShowDownloadingStyle)
            return VIEW_TYPE_DOWNLOAD

        if (this.secondId == 1)
            return VIEW_TYPE_INSTALLED

        if (this.secondId == 4)
            return VIEW_TYPE_SUBSCRIBE

        if (item is AppInfo)
            return VIEW_TYPE_SANDBOX

        return VIEW_TYPE_NORMAL
    }

    /**
     * Inside this method viewType is the row-type argument, which shadows the adapter's viewType
     * property. Every branch inflates item_my_game_list_new and only the holder class differs.
     * Types with no branch, such as 4, fall to ItemHolder.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_DOWNLOAD ->
                DownloadHolder(
                    getBinding(
                        parent,
                        R.layout.item_my_game_list_new
                    ) as ItemMyGameListNewBinding
                )

            VIEW_TYPE_SANDBOX ->
                SandboxHolder(
                    getBinding(
                        parent,
                        R.layout.item_my_game_list_new
                    ) as ItemMyGameListNewBinding
                )

            VIEW_TYPE_INSTALLED ->
                InstalledHolder(
                    getBinding(
                        parent,
                        R.layout.item_my_game_list_new
                    ) as ItemMyGameListNewBinding
                )

            VIEW_TYPE_SUBSCRIBE ->
                SubscribeHolder(
                    getBinding(
                        parent,
                        R.layout.item_my_game_list_new
                    ) as ItemMyGameListNewBinding
                )

            else ->
                ItemHolder(
                    getBinding(
                        parent,
                        R.layout.item_my_game_list_new
                    ) as ItemMyGameListNewBinding
                )
        }
    }

    /**
     * Open so the installed, download and subscribe holders can reuse this bind and then adjust
     * the views that renderByBeanGame has set.
     */
    open inner class ItemHolder(val binding: ItemMyGameListNewBinding)
        : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // The item may be null; renderByBeanGame reads it only through safe calls, so a null
            // game leaves labels empty or hidden.
            val b = getItem(position) as BeanGame?
            renderByBeanGame(binding, b) { result ->
                if (b != null) OperateResultCallback(this@NewMyGameListAdapter, b, this).invoke(result)
                else onOperateResult?.invoke(result)
            }
        }
    }

    /**
     * Installed rows swap the download button for startBtn, undoing the INVISIBLE state that
     * renderByBeanGame gives startBtn.
     */
    private inner class InstalledHolder(binding: ItemMyGameListNewBinding)
        : ItemHolder(binding) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            super.onBind(position)

            binding.downloadBtn.visibility = View.GONE
            // Registered after the common listener, so any download-state callback hides the
            // button again instead of letting it reappear.
            binding.downloadBtn.setExternalListener {
                binding.downloadBtn.visibility = View.GONE
            }

            binding.startBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Downloading-style rows hide play time, server date and subscribe count after the common
     * render, show status, size and version, and follow download progress through the button's
     * external listener.
     */
    private inner class DownloadHolder(binding: ItemMyGameListNewBinding)
        : ItemHolder(binding) {

        override fun onBind(position: Int) {
            super.onBind(position)

            val b = getItem(position) as BeanGame?
            binding.tvTime.visibility = View.GONE
            binding.tvServerTime.visibility = View.GONE
            binding.tvSubscribe.visibility = View.GONE
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvSize.text = b?.sizeA
            if (b?.version.isNullOrEmpty()) {
                binding.tvVersion.visibility = View.GONE
            } else {
                binding.tvVersion.visibility = View.VISIBLE
                binding.tvVersion.text = "V" + b?.version
            }
            // Forced visible first; showDynamicView below then sets it again from its children's
            // visibility.
            binding.llDynamic.visibility = View.VISIBLE

            // Registered after the common colour listener, so each state change on this row drives
            // the status text and the size/progress labels.
            binding.downloadBtn.setExternalListener { info ->
                updateDownloadStatus(info)
            }

            // renderByBeanGame left tvDProgress GONE, so until the first progress callback the
            // size shows whenever secondId is 2 and sizeA is non-empty.
            updateSizeVisibility()
            showDynamicView(binding.llDynamic)
        }

        /**
         * A null info leaves the row as it is. The progress label appears only when the total
         * length is positive; it then shows the formatted downloaded and total sizes as
         * "downloaded/total". A zero or unknown total hides and clears it.
         */
        private fun updateDownloadStatus(downloadInfo: DownloadInfo?) {
            try {
                if (null != downloadInfo) {
                    val downloadedBytes = downloadInfo.downloadLength
                    val totalBytes = downloadInfo.totalLength
                    val formattedDownloadedSize: String =
                        StringUtils.formatFileSize(downloadedBytes.toDouble())
                    val formattedTotalSize: String =
                        StringUtils.formatFileSize(totalBytes.toDouble())
                    if (0L < totalBytes) {
                        binding.tvDProgress.visibility = View.VISIBLE
                        binding.tvDProgress.text = String.format(
                            "%s/%s",
                            formattedDownloadedSize,
                            formattedTotalSize
                        )
                    } else {
                        binding.tvDProgress.visibility = View.GONE
                        binding.tvDProgress.text = ""
                    }
                    // Called again after the progress label changes, because the size and progress
                    // labels are kept mutually exclusive.
                    updateSizeVisibility()
                    when (downloadInfo.state) {
                        DownloadInfo.FINISH -> {
                            // A finished download reads 已安装 when the package is already installed
                            // on the device and 已下载 otherwise. The progress label is hidden either
                            // way, so the size label can come back.
                            if (AppUtils.isAppInstalled(downloadInfo.packageName)) {
                                binding.tvStatus.text = "已安装"
                            } else {
                                binding.tvStatus.text = "已下载"
                            }
                            binding.tvDProgress.visibility = View.GONE
                            updateSizeVisibility()
                        }

                        DownloadInfo.DOWNLOADING -> {
                            // The speed string comes from the download button's own formatter for
                            // this info.
                            binding.tvStatus.text =
                                "下载速度 " + binding.downloadBtn.getSpeedStr2(downloadInfo)
                        }

                        DownloadInfo.NONE, DownloadInfo.PAUSE -> {
                            // This is the same white text colour that updateDownloadButtonColor
                            // sets for states NONE and PAUSE.
                            binding.downloadBtn.setDBTextColor(Color.WHITE)
                            binding.tvStatus.text = "已暂停"
                        }

                        // A removed download clears the status and progress, and the size returns
                        // if updateSizeVisibility allows it.
                        DownloadInfo.REMOVED -> {
                            binding.tvDProgress.visibility = View.GONE
                            updateSizeVisibility()
                            binding.tvStatus.text = ""
                        }

                        else -> {
                            binding.tvStatus.text = ""
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // 处理可能的异常
            }
        }

        /**
         * The size shows only when secondId is 2, tvSize has text, and the progress label is not
         * VISIBLE. For example, with secondId 2, tvSize "120MB" and tvDProgress VISIBLE the result
         * is GONE; once FINISH hides the progress label the size becomes VISIBLE.
         */
        private fun updateSizeVisibility() {
            binding.tvSize.visibility =
                if (secondId == 2) {
                    if (!binding.tvSize.text.isNullOrEmpty())
                        if (binding.tvDProgress.visibility == View.VISIBLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    else
                        View.GONE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Subscribed (secondId 4) rows replace version, progress, time and server date with a
     * subscriber count.
     */
    private inner class SubscribeHolder(binding: ItemMyGameListNewBinding) : ItemHolder(binding) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            super.onBind(position)
            val b = getItem(position) as BeanGame?
            if (b != null) {
                binding.tvVersion.visibility = View.GONE
                binding.tvDProgress.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.tvServerTime.visibility = View.GONE
                binding.tvSubscribe.visibility = View.VISIBLE
                // The count is inserted into the subscribe_number string resource as text.
                binding.tvSubscribe.text =
                    String.format(
                        mActivity.getString(R.string.subscribe_number),
                        b.subscribeNum.toString()
                    )
                // tvSubscribe was just made VISIBLE, so for a non-null game the dynamic container
                // is always shown.
                binding.llDynamic.visibility = binding.tvSubscribe.visibility
            }
        }
    }

    /**
     * Not a subclass of ItemHolder; it renders through renderByBeanGame only when the AppInfo
     * carries a game, and otherwise fills the row itself.
     */
    @SuppressLint("CheckResult")
    inner class SandboxHolder(val binding: ItemMyGameListNewBinding)
        : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            val info: AppInfo? = getItem(position) as AppInfo?

            val listener: (Int) -> Unit = { result ->
                onOperateResult?.invoke(result)
            }

            val b = info?.beanGame
            if (b != null) {
                // With a game record the row looks like an ordinary one, and the more button then
                // opens the dialog with this listener.
                renderByBeanGame(binding, b, listener)
            } else {
                // Without a game record only the app's own name, icon and version are shown, and
                // every other optional label is hidden.
                binding.tvTitle.text = info?.appName
                binding.tvVersion.visibility = if (info?.version.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvVersion.text = info?.version
                info?.appIcon?.let {
                    GlideUtils.loadRoundDrawable(
                        activity, it, binding.ivIcon, 12f,
                        R.drawable.shape_place_holder
                    )
                }
                // The version is the only label that can show inside the dynamic container here,
                // so the container follows its visibility.
                binding.llDynamic.visibility = binding.tvVersion.visibility
                binding.tvSubtitle.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.tvSize.visibility = View.GONE
                binding.tvSubscribe.visibility = View.GONE
                binding.tvDProgress.visibility = View.GONE
                binding.tvServerTime.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                // Gives the more-operations dialog a BeanGame that carries only the package name,
                // so it can act on an app that has no game record.
                RxView.clicks(binding.ivMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        val g = BeanGame()
                        g.setPackageName(info?.packageName)
                        showMoreOperateDialog(g, listener)
                    }
            }
            // Overrides the INVISIBLE state from renderByBeanGame; sandbox rows always launch
            // through startBtn, and the download button is hidden and kept hidden by the listener
            // below.
            binding.startBtn.visibility = View.VISIBLE

            binding.downloadBtn.setExternalListener { _ ->
                binding.downloadBtn.visibility = View.GONE
            }
            binding.downloadBtn.visibility = View.GONE

            // Subscribed after renderByBeanGame's startBtn click, and RxBinding sets the view's
            // click listener, so for sandbox rows this launch replaces startGame. It passes
            // package, user id, name and version code; a null info only shows the 启动失败 toast.
            RxView.clicks(binding.startBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (info != null) {
                        SandBoxSplashActivity.startActivity(
                            mActivity,
                            info.packageName,
                            info.userId,
                            info.appName,
                            info.versionCode
                        )
                    } else {
                        ToastUtils.show(mActivity, "启动失败")
                    }
                }
        }
    }

    /**
     * Shared render for any row backed by a possibly null BeanGame. It sets or hides each optional
     * label, so a recycled row does not keep the previous game's values, and callers adjust
     * visibility afterwards.
     */
    @SuppressLint("CheckResult")
    fun renderByBeanGame(
        binding: ItemMyGameListNewBinding,
        b: BeanGame?,
        listener: (Int) -> Unit
    ) {
        GlideUtils.loadRoundImage(
            activity, b?.titlepic, binding.ivIcon, 12f,
            R.drawable.shape_place_holder
        )
        // The main title wins when it is non-empty; otherwise the plain title is used.
        binding.tvTitle.text =
            if (b?.mainTitle.isNullOrEmpty()) b?.title else b?.mainTitle
        if (b?.subtitle.isNullOrEmpty()) {
            binding.tvSubtitle.visibility = View.GONE
        } else {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = b?.subtitle
        }

        // Play time and version are exclusive: a non-empty play_time hides the version. For
        // example, play_time "2h" with version "1.0" shows only "2h"; an empty play_time with
        // version "1.0" shows "V1.0".
        if (b?.play_time.isNullOrEmpty()) {
            binding.tvTime.visibility = View.GONE
            if (b?.version.isNullOrEmpty()) {
                binding.tvVersion.visibility = View.GONE
            } else {
                binding.tvVersion.visibility = View.VISIBLE
                binding.tvVersion.text = "V" + b?.version
            }
        } else {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = b?.play_time
            binding.tvVersion.visibility = View.GONE
        }
        if (b?.serviceDate.isNullOrEmpty()) {
            binding.tvServerTime.visibility = View.GONE
        } else {
            binding.tvServerTime.visibility = View.VISIBLE
            // The ">" suffix marks the date label, whose tap opens the open-server date dialog
            // (wired below).
            binding.tvServerTime.text = b?.serviceDate.toString() + ">"
        }
        binding.tvSize.visibility = View.GONE
        binding.tvSubscribe.visibility = View.GONE
        binding.tvDProgress.visibility = View.GONE
        // Must come after the children's visibility is settled above, because it decides the
        // container's visibility from them.
        showDynamicView(binding.llDynamic)
        showWelfareView(binding, b)
        addExclusiveView(binding.llExclusive, b)
        addTabView(binding.llTab, b?.tabList, b)

        // Only adapter viewType 10003 labels the open state 打开; every other list uses 启动.
        binding.downloadBtn.setOpenText(
            if (this@NewMyGameListAdapter.viewType == 10003) "打开" else "启动"
        )
        binding.downloadBtn.setDownloadText("下载")
        binding.downloadBtn.setDownloadingText("下载中")
        binding.downloadBtn.setPauseText("继续下载")
        binding.downloadBtn.setStartPlayText("启动")


        binding.downloadBtn.setButtonColor(
            null, mActivity.getDrawable(
                R.drawable.layer_list_my_game_download_downing
            ),
            mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
            mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
            mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
            null, null, null,
            mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29),
            mActivity.getDrawable(R.drawable.shape_gradient_6ddc8c_21b98a_co29)
        )
        binding.downloadBtn.setTextBold(true)
        binding.downloadBtn.setTextSize(12f)
        // The button is its own click listener, so tapping it goes to its own download/open
        // handling.
        binding.downloadBtn.setOnClickListener(binding.downloadBtn)

        // Recolours the text to white on NONE or PAUSE states for this row; subclasses may
        // register their own listener afterwards.
        binding.downloadBtn.setExternalListener { info ->
            updateDownloadButtonColor(binding, info)
        }

        // Called last in the button setup, after its texts, colours and listener have been set.
        binding.downloadBtn.init(activity, b)
        // INVISIBLE rather than GONE keeps startBtn's space in the layout; the installed and
        // sandbox holders make it visible.
        binding.startBtn.visibility = View.INVISIBLE
        // For secondId 2 the more button keeps its space but cannot be seen or tapped.
        binding.ivMore.visibility =
            if (secondId == 2) View.INVISIBLE else View.VISIBLE
        binding.tvStatus.visibility = View.GONE

        // throttleFirst at 500 ms ignores repeat taps inside that window, so a quick double tap
        // opens only one dialog or screen.
        RxView.clicks(binding.tvServerTime)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onServerTimeClick(it, b) }
        RxView.clicks(binding.ivMore)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onMoreClick(it, b, listener) }
        RxView.clicks(binding.startBtn)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { startGame(it, b) }

        // The row tap is tracked with the game's click_id; when b is null the block opens nothing.
        binding.root.trackClick(b?.click_id)
        {
            b?.let {
                GameDetailActivity.start(
                    mActivity,
                        it, 0,
                    ""
                )
            }
        }
    }

    /**
     * Only NONE and PAUSE change the text colour; other states and a null info leave it as it is.
     */
    private fun updateDownloadButtonColor(binding: ItemMyGameListNewBinding, info: DownloadInfo?) {
        if (
            info?.state == DownloadInfo.NONE
            || info?.state == DownloadInfo.PAUSE
        ) {
            binding.downloadBtn.setDBTextColor(Color.WHITE)
        }
    }

    /**
     * Shows the container if any child is VISIBLE and hides it otherwise; INVISIBLE children count
     * as hidden. For example, children GONE then VISIBLE: the first pass sets GONE, the second
     * sets VISIBLE and stops. With no children the loop never runs, so the container keeps its
     * current visibility.
     */
    fun showDynamicView(llDynamic: ViewGroup) {
        val childCount = llDynamic.childCount

        // 遍历所有子视图
        for (i in 0 until childCount) {
            val childView: View = llDynamic.getChildAt(i)
            // 检查当前子视图是否可见
            if (childView.visibility == View.VISIBLE) {
                // 如果找到一个可见的子视图，将容器显示
                llDynamic.visibility = View.VISIBLE
                break
            } else {
                llDynamic.visibility = View.GONE
            }
        }
    }

    private fun showOpenServerDateDialog(game: BeanGame?) {
        val dialog =
            GameOpenServerDateDialog(activity, game)
        dialog.show()
    }

    @SuppressLint("CheckResult")
    private fun onTabClicked(game: BeanGame?, bt: BeanGame.BeanBtTab) {
        if (game == null) {
            return
        }
        var dialog: Dialog? = null
        when (bt.action) {
            1 -> dialog =
                GameAccountDefaultLoginDialog(activity, game)

            2 -> dialog =
                GameRecycleAccountDialog(activity, game)

            3 -> dialog =
                GameOpenServerDateDialog(activity, game)

            4 ->
                dialog = MyGameFanliDialog(activity, game)
        }
        dialog?.show()
    }

    private fun showWelfareDialog(game: BeanGame?) {
        val dialog =
            MyGameWelfareDialog(activity, game)
        dialog.show()
    }

    @SuppressLint("CheckResult")
    fun addTabView(ll: LinearLayout?, tabList: List<BeanGame.BeanBtTab>?, game: BeanGame?) {
        ll?.removeAllViews()
        if (tabList.isNullOrEmpty()) {
            ll?.visibility = View.GONE
            (ll?.getParent() as View).visibility = View.GONE
            return
        } else {
            ll?.visibility = View.VISIBLE
            (ll?.getParent() as View).visibility = View.VISIBLE
        }
        // Each tab gets its own inflated chip at wrap size with a 6 dp right margin, and a tap
        // routes through onTabClicked with that tab.
        for (bt in tabList) {
            val binding = getBinding(
                ll,
                R.layout.item_new_my_game_tab
            ) as ItemNewMyGameTabBinding
            binding.tvTitle.text = bt.title
            RxView.clicks(binding.getRoot())
                .throttleFirst((500), TimeUnit.MILLISECONDS)
                .subscribe { onTabClicked(game, bt) }
            ll?.addView(
                binding.getRoot(), LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            ViewUtil.setMarginRight(binding.getRoot(), SizeUtils.dp2px(6f))
        }
    }

    @SuppressLint("CheckResult")
    fun addExclusiveView(ll: LinearLayout?, game: BeanGame?) {
        ll?.removeAllViews()
        if (game?.exBenefits.isNullOrEmpty()) {
            ll?.visibility = View.GONE
            return
        }
        ll?.visibility = View.VISIBLE
        val list: List<JBeanGameDetail.ExclusiveBenefits>? = game?.exBenefits
        if (list != null) {
            for (exclusiveBenefits in list) {
                val binding = getBinding(
                    ll,
                    R.layout.item_new_my_game_exclusive
                ) as ItemNewMyGameExclusiveBinding
                binding.tvTitle.text = exclusiveBenefits.title
                GlideUtils.loadImage(
                    mActivity,
                        exclusiveBenefits.icon, binding.ivIcon
                )
                binding.tvDesc.visibility = View.GONE
                RxView.clicks(binding.getRoot())
                    .throttleFirst((500), TimeUnit.MILLISECONDS)
                    .subscribe {
                        onExclusiveClick(it, exclusiveBenefits, game)
                    }
                // Width 0 with weight 1 splits the row evenly, so three benefits each take a third
                // of the width.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.weight = 1f

                ll?.addView(
                    binding.getRoot(), layoutParams
                )
                //数量为1，显示描述
                if (game?.exBenefits!!.size == 1) {
                    binding.tvDesc.text = exclusiveBenefits.desc
                    binding.tvDesc.visibility =
                        if (exclusiveBenefits.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.llTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    binding.getRoot().setPadding(SizeUtils.dp2px(14f), 0, SizeUtils.dp2px(14f), 0)
                } else {
                    binding.llTitle.gravity = Gravity.CENTER
                    binding.getRoot().setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun onExclusiveClick(
        event: Any?,
        exclusiveBenefits: JBeanGameDetail.ExclusiveBenefits,
        game: BeanGame?
    ) {
        // Benefits need a signed-in user; otherwise the login screen opens and no action is sent.
        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.start(mActivity)
            return
        }
        // The benefit's URL, action code and title, plus the game id, are packed into a
        // BeanAction, and ActionUtils.dispatchAction decides where it leads.
        val action = BeanAction()
        action.setWebUrl(exclusiveBenefits.web_url)
        action.setActionCode(exclusiveBenefits.action_code)
        action.setText1(exclusiveBenefits.title)
        action.setExtraId(game?.id)
        ActionUtils.dispatchAction(mActivity, action)

    }

    @SuppressLint("CheckResult")
    private fun showWelfareView(binding: ItemMyGameListNewBinding, game: BeanGame?) {
        if (game?.benefits == null) {
            binding.llBenefits.visibility = View.GONE
            return
        }
        var show = false
        val card648 = game.benefits.card648
        if (card648 == null) {
            binding.cl648Gift.visibility = View.GONE
        } else {
            show = true
            binding.cl648Gift.visibility = View.VISIBLE
            binding.tv648Take.getCardText = "去领取"
            // The card object is given this game before setCard receives it.
            game.benefits.card648.game = game
            binding.tv648Take.setCard(game.benefits.card648) { }
            binding.tv648Take.background = null
            binding.tv648Take.setTextColor(mActivity.getColor(R.color.color_BE8E77))
        }
        // A zero gift count hides the gift section; any other count is shown as its number.
        if (game.benefits.cardCount == 0) {
            binding.clGift.visibility = View.GONE
        } else {
            binding.clGift.visibility = View.VISIBLE
            binding.vGiftLine.visibility = if (show) View.VISIBLE else View.GONE
            binding.tvGift.text = game.benefits.cardCount.toString()
            show = true
        }
        if (game.benefits.couponSum.isNullOrEmpty()) {
            binding.clCoupon.visibility = View.GONE
        } else {
            binding.clCoupon.visibility = View.VISIBLE
            binding.vCouponLine.visibility = if (show) View.VISIBLE else View.GONE
            binding.tvCouponSum.text = game.benefits.couponSum
            show = true
        }
        if (game.benefits.actCount.isNullOrEmpty()) {
            binding.clFanli.visibility = View.GONE
        } else {
            binding.clFanli.visibility = View.VISIBLE
            binding.vFanliLine.visibility = if (show) View.VISIBLE else View.GONE
            binding.tvFanli.text = game.benefits.actCount
            show = true
        }
        // A gift tap opens the game detail, a coupon tap opens the coupon list for the game id,
        // and a rebate tap opens the detail-more screen.
        RxView.clicks(binding.clGift)
            .throttleFirst((500), TimeUnit.MILLISECONDS)
            .subscribe { openGameDetail(it, game) }
        RxView.clicks(binding.clCoupon)
            .throttleFirst((500), TimeUnit.MILLISECONDS)
            .subscribe {
                openCouponList(it, game)
            }
        RxView.clicks(binding.clFanli)
            .throttleFirst((500), TimeUnit.MILLISECONDS)
            .subscribe {
                openGameDetailMore(it, game)
            }
        binding.llBenefits.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun openGameDetail(event: Any?, game: BeanGame?) {
        Navigation.toGameDetail(mActivity, game)
    }

    private fun openCouponList(event: Any?, game: BeanGame?) {
        CouponListActivity.start(mActivity, game?.id)
    }

    @SuppressLint("CheckResult")
    private fun onServerTimeClick(event: Any?, game: BeanGame?) {
        showOpenServerDateDialog(game)
    }

    private fun openGameDetailMore(event: Any?, game: BeanGame?) {
        GameDetailMoreActivity.start(mActivity, game, true)
    }

    @SuppressLint("CheckResult")
    private fun onMoreClick(event: Any?, game: BeanGame?, listener: (Int) -> Unit) {
        showMoreOperateDialog(game, listener)
    }

    @SuppressLint("CheckResult")
    private fun startGame(event: Any?, game: BeanGame?) {
        ActionUtils.startGame(mActivity, game)
    }

    /**
     * 查询游戏是否有云挂机设备
     */
    fun checkCloudOnHook(b: BeanGame?, isShowProgress: Boolean = true) {
        // A null game returns before any progress dialog is shown, so nothing needs dismissing.
        if (b == null) {
            return
        }
        if (isShowProgress) {
            ProgressDialogUtils.show(activity)
        }
        HttpApi.getInstance().getCloudOnHook(
            activity, b.id,
            object : ResponseListener<BeanCloudOnHook?>() {
                // Both callbacks dismiss the progress dialog, even when the request was made
                // without showing one.
                override fun onOk(bean: BeanCloudOnHook?) {
                    ProgressDialogUtils.dismiss()
                    val list = bean?.data?.list
                    // With no devices the user is told to buy first. If the response reports
                    // available devices and a pay URL, the web page opens 500 ms later, after the
                    // toast.
                    if (list.isNullOrEmpty()) {
                        ToastUtils.show(activity, "尚未购买云挂机，请先购买")
                        if (bean?.data != null) {
                            val data = bean.data
                            if (data != null && data.available_devices > 0) {
                                data.pay_url?.let { payUrl ->
                                    Handler()
                                        .postDelayed(
                                            { WebViewActivity.startNoToolBar(activity, payUrl) },
                                            500
                                        )
                                }
                            }
                        }
                    } else if (list.size == 1) {
                        val equipment = list[0]
                        // A single device starts the cloud game directly for expire_code 0 and
                        // goes through the switch check for 1; any other code does nothing.
                        when (equipment.expire_code) {
                            0 -> {
                                CloudPluginMagic.startCloud(
                                    mActivity,
                                    b,
                                    equipment.id
                                )
                            }

                            1 -> {
                                switchOnHookGame(equipment, b)
                            }
                        }
                    } else {
                        // The list is non-empty here, so the non-null assertion holds; two or more
                        // devices let the user choose.
                        showCloudEquipmentDialog(b, bean?.data?.list!!)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    /**
     * 二次确认，
     * 1，关闭当前正在挂机游戏（可能不是当前游戏），
     * 或者点击空闲账号，判断是否切换游戏
     */
    @SuppressLint("CheckResult")
    private fun switchOnHookGame(equipment: BeanCloudEquipment.EquipmentBean?, game: BeanGame?) {
        // Confirmation is asked only when the device's game id differs from the target's and the
        // device's expire_code is not 0; otherwise the game starts directly. For example, a device
        // running game 5 with code 1 and target game 8 shows the dialog. A matching id, or code 0,
        // starts at once.
        if (equipment?.game?.id != game?.id && !(equipment != null && equipment.expire_code == 0)) {
            val dialog: NewCommonDialog? = NewCommonDialog.create(mActivity,
                "设备挂机中",
                "当前设备挂机中，是否退出并且加载新游戏",
                { dialog: NewCommonDialog, tvCancel: TextView ->
                    tvCancel.text = mActivity.getString(R.string.cancel)
                    RxView.clicks(tvCancel)
                        .throttleFirst((500), TimeUnit.MILLISECONDS)
                        .subscribe { dialog.dismiss() }
                },
                { dialog: NewCommonDialog, tvSure: TextView ->
                    tvSure.text = mActivity.getString(R.string.sure)
                    RxView.clicks(tvSure)
                        .throttleFirst((500), TimeUnit.MILLISECONDS)
                        .subscribe {
                            ProgressDialogUtils.show(activity)
                            // The switch request runs in the background while the confirm dialog
                            // is dismissed at once. Its callbacks only close the progress dialog
                            // and do not start the game.
                            HttpApi.getInstance().switchCloudOnHookGame(activity,
                                equipment?.id,
                                game?.id,
                                game?.packageName,
                                object : ResponseListener<BeanCloudOnHook>() {
                                    override fun onOk(bean: BeanCloudOnHook?) {
                                        ProgressDialogUtils.dismiss()
                                    }

                                    override fun onNg(
                                        errCode: Int,
                                        errMsg: String?
                                    ) {
                                        ProgressDialogUtils.dismiss()
                                    }
                                })
                            dialog.dismiss()
                        }
                })
            dialog?.show()
        } else {
            CloudPluginMagic.startCloud(mActivity, game, equipment?.id)
        }
    }


    /**
     * 显示云挂机设备列表
     */
    private fun showCloudEquipmentDialog(
        game: BeanGame?,
        list: List<BeanCloudEquipment.EquipmentBean>
    ) {
        PlayCloudEquipmentSelectDialog(
            activity, game,
            list
        ) { g, equipment ->
            g?.cloudStatus = equipment.cloud_status
            switchOnHookGame(equipment, g)
        }.show()

    }

    /**
     * 显示更多操作弹窗
     */
    private fun showMoreOperateDialog(game: BeanGame?, function: (Int) -> Unit) {
        val dialog: Dialog
        if (secondId == 4) {
            dialog = MyGamePreSingleMoreDialog(mActivity, game, function)
        } else {
            dialog = MyGameMoreOperateDialog(
                activity, game, this.firstId,
                secondId, function
            )
        }
        dialog.show()
    }

    /**
     * Row-type ids returned by getItemViewType; the literal 4 used there for firstId 7 is not
     * among them and is built as an ordinary ItemHolder.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_DOWNLOAD = 1
        private const val VIEW_TYPE_SANDBOX = 2
        private const val VIEW_TYPE_INSTALLED = 3
        private const val VIEW_TYPE_SUBSCRIBE = 5
    }
}
