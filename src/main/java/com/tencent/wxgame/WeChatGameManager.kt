/*
 * Singleton that links game list items to WeChat mini-games: it caches game info fetched by WeChat
 * id, launches mini-games through the WeChat SDK, and reports clicks and exposures. A launch runs
 * through startWxGame, which requires a login and a bound WeChat account, creates the SDK handle
 * on first use, then uses cached info or fetches it before calling launchWxGame.
 * reportExposureGame queues exposures, and they are sent in batches after a three-second timer;
 * apps that lack info are fetched first and then retried. The UI thread, network callbacks and a
 * background thread all share the cache, the in-flight id list and the exposure queue, and changes
 * to them lock on this object.
 */
package com.tencent.wxgame

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils as LibActivityUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.Logger
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanWxBind
import com.a3733.gamebox.magic.GreenDaoMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ShareManager
import com.a3733.gamebox.util.TencentLoginManager
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.a3733.gamebox.wxapi.WxEvent
import com.blankj.utilcode.util.ActivityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wxgame.api.HttpApiWeChatGame
import com.tencent.wxgame.bean.WeChatGameInfoBean
import com.tencent.wxgame.bean.WeChatGameRequestParams
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import kotlin.concurrent.thread

const val WECHAT_PACKAGE_NAME = "com.tencent.mm"

/**
 * 微信小游戏管理类
 */
object WeChatGameManager {

    /**
     * Created by initApi, so it stays null until a bound user first tries to launch a game.
     */
    var api: IWXAPI? = null
    /**
     * Set once initApi has run, so later launches reuse the same handle.
     */
    var isInit = false
    /**
     * Subscription to WeChat auth events, made once when the object is first accessed.
     */
    var subscription: Disposable? = null
    /**
     * The game the user last tried to start; bindWeChat resumes it after a successful
     * authorization, and the fetch callback in startWxGame looks up this game's info rather than
     * the captured one.
     */
    var pendingGame: BeanGame? = null

    /**
     * Reused across batches and created lazily by startStatTimer.
     */
    var mTimer: CountDownTimer? = null
    /**
     * True while a batch timer is pending, so exposures that arrive within the three-second window
     * share one run; the timer clears it when it finishes.
     */
    var exposureScheduled = false

    /**
     * Cache of fetched game info, kept unique by appID; entries are never removed.
     */
    private var gameInfos: MutableList<WeChatGameInfoBean.GameInfo> = mutableListOf()
    /**
     * Every app seen on screen, added once per appID; isExposure marks the apps whose info has
     * been found.
     */
    private var exposureApps: MutableList<WeChatGameRequestParams.App> = mutableListOf()
    /**
     * WeChat ids whose info request is in flight, so list refreshes don't request them twice; ids
     * are removed when the request completes.
     */
    private var requestingIds: MutableList<String> = mutableListOf()

    fun initWeChat() {

        // Type 2 matches the auth request sent from startWxGame, so only a code from that flow
        // leads to binding.
        subscription = RxBus.getDefault().toObservableOfType(WxEvent::class.java)
            .subscribe { event ->
                val code = event.code
                // 微信授权回调，绑定微信
                if (!code.isNullOrEmpty() && event.type == 2) {
                    bindWeChat(code)
                }
            }
    }

    fun startStatTimer() {
        if (mTimer == null) {
            mTimer =
                StatCountDownTimer()
        }
        mTimer?.start()
    }

