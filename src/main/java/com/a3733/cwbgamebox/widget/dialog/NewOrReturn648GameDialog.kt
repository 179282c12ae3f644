/*
 * Shows a centred, full-width dialog that presents a coupon together with one game, and starts
 * that game's download as soon as the dialog is built. The init block inflates the views, fills
 * them from the coupon and the game, and then wires throttled clicks. When a game is given, a
 * posted startDownload hooks the DownloadButton's progress and speed callbacks and then clicks the
 * button. Those callbacks and the game-area click share the downloading flag, which decides
 * whether the status line shows the download speed, a paused state or completion.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.bean.TakeSign7648CouponData
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogNewOrReturn648GameBinding
import com.a3733.gamebox.download.DownloadButton
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class NewOrReturn648GameDialog(mActivity: Activity, beanGame: BeanGame?, couponBean: TakeSign7648CouponData.Data.CouponBean?) : Dialog(mActivity, R.style.DialogStyleCenter) {
    lateinit var binding: DialogNewOrReturn648GameBinding
    /**
     * These fields must stay above the init block, because Kotlin runs property initializers and
     * init blocks in source order; below it, initView would read them before they are set.
     */
    val mActivity: Activity = mActivity
    val beanGame: BeanGame? = beanGame
    val couponBean: TakeSign7648CouponData.Data.CouponBean? = couponBean
    init {
        // initView must run first because it assigns the lateinit binding that initClicks reads.
        initView()
        initClicks()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun initClicks() {
        RxView.clicks(binding.clGameLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onDownloadClick(it)
            }
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCloseClick(it)
            }
        RxView.clicks(binding.tvTake)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onTakeClick(it)
            }
    }

    private fun onTakeClick(it: Any?) {
        dismiss()
    }

    private fun onDownloadClick(it: Any?) {
        // Forwards the tap to the download button. If a download was running, the status line
        // switches to the grey paused label at once instead of waiting for a callback.
        binding.mDownloadButton.performClick()
        if (downloading) {
            downloading = false
            binding.tvDownProText.text = "已暂停"
            binding.tvDownProText.setTextColor(mActivity.resources.getColor(R.color.color_97))
        }
    }

    private fun onCloseClick(it: Any?) {
        dismiss()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_new_or_return_648_game, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false) // 设置点击外部是否消失

        val window = window
        val wl = window?.attributes
        wl?.gravity = Gravity.CENTER
        // Full screen width in pixels; the height wraps its content.
        wl?.width = context.resources.displayMetrics.widthPixels
        wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = wl
        // Empty or null coupon values leave whatever text the layout holds.
        if (!TextUtils.isEmpty(couponBean?.money)) {
            binding.tvMoney.text = couponBean?.money
        }
        if (!TextUtils.isEmpty(couponBean?.reach_money)) {
            binding.tvReachMoney.text = "满" + couponBean?.reach_money + "可用"
        }
        binding.couponName.text = couponBean?.txt
        // A null coupon or expire_time leaves only the prefix; otherwise the value is converted to
        // a Long and formatted with dotDatePattern.
        binding.tvTime.text = "有效期至" + (couponBean?.expire_time?.let {
            TimeUtils.formatTimestamp(
                it.toLong(),
                TimeUtils.dotDatePattern
            )
        } ?: "")
        val icon = beanGame?.titlepic
        if (icon != null) {
            GlideUtils.loadRounded(
                mActivity,
                icon,
                binding.ivGameIcon,
                8.0f,
                R.drawable.shape_place_holder10
            )
        }
        beanGame?.let {
            // post defers startDownload to the button's message queue, so it runs after
            // construction has finished. Without a game, no download starts and the status line is
            // never updated.
            binding.mDownloadButton.post(Runnable { startDownload() })
        }
    }

    private fun startDownload() {
        binding.mDownloadButton.setOnNewProgressListener(object :
            DownloadButton.OnNewProgressListener {
            override fun onSpeedChanged(s: String?) {
                // Both callbacks switch to the main thread with runOnUiThread before touching
                // views.
                mActivity.runOnUiThread { updateSpeedText(s) }
            }

            override fun onProgress(i: Int) {
                mActivity.runOnUiThread { updateProgress(i) }
            }
        })
        beanGame?.setIs648(false)
        binding.mDownloadButton.init(mActivity, beanGame);
        // Clicks the button on the user's behalf, so the download starts without a tap.
        binding.mDownloadButton.performClick()
    }

    private fun updateSpeedText(s: String?) {
        binding.tvDownProText.text =
            (Html.fromHtml("<font color=#21B98A>下载中 </font>(" + s + ")"))
        binding.tvDownProText.setTextColor(mActivity.resources.getColor(R.color.text_333))
        // A speed report that arrives after a pause would otherwise bring back the downloading
        // text, so the paused label overrides it.
        if (!downloading) {
            binding.tvDownProText.text = "已暂停"
            binding.tvDownProText.setTextColor(mActivity.resources.getColor(R.color.color_97))
        }
    }

    private fun updateProgress(i: Int) {
        // Progress below 100 marks the download as running. At 100 or more, the code shows the
        // finished label, hides both pie views and clears the flag.
        downloading = if (i < 100) {
            true
        } else {
            binding.tvDownProText.text = "已完成"
            binding.tvDownProText.setTextColor(mActivity.resources.getColor(R.color.text_333))
            binding.piePrgOutImage.visibility = View.GONE
            binding.mPieProgressBar.visibility = View.GONE
            false
        }
        binding.progressBar.progress = i
        // The pie shows what remains; for example, progress 30 puts the bar at 30 and the pie at
        // 70.
        binding.mPieProgressBar.progress = 100 - i
    }

    /**
     * Shared by onDownloadClick, updateSpeedText and updateProgress; only updateProgress sets it
     * to true.
     */
    private var downloading = false // 是否在下载中
}
