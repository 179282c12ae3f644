/*
 * Shows a centered tip dialog whose text, button label and close icon depend on an integer type,
 * and whose confirm button can hand off to an embedded download button for a game. The init block
 * builds the view first, because the click streams subscribe to views of the lateinit binding. A
 * confirm tap may trigger the download button, then calls the caller's listener and dismisses,
 * while the close icon only dismisses.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogTake648TipBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class Take648TipDialog(val activity: Activity, val mGame: BeanGame?, val type: Int?, val msg: String?, val title: String?, private val btnBg: Int = R.drawable.shape_gradient_0fb089_5be06f_co29, private var listener: View.OnClickListener? = null) :
    Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogTake648TipBinding

    init {
        setupView()
        bindClickListeners()
    }


    @SuppressLint("CheckResult")
    fun bindClickListeners() {
        // throttleFirst passes only the first click in each 500 ms window, so a double tap can't
        // run the confirm path twice; the returned Disposable is dropped, hence the CheckResult
        // suppression.
        RxView.clicks(binding.tvBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onConfirmClick() }
        RxView.clicks(binding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onCloseClick() }
    }

    private fun onConfirmClick() {
        // Types 1 and 2 both forward to the download button, which setupView only initialised when
        // mGame was non-null; a false beforePerformClick skips the click. The listener and dismiss
        // below run for every type.
        if (mGame != null) {
            when (type) {
                1 -> {
                    if (binding.mDownloadButton.beforePerformClick()) {
                        binding.mDownloadButton.performClick()
                    }
                }

                2 -> {
                    if (binding.mDownloadButton.beforePerformClick()) {
                        binding.mDownloadButton.performClick()
                    }
                }
            }
        }
        listener?.onClick(binding.tvBtn)
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    fun setupView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_take648_tip, null, false)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // Leaves a 76dp margin in total, e.g. a 1080px screen at density 3 gives 1080 - 228 =
        // 852px.
        params?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        binding.tvBtn.setBackgroundResource(btnBg)

        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        when (type) {
            1 -> {
                // A null or empty msg falls back to the built-in text asking the user to download
                // the game and create a character.
                binding.tvContent.text = if (msg.isNullOrEmpty()) "抱歉，您当前尚未创建角色，请先下载游戏并创建角色~" else msg
                binding.tvBtn.text = "下载游戏"

                // 初始化下载按钮
                mGame?.apply {
                    binding.mDownloadButton.init(this@Take648TipDialog.activity, this)
                }
            }

            2 -> {
                binding.tvContent.text = if (msg.isNullOrEmpty()) "抱歉，您当前尚未创建角色，请先进入游戏创建角色~" else msg
                binding.tvBtn.text = "打开游戏"

                // 初始化下载按钮
                mGame?.apply {
                    binding.mDownloadButton.init(this@Take648TipDialog.activity, this)
                }
            }

            // Type 3 hides the close icon and returns early, so the reveal at the end never runs;
            // the else branch returns too, setting no content or button text and leaving the icon
            // as the layout has it.
            3 -> {
                binding.tvContent.text = msg
                binding.tvBtn.text = "知道了"
                binding.ivClose.visibility = View.GONE
                return
            }

            else -> {
                return
            }
        }

        binding.ivClose.visibility = View.VISIBLE
    }
}