    fun bindWeChat(wxCode: String) {
        // Uses the current top activity because the auth event carries no activity.
        val activity = ActivityUtils.getTopActivity()
        if (LibActivityUtils.isActivityDead(activity)) {
            return
        }
        ProgressDialogUtils.show(activity)
        HttpApi.getInstance().bindWx(activity, wxCode, object : ResponseListener<JBeanWxBind>() {
            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
                Logger.debugWithTag("微信登录", "账号安全--onNg--->   errCode---> $errCode   errMsg---> $errMsg")
            }

            override fun onOk(bean: JBeanWxBind?) {
                ProgressDialogUtils.dismiss()
                // Only a non-empty nickname counts as a successful bind; otherwise the progress
                // dialog is dismissed and nothing is launched.
                if (bean?.getData()?.getWxNickname()?.isNullOrEmpty() == false) {
                    // 更新微信昵称
                    if (UserMagic.getInstance().getCurrentUser() != null) {
                        // Persists the nickname so the local user record reflects the bind.
                        val beanUserDao = GreenDaoMagic.getInstance().daoSession.beanUserDao
                        val currentUser = UserMagic.getInstance().getCurrentUser()
                        currentUser.setWxNickname(bean.getData().getWxNickname())
                        beanUserDao.update(currentUser)
                    }
                    // Resumes the launch that was interrupted for authorization.
                    startWxGame(activity, pendingGame)
                }
            }
        })
    }

    /**
     * Linear scan of the cache that returns the first entry whose appID equals appId, or null if
     * none matches.
     */
    fun findGameInfo(appId: String?): WeChatGameInfoBean.GameInfo? {
        for (info in gameInfos) {
            if (info.appID == appId) {
                return info
            }
        }
        return null
    }

    fun fetchGameInfo(
        mActivity: Activity?, ids: List<String>?,
        getInfoCallback: ((List<WeChatGameInfoBean.GameInfo>?) -> Unit)? = null,
    ) {
        HttpApiWeChatGame.getInstance().getWeChatGameInfo(
            mActivity,
            ids, object : ResponseListener<WeChatGameInfoBean>() {
                // On failure the ids leave the in-flight list so they can be requested again, and
                // null goes to the callback, which callers treat as a failed launch.
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                    ids?.let { ids ->
                        requestingIds = requestingIds.filter { it !in ids }.toMutableList()
                    }
                    getInfoCallback?.invoke(null)
                }

                override fun onOk(bean: WeChatGameInfoBean?) {
                    ProgressDialogUtils.dismiss()
                    if (bean != null) {
                        // An entry is added only if its appID is not already cached, so repeated
                        // fetches create no duplicates.
                        bean.appInfoList?.let {
                            for (info in it) {
                                if (findGameInfo(info.appID) == null) {
                                    synchronized(this@WeChatGameManager) {
                                        gameInfos.add(info)
                                    }
                                }
                            }
                        }
                        ids?.let { ids ->
                            requestingIds = requestingIds.filter { it !in ids }.toMutableList()
                        }
                        // The callback receives the raw response list, including entries that were
                        // already cached.
                        getInfoCallback?.invoke(bean.appInfoList)
                    }
                }
            }
        )
    }

    /**
     * Prefetches info for the WeChat games in a list, so later launches and exposure reports find
     * it in the cache.
     */
    fun getGameInfoList(mActivity: Activity?, items: List<BeanGame?>?) {
        val list = ArrayList<String>()
        // Keeps games of class 130 whose WeChat id is non-empty and is neither cached nor already
        // being requested.
        items?.filter { game ->
            (game != null
                    && game.getClassid() == "130"
                    && !game.getWeChatId().isNullOrEmpty()
                    && findGameInfo(game.getWeChatId()) == null
                    && game.getWeChatId() !in requestingIds)
        }
            ?.map { game ->
                if (game == null) return@map null
                // Marking the id as in flight before the request stops another refresh from
                // requesting it again.
                synchronized(this) {
                    requestingIds.add(game.getWeChatId())
                }
                list.add(game.getWeChatId())
            }
        // Sends one request for all new ids; nothing is sent when every id is cached or pending.
        if (list.isNotEmpty()) {
            fetchGameInfo(
                mActivity,
                list,
            )
        }
    }

    fun reportExposureGame(game: BeanGame?) {
        // Only WeChat games with an id are tracked, and each appID enters the queue once, on its
        // first exposure.
        if (game != null && game.getClassid() == "130") {
            if (!game.getWeChatId().isNullOrEmpty()) {
                val appID = game.getWeChatId()
                val app = exposureApps.firstOrNull { it.getAppID() == appID }
                if (app == null) {
                    // Exposure time in whole seconds; for example, 12,345 ms gives 12.
                    val appExposureTime = System.currentTimeMillis() / 1000
                    synchronized(this) {
                        exposureApps.add(WeChatGameRequestParams.App(appID, appExposureTime))
                    }
                    // Starts a batch timer unless one is already pending.
                    scheduleExposure()
                }
            }
        }
    }

    fun initApi(mActivity: Activity?) {
        val wxAppId = ShareManager.getInstance().getWxAppId()
        // Passing true asks the SDK to check the app signature, and the app must be registered
        // with its id before requests are sent.
        api = WXAPIFactory.createWXAPI(mActivity, wxAppId, true)
        api?.registerApp(wxAppId)
        isInit = true
    }

    fun reportClick(
        activity: Activity?, bean: WeChatGameInfoBean.GameInfo?,
    ) {
        if (bean == null) {
            return
        }
        // Sends the appID, the click time in seconds and the recommendation id; the result is
        // ignored.
        HttpApiWeChatGame.getInstance().report(
            activity,
            "https://report.example/dlwxgame/api/reportclick",
            bean.appID,
            System.currentTimeMillis() / 1000,
            bean.recommendID,
            object : ResponseListener<WeChatGameInfoBean>() {
                override fun onNg(errCode: Int, errMsg: String?) {}
                override fun onOk(bean: WeChatGameInfoBean?) {}
            }
        )
    }

    fun reportExposure(
        activity: Activity?,
        appList: List<WeChatGameRequestParams.App>?,
    ) {
        // Apps without a recommendation id are dropped, and if none remain nothing is sent.
        val flist = appList?.filter { !it.getRecommendID().isNullOrEmpty() }
        if (flist.isNullOrEmpty()) {
            return
        }
        HttpApiWeChatGame.getInstance().report(
            activity,
            "https://report.example/dlwxgame/api/reportexposure",
            flist,
            object : ResponseListener<WeChatGameInfoBean>() {

                override fun onNg(errCode: Int, errMsg: String?) {}
                override fun onOk(bean: WeChatGameInfoBean?) {
                    // A successful report starts the next batch timer, so exposures that arrive
                    // meanwhile go out about three seconds later; a run that finds nothing new
                    // ends the cycle without a request.
                    scheduleExposure()
                }
            }
        )
    }

    fun runExposurePrepare() {
        try {
            // Apps with known info get isExposure set and their recommend id copied, so later runs
            // skip them. Apps without info stay false and are fetched, then this runs again once
            // info for any of them arrives.
            thread {
                val idArray = ArrayList<String>()
                val array = synchronized(this) {
                    exposureApps.filter { app -> !app.isExposure }
                    .map { app ->
                        val info = findGameInfo(app.getAppID())
                        app.isExposure = info != null
                        app.setRecommendID(info?.recommendID)
                        if (!app.isExposure) {
                            idArray.add(app.getAppID())
                        }
                        app
                    }
                }
                // Nothing new has arrived since the last run, so there is no report or fetch.
                if (array.isEmpty()) {
                    return@thread
                }
                val activity = ActivityUtils.getTopActivity()
                // Example: the queue holds A with cached info and B without. A is marked and
                // reported now and B is fetched; once B's info arrives this runs again with only B
                // pending and reports it.
                if (idArray.isNotEmpty()) {
                    reportExposure(activity, array.filter { app -> app.isExposure })
                    fetchGameInfo(
                        activity,
                        idArray,
                    ) {
                        // Reruns only if the response contains one of the requested ids, so a
                        // response that lacks them does not start another loop.
                        if (it?.any { info -> info.appID in idArray } == true) {
                            runExposurePrepare()
                        }
                    }
                } else {
                    reportExposure(activity, array)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the click to the app's own server by game id, and the callback ignores the result.
     */
    fun reportOneselfClick(activity: Activity?, gameId: String?) {
        HttpApi.getInstance()
            .reportWeChatGameClick(activity, gameId, ReportOneselfClickCallback())
    }


    /**
     * [isShowNegativeBtn] 是否显示否定按钮
     */
    fun showDialog(
        mActivity: Activity?,
        msg: String?,
        isShowNegativeBtn: Boolean = false, listener: View.OnClickListener? = null,
    ) {
        try {
            // No dialog is shown on a finished activity.
            if (LibActivityUtils.isActivityDead(mActivity)) return
            val commonDialog = CommonDialog(mActivity!!, isShowNegativeBtn)
            commonDialog.setTitle(mActivity.getString(R.string.tips))
            commonDialog.setMsg(msg)
            // The positive button and its action are set only when a listener is given.
            if (null != listener) {
                commonDialog.setPositiveBtn(mActivity.getString(R.string.sure), listener)
            }
            commonDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun launchWxGame(activity: Activity?, info: WeChatGameInfoBean.GameInfo) {
        // The click is reported before the activity check, so it is sent even if the activity has
        // gone.
        reportClick(activity, info)
        if (LibActivityUtils.isActivityDead(activity)) {
            return
        }
        // If the WeChat app is not installed, a dialog explains that the game cannot start.
        if (!ApkUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            showDialog(activity, "您未安装微信，无法启动微信小游戏")
        } else {
            val req = WXLaunchMiniProgram.Req()
            req.userName = info.userName //拉起的小程序的username
            req.path = info.wechatAppPath //拉起小程序页面的可带参路径
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = 0
            req.extData = info.extData
            // Sending does nothing if the handle was never created.
            api?.sendReq(req)
        }
    }

    fun scheduleExposure() {
        try {
            // Only one timer run is pending at a time, and later exposures join the same batch.
            if (exposureScheduled) return
            exposureScheduled = true

            // CountDownTimer needs a Looper, so it is started on the UI thread through the top
            // activity, whatever thread calls this.
            ActivityUtils.getTopActivity().runOnUiThread {
                startStatTimer()
            }
        } catch (e: Exception) {
            // If scheduling fails, the flag is cleared so a later exposure can try again.
            exposureScheduled = false
            e.printStackTrace()
        }
    }

    /**
     * Subscribing here means the auth listener exists as soon as anything touches this object.
     */
    init {
        initWeChat()
    }

    fun startWxGame(mActivity: Activity?, game: BeanGame?) {
        if (LibActivityUtils.isActivityDead(mActivity)) return
        if (game == null) return
        // A user who is not logged in is sent to login, and the game is not remembered.
        if (!(UserMagic.getInstance().isLoggedIn)) {
            LoginActivity.start(mActivity)
            return
        }
        // Remembered before the bind check so the launch can resume after authorization.
        pendingGame = game
        reportOneselfClick(mActivity, game.getId())

        // Unbound users get a dialog; confirming starts WeChat authorization of type 2, whose
        // result reaches bindWeChat through the event subscription.
        if (!UserMagic.getInstance().isWechatBound) {
            showDialog(
                mActivity!!,
                "应游戏方要求，授权微信后即可体验精彩游戏",
                true, { v ->
                    if (!ApkUtils.isPackageInstalled(mActivity, "com.tencent.mm")) {
                        showDialog(mActivity, "授权微信失败，请先安装微信APP")
                    } else {
                        TencentLoginManager.getInstance().sendWechatAuth(mActivity, 2)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            )
            return
        }

        if (!isInit) {
            initApi(mActivity)
        }
        // A null handle after initialization means the launch cannot proceed.
        if (api == null) {
            ToastUtils.show(mActivity, "启动失败")
            return
        }
        val info = findGameInfo(game.getWeChatId())
        if (info != null) {
            launchWxGame(mActivity, info)
        } else {
            ProgressDialogUtils.show(mActivity)
            // fetchGameInfo dismisses the progress dialog whether the request succeeds or fails.
            fetchGameInfo(mActivity, listOf(game.getWeChatId())) {
                if (!it.isNullOrEmpty() && api != null) {
                    // Looks up by pendingGame, so if another game was started meanwhile, the newer
                    // one is launched.
                    val gameInfo = findGameInfo(pendingGame?.getWeChatId())
                    if (gameInfo != null) {
                        launchWxGame(mActivity, gameInfo)
                    }
                } else {
                    ProgressDialogUtils.dismiss()
                    ToastUtils.show(mActivity, "启动失败")
                }
            }
        }
    }
}
