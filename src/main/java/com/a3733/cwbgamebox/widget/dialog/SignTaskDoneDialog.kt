/*
 * Shown after a sign-in task hands out a gift code for a game, and it picks one of two modes from
 * whether that game counts as installed. A game counts as installed when it has no download link
 * or its package is present. In that mode the button copies the exchange code. Otherwise the
 * dialog starts the game's download at once through the embedded download button, and its button
 * opens the game detail page. The init block must run initView before initListener, because the
 * listener code reads the lateinit binding that initView creates.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogSignTaskDoneBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SignTaskDoneDialog
(val activity: Activity, val mGame: BeanGame?, val code: String?, val isGameDetails: Boolean? = false) : Dialog(activity, R.style.DialogStyleCenter) {
    // Assigned in initView; touching it before that throws.
    lateinit var binding: DialogSignTaskDoneBinding
    // Set once in initView and read later by the button click handler, so both modes stay
    // consistent for the dialog's lifetime.
    private var installed = false

    init {
        initView()
        initListener()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.tvBtn)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Copies whatever the code view shows, which is the code passed in, or empty text
                // when code was null.
                if (installed) {
                    MixUtils.copyTextToClipboard(activity, binding.tvExchangeCode.text.toString())
                    ToastUtils.show(activity, "已复制到剪切板")
                } else {
                    // A null isGameDetails counts as false, so the detail page opens unless the
                    // caller is already on it.
                    if (isGameDetails != true) {
                        ToastUtils.show(activity, "已开始自动下载...")
                        GameDetailActivity.start(activity, mGame)
                    }
                }
                dismiss()
            }
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sign_task_done, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            // The width is the screen width minus 76dp, which leaves 38dp each side. For example,
            // 1080px minus 228px at 3x density gives 852px.
            params.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // A game without a download link counts as installed
        installed = if (TextUtils.isEmpty(mGame?.downA)) true else {
            PackageUtils.isPackageInstalled(activity, mGame?.packageName)
        }
        binding.tvToCheck?.text = if (installed) "在\"我的-我的礼包\"查看" else "已放到\"我的-我的礼包\"\n需登录游戏使用，已为您预下载游戏~"
        binding.tvBtn?.text = if (installed) "复制" else "我知道了"
        binding.tvTitle?.text = mGame?.title
        // The title is hidden both for a missing game and for a blank title.
        binding.tvTitle?.visibility = if (mGame == null || TextUtils.isEmpty(mGame.title)) View.GONE else View.VISIBLE
        binding.tvExchangeCode?.text = code
        // The automatic download runs only when the game is not installed, and only if
        // beforePerformClick allows the click.
        if (!installed) {
            binding.mDownloadButton.init(activity, mGame)
            if (binding.mDownloadButton.beforePerformClick()) {
                binding.mDownloadButton.performClick()
            }
        }
    }

    // Can only be called after construction, since it relies on the binding.
    fun setBtnBg(res: Int) {
        binding.tvBtn?.setBackgroundResource(res)
    }
}
