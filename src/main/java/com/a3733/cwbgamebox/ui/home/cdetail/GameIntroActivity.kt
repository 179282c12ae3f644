/*
 * Shows a game's description text and, only when the detail carries a non-empty list of extra
 * information entries, a list of those entries below it. start() puts the detail bean and the
 * title into the intent under the keys "item" and "title", and initData2 reads them back under the
 * same keys. initToolbar shows the title, and onCreate calls initContent after super.onCreate,
 * since initContent reads both gameDetail and binding.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.cwbgamebox.adapter.CommonGameDetailInfoAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ActivityGameIntroBinding
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

/**
 * 简介
 */
class GameIntroActivity : BaseVBActivity<ActivityGameIntroBinding>() {
    companion object {
        /**
         * Callers may pass a null bean; the screen then shows no description and hides the info
         * section.
         */
        fun start(context: Context, mDataBean: JBeanGameDetail.DataBean?, title: String) {
            val intent = Intent(context, GameIntroActivity::class.java)
            intent.putExtra("item", mDataBean)
            intent.putExtra("title", title)
            ActivityUtils.startActivity(context, intent)
        }
    }

    override fun isSlidrEnabled(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_game_intro
    }

    private var gameDetail: JBeanGameDetail.DataBean? = null
    private var title: String = ""

    override fun initData2() {
        // A missing extra gives null here, while an extra of another type makes the cast throw.
        this.gameDetail = intent?.getSerializableExtra("item") as JBeanGameDetail.DataBean?
        this.title = intent?.getStringExtra("title").toString()
    }

    @SuppressLint("CheckResult")
    fun initContent() {
        binding.tvGameIntro.text = gameDetail?.detail?.newstext
        // Both a null extraInfo and an empty information list take the else branch and hide the
        // whole info block.
        if (gameDetail?.extraInfo != null && !CollectionUtils.isEmpty(gameDetail?.extraInfo?.information)) {
            binding.llDetailInfo.visibility = View.VISIBLE
            // The adapter is built from detail, not extraInfo, so detail must be non-null here or
            // the !! throws.
            val adapter = CommonGameDetailInfoAdapter(mActivity, gameDetail?.detail!!)
            adapter.setEnableFooter(false)
            binding.rvDetailInfo.layoutManager = LinearLayoutManager(mActivity)
            // Adds 13dp item spacing; initContent runs once per onCreate, so the decoration is not
            // stacked.
            binding.rvDetailInfo.addItemDecoration(
                RecycleViewItemDecoration(SizeUtils.dp2px(13f), 0, false)
            )
            // Keeps the list out of nested scrolling with its parent.
            binding.rvDetailInfo.isNestedScrollingEnabled = false
            binding.rvDetailInfo.adapter = adapter
            // Passes true, the same flag the list fragments pass when loading page 1.
            adapter.addItems(gameDetail?.extraInfo?.information, true)
        } else {
            binding.llDetailInfo.visibility = View.GONE
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(title)
        setToolbarLineViewVisibility(View.GONE)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent()
    }


}
