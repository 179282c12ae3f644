/*
 * Shows the screen that follows a successful purchase. It displays the message from the pay result
 * and sets up a download button for the purchased game from the result's data. The result arrives
 * as the "game" extra and may be null. In that case the description is cleared, and the button is
 * initialized with null data.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.bean.OpenAccountPayResult
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyDoneBinding
import cn.melsavio.libraries.util.DisplayUtils
import com.zhekouo.yyx.R

class GameDetailOpenAccountBuyDoneActivity : BaseVBActivity<ActivityGameDetailOpenAccountBuyDoneBinding>() {

    /**
     * Stays null when the intent is missing or carries no "game" extra. Every use below is
     * null-safe.
     */
    var payResult: OpenAccountPayResult? = null

    companion object {
        fun start(activity: Activity, bean: OpenAccountPayResult?) {
            activity.startActivity(Intent(activity, GameDetailOpenAccountBuyDoneActivity::class.java).apply {
                putExtra("game", bean)
            })
        }
    }

    override fun isSlidrEnabled() = false

    override fun getLayoutId() = R.layout.activity_game_detail_open_account_buy_done

    override fun initData2() {
        if (intent != null) {
            payResult = intent.getSerializableExtra("game") as OpenAccountPayResult?
        }
    }

    override fun init() {
        binding.tvSuccessDesc.text = payResult?.msg
        binding.mDownloadButton.setTextSize(15f)
        // The height is converted from 40 dp to pixels for the current screen density.
        binding.mDownloadButton.height = DisplayUtils.dpToPx(40f)
        binding.mDownloadButton.setDownloadText("下载游戏")
        // The button is given mActivity as its host together with the result's data.
        binding.mDownloadButton.init(mActivity, payResult?.data)
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("交易成功")
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
    }

}
