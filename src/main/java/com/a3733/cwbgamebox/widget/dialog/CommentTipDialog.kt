/*
 * Shows a centered tip that blocks commenting, rating or posting until the game is installed or
 * played. It picks the message from type and the confirm label from beanGame. init builds the
 * views and wires both buttons. Callers then set onClickLister, which gets 1 for confirm and 0 for
 * cancel, and onDismissClickLister, which fires on each dismiss(). Confirm either starts the game
 * through SimulatorPluginMagic (types 4 and 5) or forwards the tap to the embedded download
 * button, which initViews prepares only for the other types.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogCommentTipBinding
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class CommentTipDialog(
    private val activity: Activity,
    private val beanGame: BeanGame?,
    private val type: Int?,
    private val content: String?
) : Dialog(activity, R.style.DialogStyleCenter) {

    /**
     * This block runs before the callback properties below are initialized to null, so callers
     * must assign onClickLister and onDismissClickLister after construction. The subscriptions
     * read them only when a click arrives.
     */
    init {
        initViews()
        bindClickEvents()
    }

    lateinit var binding: DialogCommentTipBinding

    var onClickLister: ((Int) -> Unit)? = null
    var onDismissClickLister: (() -> Unit)? = null


    override fun dismiss() {
        onDismissClickLister?.invoke()
        super.dismiss()
    }

    fun initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_comment_tip, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        window?.apply {
            attributes.apply {
                gravity = Gravity.CENTER
                // Leaves 76dp of total side margin. On a 1080 px screen where 76dp is 228 px, the
                // dialog is 852 px wide.
                width = this@CommentTipDialog.context.resources.displayMetrics.widthPixels - DisplayUtils.dp2px(76f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.attributes = this
            }
        }

        // Types outside 1 to 5 keep whatever text the layout supplies. For type 3, a null or empty
        // content falls back to the fixed hint.
        when (type) {
            1, 5 -> binding.tvContent.text = activity.getString(R.string.you_need_to_install_the_game_first)
            2 -> binding.tvContent.text = "发表评论需先试玩该游戏，请先玩一会游戏再来哦~"
            3 -> binding.tvContent.text = if (!TextUtils.isEmpty(content)) content else "请体验游戏10分钟后，再进行评分打分"
            4 -> {
                binding.tvContent.text = activity.resources.getString(R.string.before_post_game_album_tip)
            }
        }


        binding.btnCancel.text = "稍后再试"

        // A game with no downA link, or whose package is already installed, gets the open label.
        // Only a linked game that is not installed gets the download label.
        binding.btnConfirm.text = if (TextUtils.isEmpty(beanGame?.downA)) {
            "打开游戏"
        } else if (PackageUtils.isPackageInstalled(activity, beanGame?.packageName)) {
            "打开游戏"
        } else {
            "下载游戏"
        }

        if (type != 4 && type != 5) {
            binding.mDownloadButton.init(activity, beanGame)
        }
    }


    private fun handleConfirmClick(o: Any?) {
        // 类型 4、5 通过模拟器插件启动游戏
        if (type == 4
            || type == 5
        ) {
            onClickLister?.invoke(1)
            SimulatorPluginMagic.startSimulatorGame(
                activity,
                beanGame
            )
            dismiss()
            return
        }
        onClickLister?.invoke(1)
        binding.mDownloadButton.performClick()
        dismiss()
    }

    private fun handleCancelClick(o: Any?) {
        onClickLister?.invoke(0)
        dismiss()
    }

    @SuppressLint("CheckResult")
    fun bindClickEvents() {
        RxView.clicks(binding.btnConfirm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(::handleConfirmClick)
        RxView.clicks(binding.btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(::handleCancelClick)
    }
}
