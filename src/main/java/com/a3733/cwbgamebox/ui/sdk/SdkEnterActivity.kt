/*
 * Acts as an invisible entry screen that an external game SDK starts with intent extras, and turns
 * those extras into an in-app action. Control runs from initData2 through the privacy choice to
 * loadIndex, then applyConfig, then requestPermissionsAndInit, which checks the SDK token and
 * initialises third-party SDKs. Each token-check outcome ends in launchTargetAction, either
 * directly or when the authorized-login dialog is dismissed; it builds a BeanAction from the
 * extras and dispatches it on the top activity. The activity closes itself on a tap on its page,
 * on a CloseSdkEnterEvent, on any resume after the first, or on an exception in the main steps.
 */
package com.a3733.cwbgamebox.ui.sdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import cn.melsavio.libraries.magic.ActivityMagic
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.GsonUtils
import cn.melsavio.libraries.util.PermissionListener
import cn.melsavio.libraries.util.PermissionUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.bean.BeanSdkLoginCheck
import com.a3733.cwbgamebox.event.CloseSdkEnterEvent
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.dialog.SdkAuthorizedLoginDialog
import com.a3733.cwbgamebox.widget.floating.SdkBack2Floating
import com.a3733.gamebox.ads.AdsMagic
import com.a3733.gamebox.api.ApiDomain
import com.a3733.gamebox.api.BaseHttpOkHttp
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.app.App
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanIndexExtra
import com.a3733.gamebox.databinding.ActivitySdkLaunchBinding
import com.a3733.gamebox.magic.AdjustMagic
import com.a3733.gamebox.magic.AggregatedAdPlacementMagic
import com.a3733.gamebox.magic.AppsflyerMagic
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.PushMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.magic.TrackingMagic
import com.a3733.gamebox.magic.UmengMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.DownloadNewManager
import com.a3733.gamebox.util.ExternalSdkLaunchManager
import com.a3733.gamebox.util.MainPreManager
import com.a3733.gamebox.util.SeaVPNManager
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.jakewharton.rxbinding2.view.RxView
import com.qiyukf.unicorn.api.Unicorn
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "MissingSuperCall")
class SdkEnterActivity : BaseVBActivity<ActivitySdkLaunchBinding>(){
    /**
     * Created on first need by showSdkAuthorizedLoginDialog and reused; its dismiss listener calls
     * launchTargetAction, and onDestroy dismisses it if it is still showing.
     */
    private var loginDialog: SdkAuthorizedLoginDialog? = null
    /**
     * True while a getSettingExtra request is in flight; loadIndex returns early while it is set,
     * and both onOk and onNg clear it so the retry button can start a new request.
     */
    private var requesting = false
    /**
     * Subscription to CloseSdkEnterEvent made in onCreate and disposed in onDestroy, so a later
     * event cannot finish a destroyed activity.
     */
    private var closeSubscription: Disposable? = null
    /**
     * Token from the "tk" extra; when it is empty, verifyToken skips the server check and routes
     * straight away.
     */
    private var sdkToken: String = ""

    /**
     * Lets onResume tell the resume that follows creation from later ones.
     */
    private var firstResume=true
    /**
     * Orientation requested by the caller; it is also passed to the login dialog.
     */
    private var currentPortrait=true
    override fun getLayoutId(): Int {
        return R.layout.activity_sdk_launch
    }

