/*
 * Builds a horizontal row of game actions: an online-play label, an inner DownloadButton, a thin
 * divider and a sandbox label. It decides which of these show, and how they look, from the game's
 * addSandbox value, its isNeedPay flag and the current download state. Callers set it up through
 * init(game), which lays out the row, configures the DownloadButton and then calls setButtonState
 * with that button's download info. Afterwards setButtonState runs again on each DownloadButton
 * change and on each SANDBOX_REFRESH broadcast, and init runs again when a pay-success event
 * matches this game. The broadcast receiver and the RxBus subscription follow window attach and
 * detach, and every click path reads the shared game field.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.event.GamePaySuccessEvent
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.H5GamePipActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.a3733.sandbox.SandBoxOld
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The RxView.clicks subscriptions made in the init block return Disposables that are not stored;
 * the annotation suppresses the lint check for that.
 */
@SuppressLint("CheckResult")
class SandBoxButton : LinearLayout{

    /**
     * All child views are created in the init block, so these lateinit fields are set before any
     * method can run; most are public so callers can reach the children directly.
     */
    lateinit var downloadButton: DownloadButton
    lateinit var tvOnlinePlay: TextView
    private lateinit var divider: View
    lateinit var tvSandboxButton: TextView

    /**
     * Receives each non-null DownloadInfo after this row has updated its own state; it is set
     * through setExternalListener.
     */
    private  var externalListener: DownloadButton.ExternalListener? = null

    /**
     * Stays null until init(game) is called; while it is null, setButtonState and both click
     * handlers do nothing.
     */
    private var game: BeanGame? = null

    /**
     * When true, onSandboxButtonClick does not copy an app already installed on the device into
     * the sandbox and falls through to a download instead. It is separate from the
     * DownloadButton's own ignore-local flag that init sets.
     */
    var isInstallToSandboxIgnoreLocal = false

