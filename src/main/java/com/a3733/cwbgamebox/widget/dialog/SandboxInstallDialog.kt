/*
 * Drives a game download and install into the sandbox space through an embedded sandbox button,
 * shown as a bottom dialog that cannot be cancelled and contains a progress bar and a native ad.
 * setDownloadGame wires the button's listeners. It then either triggers install at once for a
 * finished download or starts the download. State changes from the button go to
 * onDownloadStateChanged, which closes on error, restarts on pause and resets waiting entries.
 * show loads one ad, choosing between two networks, and dismiss detaches the button listeners and
 * destroys any ad views that were loaded.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.ads.csj.TTAdManagerHolder
import com.a3733.gamebox.ads.gdt.GdtAdManager
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogSandboxInstallBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.SimulatorMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.ui.manage.DownloadFragment
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.zhekouo.yyx.R
import java.util.Random

/**
 * 自动安装中弹窗
 */
class SandboxInstallDialog(val activity: Activity) :
    Dialog(activity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogSandboxInstallBinding

    /**
     * Set only by the ad load callbacks and kept so that dismiss can destroy them.
     */
    private var gdtAdView: NativeExpressADView? = null
    private var ttNativeAd: TTNativeExpressAd? = null

    init {
        initView()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_sandbox_install,
            null,
            false
        )
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes = params

        // Closing here also runs dismiss, which detaches the state and progress listeners.
        binding.tvBackstage?.setOnClickListener {
            onBackstageClick(it)
        }

    }

    private fun onBackstageClick(it: View) {
        ToastUtils.show(context, "游戏正安装至辅助空间，请稍等~")
        dismiss()
    }


    /**
     * The ad is requested after super.show, so each showing loads a new ad into the container.
     */
    override fun show() {
        super.show()
        loadAds()

    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the external listener stops onDownloadStateChanged from receiving later states
        // once the dialog is gone.
        binding.sandboxBtn.setExternalListener(null)
        binding.sandboxBtn.downloadButton?.setOnNewProgressListener(null)
        ttNativeAd?.destroy()
        gdtAdView?.destroy()
    }

    /**
     * When both networks are usable, the shared DownloadFragment.adTimes counter picks one: while
     * it is 0 it is reseeded randomly to 0 or 1, otherwise it is incremented; even means Gdt and
     * odd means Tt. Example: seed 1 gives Tt, then 2 gives Gdt, then 3 gives Tt, and a seed of 0
     * gives Gdt and is reseeded on the next call.
     */
    private fun loadAds() {
        val ttInitialized = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(
            TTAdManagerHolder.appChannel
        )
        val gdtInitialized = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.bannerPosId)
        if (ttInitialized && gdtInitialized) {
            if (DownloadFragment.adTimes == 0) {
                DownloadFragment.adTimes = Random().nextInt(2)
            } else {
                DownloadFragment.adTimes++
            }
            if (DownloadFragment.adTimes % 2 == 0) {
                loadGdtAd(true)
            } else {
                loadTtAd(true)
            }
        } else if (ttInitialized) {
            loadTtAd(false)
        } else if (gdtInitialized) {
            loadGdtAd(false)
        }
    }

    fun loadTtAd(showGdtAdUsable: Boolean) {
        val width = 600
        val height = 0
        TTAdManagerHolder.loadExpressAd(
            activity,
            TTAdManagerHolder.appChannel,
            width,
            height,
            binding.expressAdContainer,
            object : TTAdManagerHolder.OnGetADListener {
                override fun onAdLoaded(expressADData: TTNativeExpressAd) {
                    ttNativeAd = expressADData
                }

                override fun onFullScreenAdLoaded(fullScreenAdData: TTFullScreenVideoAd) {}
                override fun onAdFailed() {
                    // The fallback is loaded with false, so if it also fails the two loaders
                    // cannot keep calling each other.
                    if (showGdtAdUsable) {
                        loadGdtAd(false)
                    }
                }

                override fun onAdClose() {}
            })
    }

    fun loadGdtAd(showTtAdUsable: Boolean) {
        GdtAdManager.loadFeedAd(activity, GdtAdManager.bannerPosId, binding.expressAdContainer,
            object : GdtAdManager.OnGetGdtADListener {
                override fun onAdLoaded(adView: NativeExpressADView) {
                    gdtAdView = adView
                }

                override fun onAdFailed() {
                    if (showTtAdUsable) {
                        loadTtAd(false)
                    }
                }

                override fun onAdClose() {}
            })
    }

    fun setAppName(name: String?) {
        binding.progress.visibility = View.GONE
        binding.tvMsg.text =
            if (name.isNullOrEmpty()) "安装中..." else String.format("正在为您安装【%s】至辅助空间", name)

    }

    fun setDownloadGame(game: BeanGame) {
        binding.sandboxBtn.isInstallToSandboxIgnoreLocal = true // 自动传true
        binding.sandboxBtn.onClickDownloadListener =
            object : DownloadButton.OnClickDownloadListener() {
                override fun onDownloadFailed(interceptReason: Int) {
                    dismiss()
                }
            }
        binding.sandboxBtn.init(game)
        binding.sandboxBtn.setExternalListener { info ->
            onDownloadStateChanged(game, info)
        }

        val downloadInfo = binding.sandboxBtn.downloadButton?.downloadInfo

        // The result for user 0 decides both whether a finished download is installed at once and
        // whether the message says update or install.
        val gameIsExist = SandboxMagic.isInstalledAsUser(game.packageName, 0)
        // For a finished download whose game is not yet installed, the click starts the install at
        // once, and the message and progress bar are left as they were.
        if (downloadInfo?.state == DownloadInfo.FINISH && !gameIsExist) {
            binding.sandboxBtn.tvSandboxButton.performClick()
            return
        }

        val installMsg = if (gameIsExist) "更新" else "安装"

        binding.tvMsg.text =
            if (game.title.isNullOrEmpty()) "${installMsg}中..." else String.format("正在为您下载并${installMsg}【%s】至辅助空间", game.title)

        binding.progress.progress = 0
        binding.progress.visibility = View.VISIBLE
        binding.sandboxBtn.downloadButton?.setOnNewProgressListener(
            object : DownloadButton.OnNewProgressListener {
                override fun onSpeedChanged(speed: String?) {

                }

                override fun onProgress(progress: Int) {
                    binding.progress.progress = progress
                }
            })

        // Only a download that is not already running is started; a running one keeps reporting
        // progress to the bar through the listener above.
        if (downloadInfo?.state != DownloadInfo.DOWNLOADING) {
            download(game.id)
        }
    }

    /**
     * pausePendingDownloads is called with the game id before the simulated button click, and
     * resumePendingDownloads is posted on the button's view to run 500 ms later.
     */
    fun download(gameId: String?) {
        SimulatorMagic.pausePendingDownloads(gameId)
        binding.sandboxBtn.tvSandboxButton.performClick()
        binding.sandboxBtn.postDelayed({
            SimulatorMagic.resumePendingDownloads(gameId)
        }, 500)
    }

    private fun onDownloadStateChanged(game: BeanGame, info: DownloadInfo?) {
        when (info?.state) {
            DownloadInfo.ERROR -> {
                dismiss()
            }

            // While the dialog is visible, a pause issues the download again, so the download
            // keeps going until the dialog closes.
            DownloadInfo.PAUSE -> {
                if (isShowing) {
                    download(game?.id)
                }
            }

            // A waiting entry is reset to NONE and saved through DownloadMagic.
            DownloadInfo.WAITING -> {
                info.state = DownloadInfo.NONE
                DownloadMagic.getInstance().updateDownloadInfo(info)
            }
        }
    }


}
