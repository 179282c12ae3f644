/*
 * Shows a plain-text rules page. The text is passed in by start as the "name" extra, stored by
 * initData2 and put into the content view by init. The listing's rule_description reaches this
 * page from the purchase screen's toolbar button.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountRuleBinding
import com.zhekouo.yyx.R

class GameDetailOpenAccountRuleActivity : BaseVBActivity<ActivityGameDetailOpenAccountRuleBinding>() {

    companion object {
        fun start(activity: Activity, rule: String?) {
            activity.startActivity(Intent(activity, GameDetailOpenAccountRuleActivity::class.java).apply {
                putExtra("name", rule)
            })
        }
    }

    /**
     * Set in initData2. init reads it, so the extra must be loaded before init runs.
     */
    lateinit var rule: String

    override fun isSlidrEnabled() = false

    override fun getLayoutId() = R.layout.activity_game_detail_open_account_rule

    override fun initData2() {
        if (intent != null) {
            rule = intent.getStringExtra("name").toString()
        }
    }

    override fun init() {
        // The text is shown as-is, with no HTML or markup parsing.
        binding.tvContent.text = rule
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("规则说明")
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
    }

}
