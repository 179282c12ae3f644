/*
 * Runs a splash screen that prepares and launches a game installed in the sandbox under a given
 * sandbox user id. Callers use the companion's startActivity, which checks login and install
 * state, fetches game info over HTTP, and opens the screen through StartCallback with intent
 * extras that initData2 reads back. onCreate resolves the package info, may show a feed ad, and
 * decides whether to first request an interstitial through the ad plugin. Then
 * checkBitnessAndStart picks a route: a countdown ending in a direct launch, or launching through
 * the ext app after fetching its SDK info, possibly via install or uninstall dialogs. A
 * package-removed receiver and the onPause/onResume hooks share the SandboxMagic.isExtLaunching
 * flag to resume or close that flow.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.cwbgamebox.utils.SandBoxSpUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.utils.SqPluginUtils
import com.a3733.cwbgamebox.widget.dialog.SandboxExtDialog
import com.a3733.cwbgamebox.widget.dialog.SandboxExtUninstallDialog
import com.a3733.gamebox.ads.csj.TTAdManagerHolder
import com.a3733.gamebox.ads.gdt.GdtAdManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.SGameInfo
import com.a3733.gamebox.callback.IAdPluginCallback
import com.a3733.gamebox.databinding.ActivitySandboxSplashBinding
import com.a3733.gamebox.magic.AdPluginMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.manage.DownloadFragment
import com.a3733.gamebox.util.DebugUtils
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.fenteza.lib.utils.Slog
import com.zhekouo.yyx.R
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.Random
import java.util.concurrent.TimeUnit

class SandBoxSplashActivity : BaseVBActivity<ActivitySandboxSplashBinding>() {

    /**
     * Created by startTimer and cancelled in onDestroy.
     */
    var mTimer: CountDownTimer? = null
    /**
     * Built lazily once by showExtDialog and reused; while it is showing, onPause does not close
     * the screen.
     */
    var dialog: SandboxExtDialog? = null
    var dialogTips: SandboxExtUninstallDialog? = null
    /**
     * Last ext SDK info from fetchSdkInfo, kept so the removal receiver can show the install
     * dialog again.
     */
    var extSdkBean: BeanSandboxSdkInfo.BeanInfo? = null
    var mGame: SGameInfo? = null
    var mAppName: String? = null
    var mPackageName: String? = null
    var mVersionCode: Int = 0
    var mAliasName: String? = null
    var mModIcon: String? = null
    /**
     * Read from the "number" extra; a value above 0 enables the splash ad, and it is also the
     * countdown length and part of the progress denominator in StartTimer.
     */
    var mDelayTime: Int = 2000
    private var nativeAd: TTNativeExpressAd? = null
    private var nativeExpressAdView: NativeExpressADView? = null
    /**
     * Null means loadPackageInfo already finished the screen; checkBitnessAndStart and
     * showLaunchingMessage do nothing while it is null.
     */
    var info: PackageInfo? = null
    var mUserId: Int = -1
    /**
     * Used for the ext install check, its version lookup, its SDK info request and matching
     * removal broadcasts.
     */
    private val extPackageName = "com.zhekouo.yyx.ext"
    val TAG_Splash: String = SandBoxSplashActivity::class.java.simpleName

    companion object {
        val TAG: String = "SandBoxSplashActivity"

        /** 拉取游戏信息后启动闪屏页。 */
        private fun start(context: Context, packageName: String?, userId: Int, appName: String?,
                  delayTime: Int?, versionCode: Int?) {
            // StartCallback opens the splash whether the request succeeds or fails, so a failed
            // lookup still starts the game without game info.
            HttpApi.getInstance().loadToolBoxForBox(context as Activity, packageName,
                versionCode!!, StartCallback(
                    packageName, context, appName, delayTime, userId, versionCode))
        }

        /** 校验登录状态与沙盒安装状态 */
        private fun startRealActivity(context: Activity, packageName: String?, userId: Int,
                              appName: String?, from: String?, versionCode: Int?) {
            Slog.w(TAG, "SandBoxSplashActivity startActivity startRealActivity from $from")

            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(context)
                return
            }

            if (packageName.isNullOrEmpty()) {
                ToastUtils.b(context, "包名错误")
                return
            }

            // This check runs before any network request so a game missing from the sandbox never
            // opens the splash; loadPackageInfo repeats it.
            val info = SandboxMagic.getPackageInfo(packageName, userId)
            if (info == null) {
                ToastUtils.b(context, "游戏未安装到沙盒中，启动失败")
                return
            }
            // The delay is fixed at 1000 ms here, so the splash ad is attempted and the countdown
            // runs for one second.
            start(context, packageName, userId, appName, 1000, versionCode)
        }

        fun startActivity(context: Activity, packageName: String?, userId: Int, appName: String?,
            versionCode: Int?) {
            Slog.w(TAG, "SandBoxSplashActivity startActivity appName = $appName" +
                    "  versionCode = $versionCode")
            // The "adClose" source is only written to the log.
            startRealActivity(context, packageName, userId, appName, "adClose", versionCode)
        }
    }

    /**
     * Any removal broadcast clears isExtLaunching; if the ext app itself was removed, the
     * uninstall tip closes and after 500 ms the install dialog reopens with the stored SDK info.
     */
    private val packageRemovedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_PACKAGE_REMOVED == intent.action) {
                SandboxMagic.isExtLaunching = false
                val data: Uri? = intent.data
                if (extPackageName == data?.schemeSpecificPart) {
                    dialogTips?.dismiss()
                    binding.tvMsg.postDelayed({ extSdkBean?.let { showExtDialog(it) } }, 500)
                }
            }
        }
    }

    override fun isSlidrEnabled(): Boolean = false

    override fun finish() {
        super.finish()
        Slog.w(TAG_Splash, "SplashActivity onCreate finish")
    }

    override fun getLayoutId(): Int = R.layout.activity_sandbox_splash

    /**
     * Keys and defaults match what StartCallback.launch writes: 2000 ms delay, user id -1, version
     * 0.
     */
    override fun initData2() {
        intent?.let {
            mGame = it.getSerializableExtra("game") as SGameInfo?
            mAppName = it.getStringExtra("name")
            mPackageName = it.getStringExtra("content")
            mDelayTime = it.getIntExtra("number", 2000)
            mUserId = it.getIntExtra("plugin_USER_ID", -1)
            mVersionCode = it.getIntExtra("s_version_code", 0)
        }
    }

    /**
     * The receiver registered here is unregistered unconditionally in onDestroy, so this
     * registration must happen once per instance.
     */
    fun initView() {
        binding.tvMsg.text = "正在为你准备游戏环境，请耐心等待"
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addDataScheme("package")
        registerReceiver(packageRemovedReceiver, intentFilter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Slog.w(TAG_Splash, "SplashActivity onCreate create")
        // initView runs before loadPackageInfo because loadPackageInfo can finish at once, and
        // onDestroy then unregisters a receiver that must already be registered.
        initView()
        loadPackageInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
        nativeAd?.destroy()
        nativeExpressAdView?.destroy()
        unregisterReceiver(packageRemovedReceiver)
    }

    /**
     * Once the game is launched and this screen leaves the foreground, it closes itself 2 seconds
     * later, unless the ext dialog is up or the ext app launch is in progress.
     */
    override fun onPause() {
        super.onPause()
        mPackageName?.let { pkg ->
            if (dialog?.isShowing == true) {
                return
            }
            if (SandboxMagic.isExtLaunching) {
                return
            }
            if (SandboxMagic.isInstalledAsUser(mPackageName, mUserId) ||
                SandboxMagic.isPackageInInstalledList(pkg)
            ) {
                // Uses an RxJava delay, so finish runs on a background scheduler thread after 2000
                // ms.
                Observable.just(1)
                    .delay(2000, TimeUnit.MILLISECONDS)
                    .subscribe { finish() }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // On return from the ext install flow, launch through the ext app if it is now installed.
        // The flag is cleared right away, so each return rechecks only once.
        if (SandboxMagic.isExtLaunching) {
            binding.tvMsg.postDelayed({
                if (PackageUtils.isPackageInstalled(mActivity, extPackageName)) {
                    launchExt()
                }
            }, 500)
            SandboxMagic.isExtLaunching = false
        }

        // Lets a dialog that is still showing update its view after the user comes back.
        dialog?.takeIf { it.isShowing }?.refreshView()
    }

    /**
     * Resolves the sandboxed package, starts the ad if enabled, and shows the alias name and icon
     * before choosing a launch route.
     */
    fun loadPackageInfo() {
        val info = SandboxMagic.getPackageInfo(mPackageName, mUserId)
        this.info = info
        if (info == null) {
            ToastUtils.b(this, "游戏未安装到沙盒中，启动失败")
            finish()
            return
        }

        if (mDelayTime > 0) {
            showSplashAd()
        }

        val icon = packageManager.getApplicationIcon(info.applicationInfo!!)
        val label = packageManager.getApplicationLabel(info.applicationInfo!!).toString()
        mAliasName = SqPluginUtils.resolveDisplayName(label, mUserId, mPackageName)
        mModIcon = SqPluginUtils.getPluginIconPath(mPackageName, mUserId)
        binding.tvName.text = mAliasName
        // With no custom icon path, the system icon is used; otherwise Glide loads the path.
        if (mModIcon.isNullOrEmpty()) {
            binding.ivIcon.setImageDrawable(icon)
        } else {
            GlideUtils.loadRaw(this, mModIcon, binding.ivIcon)
        }

        checkGameAndStart()
    }

    /**
     * Game info is null when the request in StartCallback failed, which takes the loadFail route.
     */
    fun checkGameAndStart() {
        mGame?.let {
            checkSandBoxAppStart(false, it)
        } ?: checkSandBoxAppStart(true, null)
    }

    /**
     * With game info that lacks floatingGameInfo, or has classId 40, the interstitial flag is
     * stored as true and the ad plugin path runs. In every other case, including loadFail, the
     * flag is false and the ABI check starts with the normal delay and 100 ms ticks. For example,
     * classId 12 gives false.
     */
    fun checkSandBoxAppStart(loadFail: Boolean, sGameInfo: SGameInfo?) {
        if (!loadFail) {
            if (sGameInfo == null || sGameInfo.floatingGameInfo == null) {
                DebugUtils.warnTagged("checkSandBoxAppStart2", "up资源")
                SandBoxSpUtils.putBoolean(
                    AdPluginMagic.getShowInterstitialKey(mPackageName), true)
                checkAdPluginLoad()
                return
            }
            val floatingGameInfo = sGameInfo.floatingGameInfo
            if (floatingGameInfo?.classId == 40) {
                DebugUtils.warnTagged("checkSandBoxAppStart2", "up资源")
                SandBoxSpUtils.putBoolean(
                    AdPluginMagic.getShowInterstitialKey(mPackageName), true)
                checkAdPluginLoad()
                return
            }
        }

        DebugUtils.warnTagged("checkSandBoxAppStart2", "非up资源")
        SandBoxSpUtils.putBoolean(
            AdPluginMagic.getShowInterstitialKey(mPackageName), false)
        checkBitnessAndStart(mDelayTime.toLong(), 100)
    }

    /**
     * The ad plugin package is read from SandBoxSpUtils and must be non-empty and installed for
     * the same sandbox user; otherwise the normal delayed start runs.
     */
    fun checkAdPluginLoad() {
        if (!SandBoxSpUtils.getString(AdPluginMagic.spPkgNameKey, "")
                .isNullOrEmpty() &&
            SandboxMagic.isInstalledAsUser(SandBoxSpUtils.getString(
                AdPluginMagic.spPkgNameKey, ""), mUserId)) {
            DebugUtils.warnTagged("checkSandBox3LoadAd", "已安装广告插件")
            AdPluginMagic.setCallback(object : IAdPluginCallback {
                val pkg: String? = mPackageName
                val uid: Int  = mUserId

                override fun getAdType(): Int {
                    return AdPluginMagic.adTypeInterstitial
                }

                // Ignores reports for another package or another user id; only adType 1 for this
                // game continues the launch.
                override fun onAdShown(pkgNameRm: String?, userIdRm: Int?, adType: Int) {
                    if (pkg == pkgNameRm) {
                        if (userIdRm != null && uid == userIdRm) {

                        } else {
                            return
                        }
                        if (pkg != null && adType == 1) {
                            Slog.w("registerCallbackAd", "registerCallbackAd onClose $pkgNameRm : $userIdRm : $adType")
                            // A 1 ms countdown finishes almost at once, so the game starts right
                            // after the interstitial is shown.
                            checkBitnessAndStart(1, 1)
                        }
                    }
                }

                override fun onAdClosed(pkgName: String?, userId: Int?, adType: Int) {
                }
            })

            AdPluginMagic.requestInterstitialAd(mPackageName, mUserId)
        } else {
            DebugUtils.warnTagged("checkSandBox3LoadAd", "未安装广告插件")
            checkBitnessAndStart(mDelayTime.toLong(), 100)
        }
    }

    /**
     * Supported ABI leads to the countdown and a direct launch; an unsupported one goes through
     * the ext app. Nothing happens if info is null.
     */
    fun checkBitnessAndStart(millisInFuture: Long, countDownInterval: Long) {
        info?.let {
            if (!SandboxMagic.isAbiSupported(it.applicationInfo!!)) {
                Log.e("sqss", "sqss check result 32 ......")
                fetchSdkInfo()
            } else {
                Log.e("sqss", "sqss check result 64 ......")
                startTimerFor64Bit(millisInFuture, countDownInterval)
            }
        }
    }

    fun startTimerFor64Bit(millis: Long, interval: Long) {
        startTimer(millis, interval)
    }

    /**
     * Sends the same request as the companion start, using this screen's own package and version
     * code.
     */
    fun fetchGameInfo(listener: ResponseListener<SGameInfo>) {
        HttpApi.getInstance().loadToolBoxForBox(mActivity, mPackageName, mVersionCode, listener)
    }

    /**
     * Without SDK info, the game launches if the ext app is installed; otherwise the screen shows
     * a toast and closes. With info, an installed ext at or above the required version launches.
     * Installed below 1100 with a required version of at least 1100 shows the uninstall tip. All
     * other cases show the install dialog. For example, installed 1050 and required 1200 gives the
     * tip, while installed 1100 and required 1200 gives the dialog. A failed request closes the
     * screen.
     */
    fun fetchSdkInfo() {
        HttpApi.getInstance().getLastSandboxSdk(this, extPackageName, object :
            ResponseListener<BeanSandboxSdkInfo>() {
            override fun onOk(bean: BeanSandboxSdkInfo?) {
                val pluginExtInstalled = PackageUtils.isPackageInstalled(mActivity, extPackageName)
                val info = bean?.data?.info
                if (info == null) {
                    if (pluginExtInstalled) {
                        launchExt()
                    } else {
                        ToastUtils.b(mActivity, "游戏启动失败")
                        finish()
                    }
                } else {
                    extSdkBean = info
                    val versionCode = AppUtils.getAppVersionCode(extPackageName)
                    if (pluginExtInstalled) {
                        if (versionCode >= info.version) {
                            launchExt()
                            return
                        } else if (versionCode < 1100 && info.version >= 1100) {
                            showUninstallTip(info)
                            return
                        }
                    }
                    showExtDialog(info)
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                finish()
            }
        })
    }

    /**
     * The dialog keeps the info from its first creation; later calls only show it again. A true
     * click launches through the ext app, and false closes the screen.
     */
    fun showExtDialog(info: BeanSandboxSdkInfo.BeanInfo) {
        if (dialog == null) {
            dialog = SandboxExtDialog(this, info).apply {
                clickCallback = setClickCallback@{
                    if (it) {
                        launchExt()
                        return@setClickCallback
                    }
                    finish()
                }
            }
        }
        if (!ActivityUtils.isActivityDead(this)) { dialog?.show() }
    }

    /**
     * The tip is skipped and the game launched when the user opted out, or when the stored opt-out
     * time falls on today. If the user uninstalls the ext app from the tip, the removal receiver
     * brings back the install dialog.
     */
    fun showUninstallTip(info: BeanSandboxSdkInfo.BeanInfo) {
        val isNotTips = SharedPreferMagic.getInstance().isSandboxExtUninstallNotTips
        val currentData = System.currentTimeMillis()
        val tipsSavedTime = SharedPreferMagic.getInstance().sandboxExtUninstallNotTipsTime
        val isSameDay = TimeUtils.isSameDayMillis(currentData, tipsSavedTime)

        if (isNotTips || isSameDay) {
            launchExt()
            return
        }

        if (dialogTips == null) {
            dialogTips = SandboxExtUninstallDialog(mActivity).apply {
                onStart = {
                    launchExt()
                }
            }
        }
        dialogTips?.setMsg(info.update_msg)
        if (!ActivityUtils.isActivityDead(this)) { dialogTips?.show() }
    }

    /**
     * Called from network callbacks, dialog clicks and delayed runnables, so finish is posted to
     * the UI thread.
     */
    fun launchExt() {
        Log.e("sqss", "sqss start ext......")
        SandboxMagic.launchSandboxApp(this, mPackageName, mUserId, mAliasName, mModIcon)
        runOnUiThread { finish() }
    }

    /**
     * When both ad SDKs are ready, they alternate through the shared DownloadFragment.adTimes
     * counter. The first value is randomly 0 or 1, then it increments, and even values try GDT
     * first while odd values try TT, each falling back to the other. For example, 1 gives TT, then
     * 2 gives GDT. With only one SDK ready, that one loads with no fallback.
     */
    fun showSplashAd() {
        val ttadReady = TTAdManagerHolder.sdkInitialized &&
                !TextUtils.isEmpty(TTAdManagerHolder.appChannel)
        val gdtReady = GdtAdManager.initialized &&
                !TextUtils.isEmpty(GdtAdManager.bannerPosId)

        if (ttadReady && gdtReady) {
            DownloadFragment.adTimes = if (DownloadFragment.adTimes == 0)
                Random().nextInt(2) else DownloadFragment.adTimes + 1
            if (DownloadFragment.adTimes % 2 == 0) loadGdtAd(true) else loadTTAd(true)
        } else if (ttadReady) {
            loadTTAd(false)
        } else if (gdtReady) {
            loadGdtAd(false)
        }
    }

    /**
     * Fallback calls pass false, so at most one switch to the other SDK happens. The loaded ad is
     * kept for onDestroy to destroy.
     */
    fun loadTTAd(addGdt: Boolean) {
        TTAdManagerHolder.loadExpressAd(mActivity, TTAdManagerHolder.appChannel,
            600, 0, binding.expressAdContainer as FrameLayout,
            object : TTAdManagerHolder.OnGetADListener {
                override fun onAdFailed() {
                    if (addGdt) {
                        loadGdtAd(false)
                    }
                }

                override fun onAdLoaded(ad: TTNativeExpressAd) {
                    nativeAd = ad
                }

                override fun onFullScreenAdLoaded(ad: TTFullScreenVideoAd) {}

                override fun onAdClose() {}
            })
    }

    /**
     * Mirrors loadTTAd: one fallback to TT when addTT is set, and the loaded view is kept for
     * onDestroy.
     */
    fun loadGdtAd(addTT: Boolean) {
        GdtAdManager.loadFeedAd(mActivity, GdtAdManager.bannerPosId,
            binding.expressAdContainer as FrameLayout, object : GdtAdManager.OnGetGdtADListener {
                override fun onAdFailed() {
                    if (addTT) {
                        loadTTAd(false)
                    }
                }

                override fun onAdLoaded(view: NativeExpressADView) {
                    nativeExpressAdView = view
                }

                override fun onAdClose() {}
            })
    }

    /**
     * Progress resets to zero; the new timer is cancelled before start, which stops none but
     * itself, and it is stored so onDestroy can cancel it.
     */
    fun startTimer(millis: Long, interval: Long) {
        binding.progress.progress = 0
        binding.tvProgress.text = "加载中..0%"
        mTimer = StartTimer(millis, interval, this).apply {
            cancel()
            start()
        }
    }

    /**
     * Holds the activity weakly so pending ticks do not keep a closed screen alive; ticks stop
     * doing work once it is collected.
     */
    private class StartTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        activity: SandBoxSplashActivity
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        private val activityRef = WeakReference(activity)

        override fun onTick(millisUntilFinished: Long) {
            val activity = activityRef.get() ?: return
            // The denominator is 15000 plus mDelayTime, not the timer length. With a 2000 ms
            // delay, the first tick at 2000 ms remaining gives 100*(1-2000/17000), which is 88. At
            // 1000 ms remaining it gives 94.
            val elapsed = 100.0 * (1.0 - millisUntilFinished.toDouble() /
                    (15 * 1000 + activity.mDelayTime))
            val progress = elapsed.toInt()
            activity.binding.progress.progress = progress
            activity.binding.tvProgress.text = "加载中..$progress%"
        }

        override fun onFinish() {
            activityRef.get()?.showLaunchingMessage()
        }
    }

    /**
     * Final step of the countdown route: launches the sandboxed package directly and closes; it
     * does nothing without info or a package name.
     */
    fun showLaunchingMessage() {
        val pkg = mPackageName
        if (info != null && pkg != null) {
            binding.tvMsg.text = if (mAppName.isNullOrEmpty()) "游戏启动中，请稍后..."
                else String.format("%s启动中，请稍后...", mAppName)
            SandboxMagic.launchPackage(pkg, mUserId)
            finish()
        }
    }

    /**
     * Used only by the companion start; both success and failure open the splash, with null game
     * info on failure. Nothing opens if the calling activity is gone.
     */
    private class StartCallback(
        private val packageName: String?,
        context: Context?,
        private val appName: String?,
        private val delayTime: Int?,
        private val userId: Int,
        private val versionCode: Int?
    ) : ResponseListener<SGameInfo>() {

        private val activityRef: WeakReference<Activity> = WeakReference(context as Activity?)

        override fun onOk(sGameInfo: SGameInfo?) {
            launch(sGameInfo)
        }

        override fun onNg(errCode: Int, errMsg: String?) {
            launch(null)
        }

        private fun launch(sGameInfo: SGameInfo?) {
            val activity = activityRef.get() ?: return
            val intent = Intent(activity, SandBoxSplashActivity::class.java)
            intent.putExtra("game", sGameInfo)
            intent.putExtra("name", appName)
            intent.putExtra("content", packageName)
            // The defaults match those initData2 uses when an extra is absent.
            intent.putExtra("number", delayTime ?: 2000)
            intent.putExtra("plugin_USER_ID", userId)
            intent.putExtra("s_version_code", versionCode ?: 0)
            activity.startActivity(intent)
        }
    }
}