    /**
     * Reads the launch extras and starts the privacy-gated flow. It also runs again from
     * onNewIntent, and any exception finishes the activity.
     */
    override fun initData2() {
        try {
            val intent=intent

            if(intent==null){
                finish()
                return
            }
            val gameName = intent.getStringExtra("gameName")
            val packageName = intent.getStringExtra("pn")
            sdkToken = intent.getStringExtra("tk").toString()

            // A missing extra means landscape.
            currentPortrait=intent.getBooleanExtra(portraitExtraKey,false)
            requestedOrientation = if (currentPortrait) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }else{
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

            //   获取外部拉起的包名和名字
            if(!packageName.isNullOrEmpty()){
                // Only when the caller passes a package name in "pn" is the launch manager given
                // the package, the title and the floating control switch.
                ExternalSdkLaunchManager.getInstance().setLaunchPackageName(packageName)
                ExternalSdkLaunchManager.getInstance().setLaunchTitle(gameName)
                ExternalSdkLaunchManager.getInstance().setFloatingEnabled(true)
            }
            // While privacy tips are pending, the whole flow waits for the user's choice in the
            // dialog; otherwise it continues at once.
            if(SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips){

               showPrivacyDialog()
            }else{

                if(isTaskRoot){
                }
                afterPrivacyAgreed()
            }

        } catch (e:Throwable){
            e.printStackTrace()
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Alpha 0 makes the window fully transparent, so nothing of this activity is visible while
        // it routes.
        val attributes = window.attributes
        attributes.alpha = 0f
        window.attributes = attributes
        SdkBack2Floating.getInstance().dismissAll()
        // Subscribes before the flow starts, so a close event posted at any later point finishes
        // the activity.
        initRxBus()
        // Only the first tap in any 1000 ms window finishes the activity; further taps in that
        // window are dropped.
        RxView.clicks(binding!!.page)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onDestroy() {

        loginDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        // Disposed after the dialog is dismissed and before super.onDestroy.
        RxBus.disposeSafely(closeSubscription)
        super.onDestroy()
    }
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed because initData2 and launchTargetAction read extras through intent;
        // without it they would reuse the previous launch's extras.
        setIntent(intent)
        initData2()
    }

    /**
     * The first resume follows creation; any later one, such as coming back after the dispatched
     * screen, finishes this invisible activity.
     */
    override fun onResume() {
        super.onResume()
        if(firstResume){
            firstResume=false
        }else{
            finish()
        }
    }
    /**
     * The UI-side setup in runInitOnUiThread runs only from the VPN start callback, so it waits
     * until that callback fires.
     */
    private fun initThirdPartySdks() {
        AppsflyerMagic.getInstance().init(this)
        AdjustMagic.getInstance().init(this)
        AggregatedAdPlacementMagic.getInstance().init(this)
        TrackingMagic.getInstance().init(application)
        SeaVPNManager.getInstance().init(application)
        SeaVPNManager.getInstance().startVpnWithCallback(selfActivity){
            runInitOnUiThread()
        }
        DownloadNewManager.getInstance().init(application)
        MainPreManager.getInstance().preloadOnSplash(this)
    }
    /**
     * Status 1 (needs login) or 2 (not registered) opens the authorized-login dialog; any other
     * status, a null bean or a failed request routes directly, e.g. status 3 goes to
     * launchTargetAction. No error toast is shown.
     */
    private fun checkSdkLogin(token: String) {
        HttpApi.getInstance().loginWithSdkToken(
            this,
            token,
            object : ResponseListener<BeanSdkLoginCheck>() {
                override fun onOk(bean: BeanSdkLoginCheck?) {
                    val status = bean?.data?.status
                    val isNeedLogin = status == 1
                    val isNotRegistered = status == 2

                    if (isNeedLogin || isNotRegistered) {
                        showSdkAuthorizedLoginDialog(bean, token)
                    } else {
                        launchTargetAction()
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    launchTargetAction()
                }

                override fun isShowErrToast(): Boolean {
                    return false
                }
            }
        )
    }

    private fun verifyToken(token: String) {
        if (token.isNotEmpty()) {
            checkSdkLogin(token)
        } else {
            launchTargetAction()
        }
    }
    /**
     * Token verification is started first; SDK setup then follows whether or not the permission is
     * granted, and only a grant saves the IMEI.
     */
    private fun requestPermissionsAndInit() {
        //sdk登录检测
        verifyToken(sdkToken)

        if (ConfigsMagic.getInstance().isAccessTrackingIo) {
            TrackingMagic.getInstance().preInit(this)
        }
        // READ_PHONE_STATE is requested only when the config enables it and
        // consumeFirstGetDevicePermission returns true; otherwise SDKs start without asking.
        if (ConfigsMagic.getInstance().isAccessAuthorityIo && SharedPreferMagic.getInstance()
                .consumeFirstGetDevicePermission()
        ) {
            PermissionUtils.requestPermissionsWithRationaleMessage(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                "是否允许访问设备信息权限，用于识别设备，进行信息推送和安全保证等功能",
                object : PermissionListener {
                    override fun onGranted(allGranted: Boolean) {
                        SharedPreferMagic.getInstance().saveImei(selfActivity)
                        initThirdPartySdks()
                    }

                    override fun onDenied() {
                        initThirdPartySdks()
                    }
                })
        } else {
            initThirdPartySdks()
        }
    }

    /**
     * retry is false on the first call and true when called from the error dialog's retry button.
     */
    private fun loadIndex(retry: Boolean) {
        if (requesting) {
            return
        }
        requesting = true
        ConfigsMagic.getInstance().setConfigsPresent(true)
        val isVirtualPhone = SharedPreferMagic.getInstance().getIsVirtualPhone()
        HttpApi.getInstance().getSettingExtra(
            selfActivity,
            true,
            retry,
            isVirtualPhone,
            object : ResponseListener<JBeanIndexExtra>() {
                override fun onOk(bean: JBeanIndexExtra?) {
                    requesting = false
                    val data = bean?.data
                    // Global config is applied only once; the local applyConfig below still runs
                    // on every success and carries the flow on.
                    if (!ConfigsMagic.getInstance().isConfigsApplied) {
                        ConfigsMagic.getInstance().applyConfig(
                            selfActivity,
                            data,
                            true,
                            true
                        )
                    }
                    applyConfig(data)
                }

                // The error dialog cannot be cancelled, so the user must choose retry or quit.
                override fun onNg(errCode: Int, errMsg: String) {
                    requesting = false
                    showLoadError(errMsg)
                }

                private fun showLoadError(errMsg: String) {
                    AlertDialogUtils.showConfirmDialog(selfActivity,
                        getString(R.string.tips),
                        errMsg,
                        getString(R.string.retry),
                        { dialog: DialogInterface?, which: Int ->
                            ApiDomain.getInstance().switchScheme()
                            // The scheme is switched before re-initialising HttpApi, so the
                            // retried request goes to the new base URL.
                            HttpApi.getInstance().init(selfActivity, ApiDomain.getInstance().apiUrl)
                            loadIndex(true)
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        },
                        getString(R.string.quit),
                        { dialog: DialogInterface?, which: Int ->
                            finish()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        },
                        false
                    )
                }
            }
        )
        // Started alongside the request above with the same flags; the empty callback means
        // nothing here waits for it.
        ConfigsMagic.getInstance().loadIndexExtra(
            selfActivity,
            retry,
            isVirtualPhone
        ) { }
    }


    /**
     * Applies server settings, then always calls requestPermissionsAndInit, even when data is
     * null, so the flow never stalls here.
     */
    private fun applyConfig(data: JBeanIndexExtra.DataBean?) {
        if (data != null) {
            // A positive timeoutSecond replaces the global HTTP timeout and re-initialises the
            // client so it takes effect, e.g. 30 sets TIMEOUT to 30; zero or less keeps the
            // current value.
            if (data.timeoutSecond > 0) {
                BaseHttpOkHttp.TIMEOUT = data.timeoutSecond
                HttpApi.getInstance().init(application, ApiDomain.getInstance().apiUrl)
            }
            AdsMagic.getInstance().init(selfActivity, data.adConfig, true)
            val configs = data.configs
            // The copyUrl is put on the clipboard only once: the preference is marked right after
            // copying, and a null or empty URL copies nothing.
            if (!SharedPreferMagic.getInstance().isTipPolishSaleAccount && configs != null
                && !TextUtils.isEmpty(configs.copyUrl)
            ) {
                ClipboardUtils.copyText(configs.copyUrl)
                SharedPreferMagic.getInstance().markTipPolishSaleAccount()
            }
            // Push starts only when the server sent pushInfo.
            if (data.pushInfo != null) {
                PushMagic.getInstance()
                    .initPush(this, data.pushInfo.id, data.pushInfo.appId)
            }
        }
        requestPermissionsAndInit()
    }

    private fun initQQMiniGame() {
        // Initialised only when a stored token exists.
        if (ConfigsMagic.getInstance().hasStoredToken()) {
            QQMiniGameManager.get().init(this)
        }
    }
    private fun initUnicorn() {
        Unicorn.initSdk()
    }
    private fun initRxBus() {
        val observable = RxBus.getDefault().toObservableOfType(
            CloseSdkEnterEvent::class.java
        )
        // Any CloseSdkEnterEvent posted on the bus finishes this activity.
        closeSubscription = observable.subscribe { finish() }
    }

    /**
     * Records privacy consent with the app and analytics before loading remote config.
     */
    private fun afterPrivacyAgreed() {
        App.getInstance().afterPrivacyResult()
        UmengMagic.getInstance().submitPolicyGranted(applicationContext)
        AppUtils.initSharedPreferences(selfActivity)
        loadIndex(false)
    }

    /**
     * Final routing step, reached from the token check, the dialog's dismiss listener, the one-key
     * login callback and error fallbacks.
     */
    private fun launchTargetAction() {
        try {
            if (loginDialog?.isShowing == true){
                loginDialog?.dismiss()

            }
            val intent=intent
            if(intent==null){
                finish()
                return;
            }
            val inl = intent.getBooleanExtra("inl", false)
            val gameName = intent.getStringExtra("gameName")

            // With "inl" true and no logged-in user, one-key login runs and calls this method
            // again from its callback; returning here dispatches nothing yet.
            if (inl && !UserMagic.getInstance().isLoggedIn) {
                UserMagic.getInstance().oneKeyLogin(this, false
                ) { launchTargetAction() }
                return
            }

            // The long-named extras override the short ones: action_code wins unless it is -1 (its
            // default), e.g. ac=5 with action_code=7 gives 7; web_url wins when non-empty and
            // game_id overrides ei.
            var actionCode = intent.getIntExtra("ac", 0)
            val action_code = intent.getIntExtra("action_code", -1)
            if (action_code != -1) {
                actionCode = action_code
            }

            var webUrl = intent.getStringExtra("wu")
            val web_url = intent.getStringExtra("web_url")
            if (!web_url.isNullOrEmpty()) {
                webUrl = web_url
            }
            if (!webUrl.isNullOrEmpty()) {
                // The URL arrives URL-encoded and is decoded as UTF-8 before use.
                webUrl = URLDecoder.decode(webUrl, "UTF-8")
            }
            var extraId = intent.getStringExtra("ei")
            val game_id = intent.getStringExtra("game_id")
            if (!TextUtils.isEmpty(game_id)) {
                extraId = game_id
            }
            var cateId = intent.getStringExtra("ci")
            val ci = intent.getStringExtra("ci")
            if (!TextUtils.isEmpty(ci)) {
                cateId = ci
            }
            val headline = intent.getStringExtra("t")
            val typeId = intent.getStringExtra("ti")
            val hejiId = intent.getStringExtra("hi")
            // "da" must be numeric; a non-numeric value throws, and the catch below finishes the
            // activity.
            val detailId = intent.getStringExtra("da")?.toInt()

            var beanAction: BeanAction
            val action = intent.getStringExtra("action")
            // When a full action is sent, it is URL-decoded and parsed as JSON and the single
            // fields are ignored, but actionCode from the extras still drives the check below.
            if (!action.isNullOrEmpty()) { // 如果传递过来的是整个action对象,优先使用
                beanAction = GsonUtils.getGson()
                    .fromJson(URLDecoder.decode(action, "UTF-8"), BeanAction::class.java)
            } else { // 否则使用各个字段组合action
                beanAction = BeanAction()
                beanAction.actionCode = actionCode
                beanAction.webUrl = webUrl
                beanAction.extraId = extraId
                beanAction.cateId = cateId
                beanAction.typeId = typeId
                beanAction.text1 = headline
                beanAction.hejiId = hejiId
                detailId?.run { beanAction.detailid = this }
                beanAction.name = gameName
            }
            // For any action code other than 103 and 104, every activity except MainActivity and
            // this one is finished before dispatch; 103 and 104 keep the back stack.
            if (actionCode != 103 &&
                actionCode != 104) {
                ActivityMagic.getInstance().finishAllExceptTwo(MainActivity::class.java, SdkEnterActivity::class.java)
            }
            // The top activity is resolved after the finish call, so dispatch runs on whichever
            // activity remains on top.
            ActionUtils.dispatchAction(
                ActivityUtils.getTopActivity(),
                beanAction
            )
        } catch (e:Throwable){
            e.printStackTrace()
            finish()
        }

    }


    private fun showPrivacyDialog(){
        // The flag is checked again here; declining finishes the activity, agreeing continues the
        // flow.
        if (SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips) {
            UserPrivacyAndPermissionTipsDialog(selfActivity).setOnPrivacyChoose { agree: Boolean ->
                if (agree) {
                    afterPrivacyAgreed()
                } else {
                    finish()
                }
            }.show()
        } else {
            afterPrivacyAgreed()
        }
    }


    private fun runInitOnUiThread() {
        // Runs on the main thread because it is called from the VPN start callback.
        runOnUiThread {
            ProgressDialogUtils.dismiss()
            // A stored flavor of 0 is set once: 2 when the app is neither in the special packages
            // nor showing the download tab, otherwise 1, e.g. not special with the tab shown gives
            // 1.
            if (SharedPreferMagic.getInstance().getFlavor() == 0) {
                val isInSpecial: Boolean = AppUtils.isInSpecialPackages(selfActivity)
                val showDownloadTab: Boolean = ConfigsMagic.getInstance().isShowDownloadTab()
                SharedPreferMagic.getInstance()
                    .setFlavor(if (!isInSpecial && !showDownloadTab) 2 else 1)
            }
            UmengMagic.getInstance().init(selfActivity)
            initUnicorn()
            initQQMiniGame()
            SimulatorPluginMagic.fetchLastVersion(selfActivity)
        }
    }

    /**
     * Missing data, member info or token fall back to routing directly. The dialog is built once
     * with the current orientation, and dismissing it continues to launchTargetAction.
     */
    fun showSdkAuthorizedLoginDialog(bean: BeanSdkLoginCheck?, sdkToken: String?) {
        try {
            val data: BeanSdkLoginCheck.DataBean? = bean?.data
            val memInfo: BeanUser? = data?.memInfo

            // 如果数据为空或 sdk token 为空，执行详情跳转并返回
            if (data == null || memInfo == null || sdkToken.isNullOrEmpty()) {
                launchTargetAction()
                return
            }

            // 创建授权登录对话框（如果尚未创建）
            if (loginDialog == null) {
                loginDialog = SdkAuthorizedLoginDialog(this,currentPortrait).apply {
                    setOnDismissListener { launchTargetAction() }
                }
            }

            // 显示对话框并设置授权用户信息
            loginDialog!!.show()
            // User info is set after show(); an exception here or earlier falls back to
            // launchTargetAction.
            loginDialog!!.setSdkAuthorizedUserInfo(data, sdkToken)

        } catch (e: Throwable) {
            // 捕获异常，执行详情跳转并记录日志
            launchTargetAction()
            e.printStackTrace()
        }
    }
}
