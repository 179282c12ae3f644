/*
 * Shows a BeanCard's title and usage text in a bottom dialog, with a download button bound to the
 * card's game and a button that closes the dialog. initData fills the views only for a non-null
 * card and sets up the button only when that card has a game. It then wires the close button
 * through initListener.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.databinding.DialogGameGiftCopyBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class GameGiftCopyDialog(val beanCard: BeanCard?): BaseBottomDialog<DialogGameGiftCopyBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_game_gift_copy
    }

    override fun initData() {
        if (beanCard != null) {
            val beanGame = beanCard.game
            if (beanGame != null) {
                //按钮
                binding.mDownloadButton.setTextSize(15F)
                binding.mDownloadButton.setTextBold(true)
                binding.mDownloadButton.setDownloadingText("")
                // requireActivity throws IllegalStateException when the dialog is not attached to
                // an activity, so this setup must run while it is attached.
                binding.mDownloadButton.setOpenText(requireActivity().getString(R.string.start_game))
                // A tap on open closes the dialog and then hands true back to the download button.
                binding.mDownloadButton.setOnOpenGameClickListener {
                    dismiss()
                    true
                }
                binding.mDownloadButton.setHeight(DisplayUtils.dp2px(38F))
                binding.mDownloadButton.init(requireActivity(), beanGame)
            }

            //礼包名称
            binding.tvGiftName.text = "礼包名称：" + beanCard.title

            //使用方法
            binding.tvUsage.text = "使用方法：" + beanCard.cardtext
        }
        // This runs even for a null card, so the close button works without gift data.
        initListener()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        //我知道了
        RxView.clicks(binding.tvKnowIt)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
    }
}