    /**
     * Kept from onAttachedToWindow to onDetachedFromWindow so the pay-success subscription can be
     * disposed.
     */
    private var paySuccessSubscription: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Kotlin runs this block after the super call of whichever secondary constructor is used, so
     * all three constructors build the same children. Every child ends up GONE here; init(game)
     * decides what appears.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Width 0 combined with the weight of 1 set below makes the visible children split the row
        // width evenly.
        tvOnlinePlay = TextView(context).apply {
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            text = context.getString(R.string.start_playing)
            this.textSize = 14f
            setBackgroundResource(R.drawable.sandbox_start_play)

            // throttleFirst drops further clicks for 500 ms after an accepted one, so a double tap
            // opens the H5 screen only once.
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    onOnlinePlayClick()
                }
        }

        downloadButton = DownloadButton(context).apply {
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            // Each download-state change from the inner button goes through onDownloadInfoChanged,
            // so the row re-evaluates its views before the change is forwarded.
            setExternalListener { downloadInfo ->
                onDownloadInfoChanged(downloadInfo)
            }
            setTextSize(14f)
        }

        divider = View(context).apply {
            // The divider is 1 dp wide, and its 10 dp top and bottom margins set below keep it
            // shorter than the row.
            layoutParams = LayoutParams(SizeUtils.dp2px(1f), LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.WHITE)
        }

        tvSandboxButton = TextView(context).apply {
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            text = context.getString(R.string.sandbox_space_start)
            this.textSize = 14f
            // Clicks within 1000 ms of an accepted one are dropped, so one tap starts at most one
            // launch, install or download.
            RxView.clicks(this)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                 onSandboxButtonClick()
                }
        }
        // The add order fixes left-to-right placement: online play, download, divider, sandbox.
        addView(tvOnlinePlay)
        addView(downloadButton)
        addView(divider)
        addView(tvSandboxButton)

        tvOnlinePlay.visibility = View.GONE
        divider.visibility = View.GONE
        tvSandboxButton.visibility = View.GONE
        downloadButton.visibility = View.GONE

        (tvOnlinePlay.layoutParams as LayoutParams).weight = 1f
        (downloadButton.layoutParams as LayoutParams).weight = 1f
        (tvSandboxButton.layoutParams as LayoutParams).weight = 1f

        (divider.layoutParams as LayoutParams).topMargin = SizeUtils.dp2px(10f)
        (divider.layoutParams as LayoutParams).bottomMargin = SizeUtils.dp2px(10f)
    }

    /**
     * Acts only when the game has a non-empty h5Url. A logged-out user is sent to login, which
     * needs the context to be an Activity, and the H5 screen opens only when dlConfig is 0. A
     * screenOrientation of 1 is passed on as true.
     */
    private fun onOnlinePlayClick() {
        if (!TextUtils.isEmpty(game?.h5Url)) {
            if (!UserMagic.getInstance().isLoggedIn){
                LoginActivity.startForResult(context as Activity)
                return
            }
            if(ConfigsMagic.getInstance().dlConfig == 0) {
                H5GamePipActivity.start(context, game?.h5Url, game != null && game!!.screenOrientation == 1, game?.title)
            }
        }
    }

    /**
     * The row is updated first; only non-null info is then forwarded, so a null update still
     * refreshes the views but does not reach the external listener.
     */
    private fun onDownloadInfoChanged(downloadInfo: DownloadInfo?) {
        setButtonState(downloadInfo)
        if (downloadInfo != null && externalListener != null) {
            externalListener!!.onInfoChanged(downloadInfo)
        }
    }

    /**
     * Checks run in order, and each earlier match returns: packages left in the old space trigger
     * a prompt; a package still in the install list gets a toast; a sandbox version that is not
     * outdated is launched, or the app is copied from the device. Anything else falls through to a
     * sandbox download through the DownloadButton. For example, an outdated sandbox copy skips the
     * launch branch and ends in the download.
     */
    private fun onSandboxButtonClick() {
        val b = game ?: return

        // 旧空间中存在应用时，提示升级空间
        val pkgInfo = SandBoxOld.getInstance().findPackages(context)
        // Any package found by SandBoxOld blocks every later branch. The yes button dispatches
        // action code 17 and finishes every activity except MainActivity.
        if (pkgInfo != null && pkgInfo.size > 0) {
            CommonDialog(context as Activity, true).apply {
                setMsg("辅助空间升级，是否去升级")
                setPositiveBtn(context.getString(R.string.yse)) {

                    val action = BeanAction().apply { actionCode = 17 }
                    ActionUtils.dispatchAction(this@SandBoxButton.context as Activity, action)
                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                }
                setCancelBtn(context.getString(R.string.no)) {
                }
                show()
            }
            return
        }

        // 正在安装到副空间
        if (SandboxMagic.isPackageInInstalledList(b.packageName)) {
            // While the package is still in the install list, a second tap only shows this toast
            // and starts nothing.
            ToastUtils.show(context, "游戏正安装至辅助空间，请稍等~")
            return
        }

        // Compares the installed sandbox version for user 0 with b.versionCode; only a copy that
        // is not outdated lets an existing sandbox or device install be reused.
        if (!SandboxMagic.isVersionOutdated(b.packageName, 0, b.versionCode.toLong())) {
            // 已安装到副空间且要版本号一致
            if (SandboxMagic.isInstalledAsUser(b.packageName, 0)) {
                SandBoxSplashActivity.startActivity(context as Activity, b.packageName, 0, b.title, b.versionCode)
                return
            }
            // 已安装到主空间
            else if (!isInstallToSandboxIgnoreLocal && PackageUtils.isPackageInstalled(context, b.packageName)) {
                // Copies the device install into the sandbox for user 0; the callback then marks
                // this game's download extra as a sandbox install.
                SandboxMagic.installFromLocal(b.packageName, 0, SandBoxInstallCallback(this, b))
                return
            }
        }

        // 完成以上条件，则下载安装至空间
        downloadButton?.run {
            // Marks the click as coming from the sandbox path before performClick runs the
            // DownloadButton's normal click handling.
            setSandBoxClick(true)
            performClick()
        }
    }

    /**
     * Keeps the game captured at click time, so the install result updates that game even if init
     * later sets a different one.
     */
    private inner class SandBoxInstallCallback : ISandBoxInstallCallback {
        private var game: BeanGame? = null

        constructor(sandBoxButton: SandBoxButton, game: BeanGame?) {
            this.game = game
        }

        /**
         * Writes the package name and the sandbox-install flag into downloadInfoExtra, which the
         * !! requires to be non-null.
         */
        override fun onInstalledCallback() {
            game?.run {
                downloadInfoExtra!!.packageName = packageName
                downloadInfoExtra!!.setInstallToSandbox(true)
            }
        }
    }

    /**
     * Recomputes visibility and backgrounds from the game and a DownloadInfo that may be null;
     * null is handled like a state outside 0 to 4, so the sandbox label shows. Paid games return
     * early. Only addSandbox values 1, 2 and 3 change views; every other non-paid value only
     * updates the label text at the end.
     */
    internal fun setButtonState(downloadInfo: DownloadInfo?) {
        if (game != null) {
            // A paid game shows no extra labels and gets the normal progress drawable;
            // observePaySuccess clears isNeedPay and runs init again.
            if (game!!.isNeedPay) {
                tvOnlinePlay.visibility = GONE
                tvSandboxButton.visibility = View.GONE
                downloadButton.changeProgressDrawable(resources.getDrawable(R.drawable.layer_list_download_normal))
                return
            }
            when (game?.addSandbox) {
                // States 0 to 4 hide the sandbox label, and any other state, for example 5, shows
                // it. State 1 also resets the progress drawable.
                1 -> {
                    if (downloadInfo != null) {
                        when (downloadInfo.state) {
                            0 -> {
                                tvSandboxButton.visibility = View.GONE
                            }
                            1 -> {
                                tvSandboxButton.visibility = View.GONE
                                downloadButton.changeProgressDrawable(context.getDrawable(R.drawable.layer_list_download_normal))
                            }
                            2, 3, 4 -> {
                                tvSandboxButton.visibility = View.GONE
                            }
                            else -> {
                                tvSandboxButton.visibility = View.VISIBLE
                            }
                        }
                    }
                    if (downloadInfo == null) {
                        tvSandboxButton.visibility = View.VISIBLE
                    }
                    // The divider shows only when the download button is in its download or update
                    // state, the game is not installed in the sandbox for user 0, and the sandbox
                    // label is visible; a fresh game with no download info is one such case.
                    divider.visibility =
                        if ((downloadButton.isDownloadState || downloadButton.isUpdateStates) &&
                            !SandboxMagic.isInstalledAsUser(game!!.packageName, 0) &&
                            tvSandboxButton.visibility == View.VISIBLE
                        ) View.VISIBLE else View.GONE

                    // In the same download-or-update case, the row gets a shared rounded
                    // background unless the sandbox already has the game; a value of 0 clears the
                    // background.
                    setBackgroundResource(if (downloadButton.isDownloadState || downloadButton.isUpdateStates) {
                        if (SandboxMagic.isInstalledAsUser(game!!.packageName, 0)) 0 else R.drawable.shape_32b768_co20
                    } else 0)
                    if (game!!.packageName != null) {
                        tvSandboxButton.setBackgroundResource(
                            if (SandboxMagic.isInstalledAsUser(game!!.packageName, 0)) {
                                R.drawable.layer_sandbox_button_open
                            } else R.drawable.layer_sandbox_button_normal
                        )
                    }

                }
                // Mode 2 shows either the download button or the sandbox label, never both: states
                // 0 to 4 show the download button, while any other state or null shows the sandbox
                // label.
                2 -> {
                    if (downloadInfo != null) {
                        when (downloadInfo.state) {
                            0, 1, 2, 3, 4 -> {
                                tvSandboxButton.visibility = View.GONE
                                downloadButton.visibility = View.VISIBLE
                            }
                            else -> {
                                tvSandboxButton.visibility = View.VISIBLE
                                downloadButton.visibility = GONE
                            }
                        }
                    }
                    if (downloadInfo == null) {
                        tvSandboxButton.visibility = View.VISIBLE
                        downloadButton.visibility = GONE
                    }
                    // The sandbox label uses a gradient drawable when the game is already in the
                    // sandbox and the normal download drawable otherwise.
                    if (game!!.packageName != null) {
                        tvSandboxButton.run {
                            setBackgroundResource(
                                if(SandboxMagic.isInstalledAsUser(game!!.packageName, 0)){
                                    R.drawable.shape_gradient_ff7a00_ffb03a_co30
                                }else{
                                    R.drawable.layer_list_download_normal
                            })
                        }
                    }
                }
                // Mode 3 shows or hides the online-play and sandbox labels together; this branch
                // does not change the download button's visibility.
                3 -> {
                    if (downloadInfo != null) {
                        when (downloadInfo.state) {
                            0, 1, 2, 3, 4 -> {
                                tvSandboxButton.visibility = View.GONE
                                tvOnlinePlay.visibility = GONE
                            }
                            else -> {
                                tvSandboxButton.visibility = View.VISIBLE
                                tvOnlinePlay.visibility = View.VISIBLE
                            }
                        }
                    }
                    if (downloadInfo == null) {
                        tvSandboxButton.visibility = View.VISIBLE
                        tvOnlinePlay.visibility = View.VISIBLE
                    }
                    if (game!!.packageName != null) {
                        tvSandboxButton.run {
                            setBackgroundResource(
                                if(SandboxMagic.isInstalledAsUser(game!!.packageName, 0)){
                                    R.drawable.shape_gradient_ff7a00_ffb03a_co12
                                }else{
                                    R.drawable.layer_list_download_normal_co12
                            })
                        }
                    }
                }
            }

            // The label says "update" when the sandbox copy for user 0 is older than
            // game.versionCode and shows the start text otherwise; this runs for every non-paid
            // game, whatever its addSandbox value.
            tvSandboxButton.text = context.getString(if (SandboxMagic.isVersionOutdated(game!!.packageName, 0, game!!.versionCode.toLong())) {
                R.string.to_update
            } else R.string.sandbox_space_start)
        }
    }

    /**
     * The view must be hosted in an Activity, because this method casts context; for addSandbox 3
     * it must also have a ViewGroup parent. It resets the labels, applies the layout and
     * DownloadButton setup for the mode, then initialises the DownloadButton and runs
     * setButtonState with its info.
     */
    fun init(game: BeanGame?) {
        this.game = game
        // With the isOpenNewSpeed preference on, addSandbox 0 is changed to 1 on the same BeanGame
        // object, so the caller's instance changes too.
        if(SharedPreferMagic.getInstance().isOpenNewSpeed){
            if(this.game?.addSandbox == 0){
                this.game?.addSandbox = 1
            }
        }
        // A dlConfig of 1 hides the row but keeps its space; values outside 0 to 2 leave
        // visibility as it was.
        when(ConfigsMagic.getInstance().dlConfig){
            0 -> visibility = View.VISIBLE
            1 -> visibility = View.INVISIBLE
            2 -> visibility = View.VISIBLE
        }
        // Clears the left margin that mode 3 adds, so initialising again with another mode does
        // not keep it.
        ViewUtil.setMarginLeft(tvSandboxButton, 0)
        tvOnlinePlay.visibility = View.GONE
        divider.visibility = View.GONE
        tvSandboxButton.visibility = View.GONE
        // A null or paid game hides both labels and resets the progress drawable; no mode-specific
        // setup runs.
        if (game == null || game.isNeedPay){
            tvOnlinePlay.visibility = View.GONE
            tvSandboxButton.visibility = View.GONE
            downloadButton.changeProgressDrawable(resources.getDrawable(R.drawable.layer_list_download_normal))
        }else{
            when(game.addSandbox){
                // Mode 0 puts the DownloadButton in its mode 1 and shows no sandbox controls.
                0 -> {
                    tvSandboxButton.visibility = View.GONE
                    divider.visibility = View.GONE
                    tvOnlinePlay.visibility = View.GONE
                    downloadButton.setMode(1)
                }
                // Mode 1 splits the row: download-to-local on the left, with left-edge drawables
                // for each button state, and the sandbox label on the right.
                1 -> {
                    tvSandboxButton.visibility = View.VISIBLE
                    tvOnlinePlay.visibility = View.GONE
                    tvSandboxButton.setBackgroundResource(R.drawable.layer_sandbox_button_normal)
                    downloadButton.setDownloadText(context.getString(R.string.downloa_to_local))
                    downloadButton.setMode(3)
                    downloadButton.setButtonColor(resources.getDrawable(R.drawable.layer_list_download_normal_left), null,
                        resources.getDrawable(R.drawable.layer_list_download_install_left),
                        resources.getDrawable(R.drawable.layer_list_download_open_left),
                        resources.getDrawable(R.drawable.layer_list_download_normal_left),
                        resources.getDrawable(R.drawable.layer_list_download_install_left),
                        resources.getDrawable(R.drawable.layer_list_download_license_err_up_left),
                        resources.getDrawable(R.drawable.layer_list_download_subscribed_up_left),
                        resources.getDrawable(R.drawable.layer_list_download_license_start_play_up_left))
                    bindDownloadClickListener()
                    downloadButton.isShowVideoAd = false
                    downloadButton.setVideoAdPicIcon()
                }
                // Mode 2 hides the download button but still sets it to mode 3 with the click
                // listener, because onSandboxButtonClick triggers its click.
                2 -> {
                    tvOnlinePlay.visibility = View.GONE
                    downloadButton.visibility = View.GONE
                    divider.visibility = View.GONE
                    tvSandboxButton.visibility = View.VISIBLE
                    downloadButton.isShowVideoAd = false
                    downloadButton.setVideoAdPicIcon()
                    downloadButton.setMode(3)
                    bindDownloadClickListener()
                    tvSandboxButton.setBackgroundResource(R.drawable.layer_list_download_normal)
                }
                // Mode 3 replaces the equal weights with 0.28, 0.28 and 0.44, so the sandbox label
                // gets the largest share. It adds a 4 dp gap on each side of the download button
                // and uses drawables for each state that differ from mode 1.
                3 -> {
                    tvSandboxButton.visibility = View.VISIBLE
                    tvOnlinePlay.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                    tvOnlinePlay.visibility = View.VISIBLE
                    tvSandboxButton.visibility = View.VISIBLE
                    tvSandboxButton.setBackgroundResource(R.drawable.sandbox_fuzhu)
                    (tvOnlinePlay.layoutParams as LayoutParams).weight = 0.28f
                    (downloadButton.layoutParams as LayoutParams).weight = 0.28f
                    (tvSandboxButton.layoutParams as LayoutParams).weight = 0.44f

                    ViewUtil.setMarginRight(tvOnlinePlay, SizeUtils.dp2px(4f))
                    ViewUtil.setMarginLeft(tvSandboxButton, SizeUtils.dp2px(4f))
                    downloadButton.isShowVideoAd = false
                    downloadButton.setVideoAdPicIcon()
                    downloadButton.setMode(3)
                    downloadButton.setButtonColor(
                        resources.getDrawable(R.drawable.layer_list_download_normal_co12),
                        null,
                        resources.getDrawable(R.drawable.layer_list_download_install_co12),
                        resources.getDrawable(R.drawable.layer_list_download_open_co12),
                        resources.getDrawable(R.drawable.layer_list_download_normal_co12),
                        resources.getDrawable(R.drawable.layer_list_download_install_co12),
                        resources.getDrawable(R.drawable.layer_list_download_license_err_up_co12),
                        resources.getDrawable(R.drawable.layer_list_download_subscribed_up_co12),
                        null
                    )
                    bindDownloadClickListener()
                    downloadButton.isShowVideoAd = false
                    downloadButton.setVideoAdPicIcon()
                    // The parent's top and bottom padding are read first, so the call below clears
                    // only its left and right padding.
                    val paddingTop = (parent as ViewGroup).paddingTop
                    val paddingBottom = (parent as ViewGroup).paddingBottom
                    (parent as ViewGroup).setPadding(
                        0,
                        paddingTop,
                        0,
                        paddingBottom
                    )
                }
            }
        }

        // 详情底部按钮
        downloadButton.isDetailBottomBtn = true
        // 忽略主空间安装进入游戏
        downloadButton.setInstallToSandboxIgnoreLocal(true)
        // Both flags are set before this call, so they are already in place when the
        // DownloadButton initialises; setButtonState then uses the download info it holds.
        downloadButton.init(context as Activity, game)

        setButtonState(downloadButton.downloadInfo)
    }

    /**
     * Matches an event to this game by package name when both sides have one and by id otherwise.
     * On a match it clears isNeedPay and runs init again, which replaces the paid-only layout.
     */
    private fun observePaySuccess() {
        paySuccessSubscription = RxBus.getDefault().toObservableOfType(GamePaySuccessEvent::class.java)
            .subscribe (object : Consumer<GamePaySuccessEvent?> {
                override fun accept(event: GamePaySuccessEvent?) {
                    if (event?.game == null) {
                        return
                    }
                    if (game == null) {
                        return
                    }
                    if (!TextUtils.isEmpty(game?.packageName) && !TextUtils.isEmpty(event.game?.packageName)) {
                        if (event.game?.packageName == game?.packageName) {
                            game!!.isNeedPay = false
                        } else return
                    } else if (game?.id != event.game?.id) {
                        return
                    } else game?.run {
                        isNeedPay = false
                    }
                    init(game)
                }
            })
    }

    fun setExternalListener(external: DownloadButton.ExternalListener?) {
        externalListener = external
    }

    /**
     * The setter also passes the listener to the DownloadButton, so the stored value and the
     * button's listener are always set together.
     */
    var onClickDownloadListener: DownloadButton.OnClickDownloadListener? = null
        set(onClickDownloadListener) {
            field = onClickDownloadListener
            downloadButton.setOnClickDownloadListener(onClickDownloadListener)
        }

    /**
     * Creates a default listener only when none is set, and assigning it goes through the setter
     * above; otherwise the existing listener is applied again.
     */
    fun bindDownloadClickListener() {
        if (onClickDownloadListener == null) {
            onClickDownloadListener = object : DownloadButton.OnClickDownloadListener() {
                override fun onDownloadStart() {
                    // Acts only when there is no download info yet and no accelerating state is
                    // shown. Sandbox downloads go to MainActivity and dispatch action 17, other
                    // downloads open the app manager, and a detail screen is finished in both
                    // cases.
                    if (downloadButton.downloadInfo == null && !downloadButton.isShowAccelerating){
                        // 如果该游戏为副空间下载
                        if(game?.downloadInfoExtra?.isSandboxDownload == true){
                            if (downloadButton.isInDetail) {
                                (context as Activity).finish()
                            }
                            MainActivity.start(context)
                            ActionUtils.dispatchAction(context as Activity, BeanAction(17))
                        }else{
                            AppManagerActivity.start(context as Activity, 2, false, true)
                            if (downloadButton.isInDetail) {
                                (context as Activity).finish()
                            }
                        }
                    }
                }
            }
        } else {
            downloadButton.setOnClickDownloadListener(onClickDownloadListener)
        }
    }

    /**
     * A SANDBOX_REFRESH broadcast runs setButtonState with null info, which shows the sandbox
     * label in modes 1 to 3 until the next download update.
     */
    val sandboxRefreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setButtonState(null)
        }
    }

    /**
     * The receiver is registered and the subscription made on every attach and undone on every
     * detach, so the two must stay balanced when the view is reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val sdRefreshIntentFilter = IntentFilter()
        sdRefreshIntentFilter.addAction("android.intent.action.SANDBOX_REFRESH")
        context?.registerReceiver(sandboxRefreshReceiver, sdRefreshIntentFilter)
        observePaySuccess()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context?.unregisterReceiver(sandboxRefreshReceiver)
        RxBus.disposeSafely(paySuccessSubscription)
    }
}
