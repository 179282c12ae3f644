/*
 * Shows the message list screen by placing a new MessageListFragment into flContainer. The toolbar
 * gets a fixed title and has its bottom line hidden. onCreate sets up the status bar first and
 * then swaps in the fragment. Callers open the screen through the companion start method.
 */
package com.a3733.gamebox.vest.giftvest.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.melsavio.libraries.util.ActivityUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityYsGiftVestMessageBinding
import com.a3733.gamebox.ui.user.MessageListFragment
import com.blankj.utilcode.util.FragmentUtils

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables", "SetTextI18n")
class YsGiftVestMessageActivity : BaseVBActivity<ActivityYsGiftVestMessageBinding>() {

    override fun isSlidrEdgeEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ys_gift_vest_message
    }

    override fun initData2() {
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("消息")
        super.setToolbarLineViewVisibility(View.GONE)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        // replace clears whatever fragment is already in flContainer before adding the new one, so
        // the container ends up holding a single message list.
        FragmentUtils.replace(supportFragmentManager, MessageListFragment(), R.id.flContainer)
    }

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(context, Intent(context, YsGiftVestMessageActivity::class.java))
        }
    }
}
