package com.a3733.gamebox.app

import android.content.Context
import cn.melsavio.libraries.BaseApplication
import cn.melsavio.libraries.HMConfig
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.R
import com.a3733.gamebox.api.ApiDomain
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.HttpApiEx
import com.a3733.gamebox.api.HttpApiMaJia
import com.a3733.gamebox.api.MaJiaUrl
import com.a3733.gamebox.magic.ChannelMagic
import com.a3733.gamebox.magic.GreenDaoMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.TimeTickMagic
import com.a3733.gamebox.magic.UmengMagic
import com.a3733.gamebox.sjw.MainSjwActivity
import com.a3733.gamebox.util.GlideImageLoader
import com.a3733.gamebox.util.IconSwitcherV2
import com.a3733.gamebox.util.QiYuServiceUtils
import com.a3733.gamebox.vest.IVestController
import com.a3733.gamebox.vest.VestControllerImpl
import com.a3733.gamebox.vest.zuhao.app.ZhVestController
import com.a3733.gamebox.vest.zuhao.magic.ZuHaoSharedPreferMagic
import com.a3733.gamebox.widget.NineView
import com.a3733.gamebox.widget.NineViewImageLoader
import com.a3733.gamebox.zyb.MainZybActivity
import com.qiyukf.unicorn.api.Unicorn

/**
 * The application. Before any screen runs it opens the stores (preferences, database), points the
 * HTTP client at the API domain and does the set-up that collects nothing. The SDKs that collect
 * data start in afterPrivacyResult, once the user has accepted the privacy terms.
 */
class App : BaseApplication() {

    /**
     * The alternate-brand shell's controller; the brand's home, login and privacy page come from it.
     * Nothing in the code picks a shell: this project's gamebox.vest setting (zuhao, sjw, zyb) picks
     * one; without it the default, whose home is MainTabActivity. SplashActivity opens the home under
     * flavour 2.
     */
    @JvmField
    var iVestController: IVestController = when (System.getProperty("gamebox.vest")) {
        "zuhao" -> ZhVestController()
        "sjw" -> object : VestControllerImpl() {
            override fun getHomeActivityClass(): Class<*> = MainSjwActivity::class.java
        }
        "zyb" -> object : VestControllerImpl() {
            override fun getHomeActivityClass(): Class<*> = MainZybActivity::class.java
        }
        else -> VestControllerImpl()
    }

    fun getIVestController(): IVestController = iVestController

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        // The sandbox engine hooks the process while the base context is attached.
        SandboxMagic.initFenteZa(base)
    }

    override fun onCreate() {
        super.onCreate()

        // The sandbox, push, download, mini-game and VPN processes run none of the app's own set-up.
        if (SandboxMagic.isAuxiliaryProcess(this, SandboxMagic.getCurrentProcessName(this))) {
            return
        }

        HMConfig.setAppName(getString(R.string.app_name))
        // The preferences come first: ApiDomain reads the stored domain and test mode when loaded.
        SharedPreferMagic.getInstance().init(this)
        // the shells' search history (2411, 24112, gift-code) and the rental shell's settings
        ZuHaoSharedPreferMagic.getInstance().init(this)
        ChannelMagic.getInstance().init(this)
        HttpApi.getInstance().init(this, ApiDomain.getInstance().apiUrl)
        // The image uploads' client (photos of the real-name form, the sale form's screenshots, avatars)
        HttpApiEx.getInstance().init(this, ApiDomain.getInstance().apiUrl)
        // the shells' news and circle client: its calls name their whole address (MaJiaUrl)
        HttpApiMaJia.getInstance().init(this, MaJiaUrl.ZybUrl.zybBaseUrl)
        GreenDaoMagic.getInstance()

        NineView.setImageLoader(NineViewImageLoader())
        IconSwitcherV2.getInstance().registerIconMonitor(this)
        TimeTickMagic.getInstance().registerTimeTickListener(this)

        // Only the compliant pre-initialisations here; the SDKs start after consent.
        UmengMagic.getInstance().preInit(this)
        Unicorn.config(this, Config.Qiyu.getAppKey(this), QiYuServiceUtils.createOptions(this), GlideImageLoader(this))
    }

    /**
     * Called once the user has accepted the privacy terms (SplashActivity, SdkEnterActivity).
     */
    fun afterPrivacyResult() {
        SensorsDataMagic.init(this)
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun get(): App = instance

        @JvmStatic
        fun getContext(): Context = instance
    }
}
