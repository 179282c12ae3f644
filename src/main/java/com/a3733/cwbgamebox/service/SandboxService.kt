package com.a3733.cwbgamebox.service

import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import cn.melsavio.libraries.util.GsonUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.gameLibrary.SandboxScreenRecordActivity
import com.a3733.cwbgamebox.ui.mine.MyVideoActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.utils.screenRecord.ScreenRecordManager
import com.a3733.cwbgamebox.widget.floating.ScreenRecordFloating
import com.a3733.gamebox.ISandboxAidl
import com.a3733.gamebox.api.ApiDomain
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanSandboxFeedback
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.SandboxAppInfo
import com.a3733.gamebox.bean.vt.BoxData
import com.a3733.gamebox.magic.ChannelMagic
import com.a3733.gamebox.magic.DeviceEncodeMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.TrackingMagic
import com.a3733.gamebox.magic.UserMagic
import com.blankj.utilcode.util.ActivityUtils
import com.qq.e.R

class SandboxService : Service() {

    private val aidlService: ISandboxAidl.Stub = object : ISandboxAidl.Stub() {

        override fun getSandboxAppInfo(packageName: String?): SandboxAppInfo {
            return SandboxAppInfo(
                com.blankj.utilcode.util.GsonUtils.toJson(SandboxMagic.getGameConfig(packageName)),
                SharedPreferMagic.getInstance()
                    .getString("FLOATING_QUESTIONS", "")
            )
        }

        override fun startMyVideoAct() {
            MyVideoActivity.startClearTask(this@SandboxService)
        }

        fun dismissFloat() {
            ScreenRecordFloating.getInstance().close()
        }

        override fun closeScreenRecordFloat() {
            Handler(Looper.getMainLooper()).post { dismissFloat() }
        }

        override fun showScreenRecordFloat() {
            SandboxScreenRecordActivity.start(this@SandboxService, "screen_record_show")
        }

        override fun isScreenRecordFloatShowing(): Boolean {
            return ScreenRecordFloating.getInstance().isFloatShowing
        }

        override fun setRecordConfig(
            orientation: Int,
            screenRecordWidth: Int,
            screenRecordHeight: Int,
            quality: Int,
            customBitRate: Int
        ) {
            ScreenRecordManager.getInstance().configure(
                orientation != Configuration.ORIENTATION_PORTRAIT,
                screenRecordWidth, screenRecordHeight, quality, customBitRate
            )
        }

        override fun getScreenRecordCurrentQualityType(): Int {
            return ScreenRecordManager.getInstance().getQuality()
        }

        override fun isOpenNewSpeed(): Boolean {
            return SharedPreferMagic.getInstance().isOpenNewSpeed()
        }

        override fun feedback(feedbackJson: String?) {
            try {
                if (feedbackJson == null || feedbackJson.isEmpty()) return
                val bean = GsonUtils.getGson()
                    .fromJson(
                        feedbackJson,
                        BeanSandboxFeedback::class.java
                    )
                val apiFeedback = HttpApi.getInstance()
                apiFeedback.submitFeedback(
                    ActivityUtils.getTopActivity(), bean?.type, bean?.content, bean?.contactWay,
                    bean?.appName,
                    object : ResponseListener<JBeanBase>() {
                        override fun onNg(errCode: Int, errMsg: String?) {
                            ToastUtils.show(this@SandboxService, errMsg)
                        }

                        override fun onOk(bean: JBeanBase?) {
                            ToastUtils.show(this@SandboxService, "提交成功")
                        }
                    })
            } catch (t: Throwable) {
                t.printStackTrace()
                ToastUtils.show(this@SandboxService, "提交出错了")
            }
        }

        override fun getHostConfig(): BoxData? {
            val ctx = this@SandboxService
            return try {
                val data = BoxData()
                val channel = ChannelMagic.getInstance()
                data.rawChannel = channel.resolveChannel(ctx.applicationContext)
                data.channel = channel.getChannel()
                val prefer = SharedPreferMagic.getInstance()
                data.uuid = prefer.getUuid()
                data.uuid_b = prefer.getOrCreateUuidB()
                val encode = DeviceEncodeMagic.getInstance()
                data.serial = encode.getEncodedSerial()
                data.imei = encode.getEncodedImei()
                data.android_id = encode.getEncodedAndroidId()
                data.oaid = encode.getEncodedOaid()
                data.device_id = encode.getEncodedTrackingId()
                data.medium_device_id = prefer.getMediumDeviceId()
                data.is_kefu = prefer.getDebugIsKefu()
                data.personal_recd_open = prefer.isCustomRecommend()
                val userMagic = UserMagic.getInstance()
                data.token = userMagic.getToken()
                data.isUseVpn = prefer.isBlankKeyDisabled()
                data.reYunDeviceId = TrackingMagic.getInstance().getDeviceId()
                data.is_beta = false
                data.company = "examplecorp"
                data.protocolKeyId = "YOUR_PROTOCOL_KEY_ID"
                data.userId = userMagic.getUserId()
                data.isWebApp = prefer.isWebAppIs()
                data.isTestA = ApiDomain.getInstance().isTestModeAlpha()
                data.isTestC = ApiDomain.getInstance().isTestModeCanary()
                data.isOfficial = userMagic.isOfficial()
                data.webAppBaseUrl = ApiDomain.getInstance().getGameUrl()
                data.DOMAIN_PLAN_A = "plan-a.example"
                data.testMode = prefer.getTestMode()
                data.apiSLD = "exampleapi"
                data.IS_SHADOW = true
                data.hostPkg = ctx.packageName
                data.hostAppName = ctx.resources.getString(R.string.app_name)
                return data
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return aidlService
    }
}
