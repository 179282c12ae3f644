/*
 * Exposes the host app's user session, encoded device identifiers, API domains, channel and stored
 * preferences to a bound client through one ICloudserverAPI binder. Each getter reads the relevant
 * singleton when it is called, so the client sees current values rather than a snapshot taken at
 * bind time. While the service is alive, every UserEvent posted on RxBus triggers a login check,
 * and a logged-out user is reported to the single error listener the client registered. Logout
 * requests are handed to the main thread before they run.
 */
package com.a3733.gamebox.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.cwbgamebox.utils.PhoneUtils
import com.a3733.gamebox.ICloudMsgListener
import com.a3733.gamebox.ICloudserverAPI
import com.a3733.gamebox.IResponseErrorListener
import com.a3733.gamebox.R
import com.a3733.gamebox.api.ApiDomain
import com.a3733.gamebox.app.App
import com.a3733.gamebox.magic.ChannelMagic
import com.a3733.gamebox.magic.CloudPluginMagic
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.DeviceEncodeMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import io.reactivex.disposables.Disposable

class CloudService: Service() {

    /**
     * Only one listener is kept: each setTokenErrorListener call replaces the previous one, and
     * passing null stops token error reports.
     */
    var responseErrorListener: IResponseErrorListener? = null

    /**
     * Binder calls can arrive on threads other than the main one, so logout is posted through this
     * handler onto the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in onCreate and disposed in onDestroy. Reading it before onCreate runs throws,
     * because it is lateinit.
     */
    lateinit var subscribe: Disposable

    override fun onBind(intent: Intent?): IBinder? {
        // Every bind gets the same binder instance, so all clients share its state, such as the
        // registered error listener.
        return apiBinder
    }

    override fun onCreate() {
        super.onCreate()
        // The handler fires on every UserEvent, not only on logout, and rechecks the login state
        // each time. A listener that is still null at that moment misses the event.
        subscribe = RxBus.getDefault()
            .toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe {
                // 判断是否退出登录
                if (!UserMagic.getInstance().isLoggedIn()) {
                    // The call goes to the client's listener on whatever thread RxBus delivers the
                    // event.
                    responseErrorListener?.onTokenError()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
    }

    /**
     * None of these methods cache anything. Values such as the token, login state and base URLs
     * are read again on every call.
     */
    private val apiBinder = object : ICloudserverAPI.Stub() {
        override fun getI(): String {
            return DeviceEncodeMagic.getInstance().getEncodedOaid()
        }

        override fun getD(): String {
            return DeviceEncodeMagic.getInstance().getEncodedAndroidId()
        }

        override fun getR(): String {
            return DeviceEncodeMagic.getInstance().getEncodedSerial()
        }

        override fun getE(): String {
            return DeviceEncodeMagic.getInstance().getEncodedImei()
        }

        override fun getV(): String {
            return DeviceEncodeMagic.getInstance().getEncodedTrackingId()
        }

        override fun getToken(): String{
            return UserMagic.getInstance().getToken()
        }

        override fun isLoggedIn(): Boolean {
            return UserMagic.getInstance().isLoggedIn
        }

        override fun getApiBaseUrl(): String {
            return ApiDomain.getInstance().getApiUrl()
        }

        override fun getWebAppBaseUrl(): String {
            return ApiDomain.getInstance().getGameUrl()
        }

        override fun getImageBaseUrl(): String {
            return ApiDomain.getInstance().getImageUrl()
        }

        override fun getSdkBaseUrl(): String {
            return ApiDomain.getInstance().getUserUrl()
        }

        override fun isTestA(): Boolean {
            return ApiDomain.getInstance().isTestModeAlpha()
        }

        override fun isTestC(): Boolean {
            return ApiDomain.getInstance().isTestModeCanary()
        }

        override fun from(): String {
            return "6"
        }

        override fun getMainPkg(): String {
            return App.getInstance().packageName
        }

        override fun getSimOperatorName(): String {
            // PhoneUtils.phoneNumber holds the SIM operator name; an unknown one comes back as "".
            return PhoneUtils.phoneNumber ?: ""
        }

        override fun getExtras(extraType: String?): String? {
            return null
        }

        override fun getUserId(): String {
            return UserMagic.getInstance().getUserId()
        }

        override fun isOfficial(): Boolean {
            return UserMagic.getInstance().isOfficial
        }

        override fun getChannel(): String {
            return ChannelMagic.getInstance().getChannel()
        }

        override fun getRawChannel(): String {
            return ChannelMagic.getInstance().resolveChannel(App.getInstance())
        }

        override fun setTokenErrorListener(responseErrorListener: IResponseErrorListener?) {
            // The qualifier is needed because the parameter has the same name as the property.
            // Without it, the assignment would target the read-only parameter and not compile.
            this@CloudService.responseErrorListener = responseErrorListener
        }

        override fun logout() {
            // This returns at once. The client is not told when the logout finishes or whether it
            // succeeded.
            mainHandler.post {
                runLogout()
            }
        }

        private fun runLogout() {
            // UserMagic.logout takes a completion callback, and onLogoutComplete runs when that
            // callback fires.
            UserMagic.getInstance().logout {
                onLogoutComplete()
            }
        }

        private fun onLogoutComplete() {

        }

        override fun miuiDownloadTip(): String {
            return ConfigsMagic.getInstance().getMiuiDownloadTip()
        }

        override fun getAppName(): String {
            return App.getInstance().resources.getString(R.string.app_name)
        }

        override fun getMainVersionCode(): Int {
            // The version code comes from ApkUtils' cached lookup for the host application.
            return ApkUtils.getCachedVersionCode(App.getInstance())
        }

        override fun setCloudMsgListener(cloudMsgListener: ICloudMsgListener?) {
            // The listener is stored on CloudPluginMagic rather than in this service, so other
            // host code that reads that field reaches the client's listener directly.
            CloudPluginMagic.cloudMsgListener = cloudMsgListener
        }

        override fun setGameId(gameId: String?) {
            // A null game id is stored as given, replacing any previously set id.
            CloudPluginMagic.currentGameId = gameId
        }

        override fun getCloudType(): Int {
            // The cloud type is read from shared preferences on each call.
            return SharedPreferMagic.getInstance().getCloudType()
        }

        override fun isCustomRecdOpen(): Boolean {
            return SharedPreferMagic.getInstance().isCustomRecommend()
        }

        override fun getMediumDeviceId(): String {
            return SharedPreferMagic.getInstance().getMediumDeviceId()
        }

        override fun getUUID(): String {
            return SharedPreferMagic.getInstance().getUuid()
        }

        override fun getUUID_B(): String {
            // This calls getOrCreateUuidB, while getUUID above calls the plain getUuid getter.
            return SharedPreferMagic.getInstance().getOrCreateUuidB()
        }

        override fun getDebugKefu(): String {
            return SharedPreferMagic.getInstance().getDebugIsKefu()
        }
    }
}
