/*
 * Chooses between two ad SDK wrappers, TTAdManagerHolder (CSJ) and GdtAdManager (YLH), and loads
 * native express and reward ads through whichever one is picked. init and fetchAdConfig copy
 * server ad configs into the static fields of those wrappers through applyAdConfigs, and init also
 * starts both SDKs. Each load call asks selectPlatform for a platform, which alternates between
 * the two when both are ready. The load then forwards the wrapper's callbacks to a LoadAdListener.
 * The last loaded native ads are kept so destroyAds can release them.
 */
package com.a3733.gamebox.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.a3733.gamebox.ads.csj.TTAdManagerHolder
import com.a3733.gamebox.ads.gdt.GdtAdManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra.AdConfigBean
import com.a3733.gamebox.magic.SharedPreferMagic
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import java.util.Random

class AdsMagic {
    companion object {
        private var instance: AdsMagic? = null

        /**
         * Creates the shared instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): AdsMagic {
            if (instance == null) {
                instance = AdsMagic()
            }
            return instance!!
        }
    }

    /**
     * onSuccess means a native ad loaded or a reward was verified. onError is forwarded only when
     * a native ad fails, and onClose when the ad is closed.
     */
    interface LoadAdListener {
        fun onSuccess()

        fun onError()

        fun onClose()
    }

    /**
     * Holds the latest loaded native ads. Each new load replaces the reference, so destroyAds
     * reaches only the most recent ad per platform.
     */
    private var mCsjAd: TTNativeExpressAd? = null
    private var mYlhAd: NativeExpressADView? = null
    /**
     * Set once init has run with a non-null context, after which later init calls return at once.
     */
    var mConfiged = false

    /**
     * Rotation counter for selectPlatform: 0 means no pick has been made yet, and after that its
     * parity picks the platform.
     */
    var mPlatformTurn = 0

    /**
     * 只需调用一次即可
     */
    fun init(context: Context?, list: List<AdConfigBean>? = null, overlay: Boolean = false) {
        if (mConfiged) {
            return
        }
        // A null context leaves mConfiged false, so a later call that has a context can still
        // configure.
        if (context != null) {
            // Configs are written into the wrapper fields before either SDK init call runs.
            applyAdConfigs(list, overlay)
            mConfiged = true
            TTAdManagerHolder.initSdkIfConfigured(context.applicationContext)
            GdtAdManager.initSdk(context.applicationContext)
        }
    }

    fun selectPlatform(
        csjId: String?,
        ylhId: String?,
        getPlatform: ((platform: Platform?) -> Unit)?,
    ) : Boolean {
        // A platform counts as usable only if its SDK reports it is initialized and the id passed
        // for it is non-empty.
        val isCsjNormal = (TTAdManagerHolder.sdkInitialized
                && !csjId.isNullOrEmpty())
        val isYlhNormal = (GdtAdManager.initialized
                && !ylhId.isNullOrEmpty())
        var platform: Platform? = null
        if (isCsjNormal && isYlhNormal) { // 当前平台都有可用广告时
            // Example: if the random pick gives 1, CSJ is chosen; the following calls give 2
            // (YLH), 3 (CSJ) and so on, alternating.
            if (mPlatformTurn == 0) { // 第1次，就随机选一个
                mPlatformTurn = Random().nextInt(2) + 1
            } else {
                mPlatformTurn++
            }
            platform = if (mPlatformTurn % 2 == 0) Platform.YLH else Platform.CSJ
        } else if (!isCsjNormal) { // 当前平台只有更新GDT平台时
            if (isYlhNormal){
                platform = Platform.YLH
            }
        } else { // 当前平台只有更新CSJ平台时
            platform = Platform.CSJ
        }
        // The callback runs synchronously before the method returns. The return value only says a
        // platform was usable, not that an ad will load.
        getPlatform?.invoke(platform)
        return isCsjNormal || isYlhNormal
    }

    /**
     * scale: 高宽比，没有可以传 0
     */
    fun loadNativeExpressAd(
        activity: Activity?,
        scale: Float, view: FrameLayout?, listener: LoadAdListener?,
    ) : Boolean{
        // Without a container nothing is chosen and false is returned. Otherwise the result is
        // selectPlatform's availability, which is known before any ad loads.
        if (view == null) {
            return false
        }
        return selectPlatform(
            TTAdManagerHolder.appChannel, GdtAdManager.bannerPosId,
            { platform: Platform? ->
                if (platform == null) {
                    return@selectPlatform
                }
                // view.post defers the load to the view's message queue, so the width is read then
                // rather than at call time.
                view.post(Runnable {
                    if (platform == Platform.CSJ) {
                        var height = 0
                        // Height is scale * width before SizeUtils.px2dp, and scale 0 passes height 0.
                        // Example: scale 0.5 and width 1080 give height g(540) and width g(1080).
                        if (scale != 0f) {
                            height = SizeUtils.px2dp(scale * view.getWidth())
                        }
                        TTAdManagerHolder.loadExpressAd(
                            activity,
                            TTAdManagerHolder.appChannel,
                            SizeUtils.px2dp(view.getWidth().toFloat()),
                            height,
                            view,
                            object : TTAdManagerHolder.OnGetADListener {
                                override fun onAdFailed() {
                                    listener?.onError()
                                }

                                override fun onAdLoaded(ad: TTNativeExpressAd) {
                                    listener?.onSuccess()
                                    mCsjAd = ad
                                }

                                override fun onFullScreenAdLoaded(ad: TTFullScreenVideoAd) {
                                }

                                override fun onAdClose() {
                                    listener?.onClose()
                                }
                            })
                    } else if (platform == Platform.YLH) {
                        // The YLH path passes MATCH_PARENT and WRAP_CONTENT instead of a computed
                        // size, so scale applies only to CSJ.
                        GdtAdManager.loadNativeExpressAd(
                            activity, GdtAdManager.bannerPosId,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            view,
                            object : GdtAdManager.OnGetGdtADListener {
                                override fun onAdFailed() {
                                    listener?.onError()
                                }

                                override fun onAdLoaded(adView: NativeExpressADView) {
                                    listener?.onSuccess()
                                    mYlhAd = adView
                                }

                                override fun onAdClose() {
                                    listener?.onClose()
                                }
                            })
                    }
                })
            }
        )
    }

    fun loadNativeExpressAdNoScale(
        activity: Activity?,
        view: FrameLayout?, listener: LoadAdListener?,
    ) : Boolean{
        return loadNativeExpressAd(activity, 0f, view, listener)
    }

    fun loadRewardAd(
        activity: Activity?,
        rewardAmount: String?, listener: LoadAdListener?,
    ) : Boolean {
        // This is filled only when loadRewardVideoAd returns; while it is still null, onAdLoaded
        // takes the else branch.
        var rewardADCallback: RewardVideoAD? = null
        return selectPlatform(
            TTAdManagerHolder.appIconUrl, GdtAdManager.splashPosId,
            { platform ->
                if (platform == null) {
                    return@selectPlatform
                }

                Log.e(
                    "AdsMagic",
                    "loadRewardAD  " + platform.name + "   " + TTAdManagerHolder.appIconUrl + "  " + GdtAdManager.splashPosId
                )

                // For reward ads the CSJ path calls onSuccess only when the reward is verified,
                // and onAdError forwards nothing.
                if (platform == Platform.CSJ) {
                    TTAdManagerHolder.loadRewardAdWithName(
                        activity, TTAdManagerHolder.appIconUrl, rewardAmount,
                        object : TTAdManagerHolder.OnAwardADListener() {
                            override fun onAdClosed() {
                                listener?.onClose()
                            }

                            override fun onAdError() {
                            }

                            override fun onRewardVerified(isReward: Boolean) {
                                if (isReward) {
                                    listener?.onSuccess()
                                }
                            }
                        })
                } else if (platform == Platform.YLH) {
                    rewardADCallback = GdtAdManager.loadRewardVideoAd(
                        activity, GdtAdManager.splashPosId,
                        object : GdtAdManager.OnAwardADListener() {
                            override fun onAdLoaded() {
                                // The ad is shown only if it exists, has not been shown yet and is
                                // still valid. Otherwise onReward2(false) runs, which reports
                                // nothing to the listener.
                                if (rewardADCallback != null && !rewardADCallback!!.hasShown() && rewardADCallback!!.isValid) {
                                    rewardADCallback!!.showAD()
                                } else {
                                    onReward2(false)
                                }
                            }

                            override fun onAdClosed() {
                                listener?.onClose()
                            }

                            override fun onReward2(isReward: Boolean) {
                                if (isReward) {
                                    listener?.onSuccess()
                                }
                            }
                        })
                }
            }
        )
    }

    /**
     * Calls destroy on whichever stored ads exist, but the references are not cleared.
     */
    fun destroyAds() {
        if (mCsjAd != null) {
            mCsjAd!!.destroy()
        }
        if (mYlhAd != null) {
            mYlhAd!!.destroy()
        }
    }

    fun fetchAdConfig(activity: Activity?) {
        // Requests the ad config list. onOk applies it with overlay, while onNg does nothing, so
        // the current fields and stored configs stay as they are.
        HttpApi.getInstance().getIndexAd(activity, object : ResponseListener<JBeanIndexAdConfigExtra?>() {
            override fun onOk(bean: JBeanIndexAdConfigExtra?) {
                var list: List<AdConfigBean>? = null
                if (bean != null && bean.getData() != null) {
                    list = bean.getData().getList()
                }
                // Updates the wrapper fields only; neither SDK init method is called here.
                applyAdConfigs(list, true)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
            }

            override fun isShowErrToast(): Boolean {
                return false
            }
        })
    }

    /**
     * Fills the static id fields of both wrappers from a config list, falling back to the stored
     * list when the given one is null or empty.
     */
    private fun applyAdConfigs(list: List<AdConfigBean>?, overlay: Boolean) {
        var list = list
        // With overlay, the given list is stored before the fallback read below, even when it is
        // null or empty.
        if (overlay) {
            SharedPreferMagic.getInstance().setAdConfigs(list)
        }
        if (list == null || list.size <= 0) {
            list = SharedPreferMagic.getInstance().adConfigs
        }
        if (list != null) {
            // Type picks the wrapper and state picks the field, and any other type or state is
            // skipped. Each bean of a type overwrites appId, so the last one wins, as does the
            // last bean for a repeated state.
            for (bean in list) {
                if (bean.getType() == 1) { // 穿山甲
                    TTAdManagerHolder.appId = bean.getAppId()
                    when (bean.getState()) {
                        1 -> TTAdManagerHolder.appKey = bean.getPositionId()
                        2 -> TTAdManagerHolder.appSecret = bean.getPositionId()
                        3 -> TTAdManagerHolder.appChannel = bean.getPositionId()
                        4 -> TTAdManagerHolder.appVersion = bean.getPositionId()
                        5 -> TTAdManagerHolder.appIconUrl = bean.getPositionId()
                    }
                } else if (bean.getType() == 2) { // 广点通
                    GdtAdManager.appId = bean.getAppId()
                    when (bean.getState()) {
                        1 -> GdtAdManager.rewardPosId = bean.getPositionId()
                        2 -> GdtAdManager.interstitialPosId = bean.getPositionId()
                        3 -> GdtAdManager.bannerPosId = bean.getPositionId()
                        4 -> GdtAdManager.nativePosId = bean.getPositionId()
                        5 -> GdtAdManager.splashPosId = bean.getPositionId()
                    }
                }
            }
        }
    }


    /**
     * These are the values selectPlatform returns: CSJ is served through TTAdManagerHolder and YLH
     * through GdtAdManager.
     */
    enum class Platform {
        CSJ, YLH
    }
}
