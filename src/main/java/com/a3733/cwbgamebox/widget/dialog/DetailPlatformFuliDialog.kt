/*
 * Shows a bottom dialog of one game's benefits, taken from a JBeanGameDetail.DataBean: an SVIP
 * block, a list of exclusive benefits and a text block from the detail's fuFeatures. initView
 * fills each block and hides any block whose data is missing or empty. initListener makes a tap on
 * the SVIP block open the SVIP recharge page, or the login screen when no user is logged in. Both
 * methods use the same binding, and once initView sets svipLayout to GONE that block cannot
 * receive the tap.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.adapter.GameDetailOnlyWelfareAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.DialogDetailPlatformFuliBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DrawableUtil
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * 只有平台才有的福利
 */
@SuppressLint("CheckResult")
class DetailPlatformFuliDialog(val mActivity: Activity, val mDataBean: JBeanGameDetail.DataBean) :
    BaseVBDialog<DialogDetailPlatformFuliBinding>(mActivity, R.style.DialogStyleBottom) {
    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_detail_platform_fuli
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val cl = binding.llContainer
        val lp = cl.layoutParams as ConstraintLayout.LayoutParams
        // The cast throws unless llContainer's params are ConstraintLayout.LayoutParams.
        lp.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * .60f).toInt()

        binding.topBar.setBackground(
            DrawableUtil.createSolidRounded(
                mActivity.resources.getColor(R.color.color_D5D5DD),
                DisplayUtils.dp2px(4f).toFloat()
            )
        )

        val extraInfo = mDataBean.extraInfo
        // With a null extraInfo, this code changes none of the SVIP or exclusive-benefit views, so
        // they keep the visibility set in the layout.
        if (extraInfo != null) {
            if (extraInfo.svipText != null) {
                // The SVIP block and its title show only when svipText exists and its text is not
                // null or empty. Each of the other cases hides both views.
                if (!TextUtils.isEmpty(extraInfo.svipText?.text)) {
                    binding.svipLayout.visibility = View.VISIBLE
                    binding.tvTitleSvip.visibility = View.VISIBLE
                    binding.ivSvipText.text = extraInfo.svipText?.text
                } else {
                    binding.svipLayout.visibility = View.GONE
                    binding.tvTitleSvip.visibility = View.GONE
                }
            } else {
                binding.svipLayout.visibility = View.GONE
                binding.tvTitleSvip.visibility = View.GONE
            }

            val adapter = GameDetailOnlyWelfareAdapter(mActivity)
            adapter.gameId = mDataBean.detail?.id.toString()
            adapter.setEnableFooter(false)

            val decorationCount: Int = binding.rvOnlyWelfare.itemDecorationCount
            for (i in 0 until decorationCount) {
                binding.rvOnlyWelfare.removeItemDecorationAt(i)
            }
            binding.rvOnlyWelfare.addItemDecoration(
                RecycleViewItemDecoration(SizeUtils.dp2px(12F), 0, true)
            )
            binding.rvOnlyWelfare.setLayoutManager(LinearLayoutManager(mActivity))
            // With nested scrolling disabled, the list does not take part in nested scrolling with
            // its parent.
            binding.rvOnlyWelfare.isNestedScrollingEnabled = false
            binding.rvOnlyWelfare.setAdapter(adapter)
            // When CollectionUtils.isEmpty reports exclusiveBenefits empty, the title and the list
            // are hidden and the adapter gets no items. Otherwise both are shown and the adapter
            // receives the benefits.
            if (CollectionUtils.isEmpty(extraInfo.exclusiveBenefits)) {
                binding.tvTitleOnlyWelfare.visibility = View.GONE
                binding.rvOnlyWelfare.visibility = View.GONE
            } else {
                binding.tvTitleOnlyWelfare.visibility = View.VISIBLE
                binding.rvOnlyWelfare.visibility = View.VISIBLE
                adapter.setItems(extraInfo.exclusiveBenefits)
            }
        }

        // A null detail or a null fuFeatures falls back to "", so the online-benefits block is
        // hidden in those cases as well as for an empty fuFeatures.
        val sb: StringBuilder = StringBuilder().append(mDataBean.detail?.fuFeatures ?: "")
        if (TextUtils.isEmpty(sb.toString())) {
            binding.clOnlineFuli.visibility = View.GONE
            binding.tvOnlineFuli.visibility = View.GONE
        } else {
            binding.clOnlineFuli.visibility = View.VISIBLE
            binding.tvOnlineFuli.visibility = View.VISIBLE

            binding.tvFuliContent.text = sb.toString()
        }
    }

    override fun initListener() {
        // Only one tap per 1000 ms is accepted.
        RxView.clicks(binding.svipLayout)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        // Login starts with LoginActivity.start, not startForResult as in the
                        // open-server dialog, and the return skips the recharge page for this tap.
                        LoginActivity.start(mActivity)
                        return@subscribe
                    }

                    ActionUtils.openSvipRechargePage(mActivity)
                }
            )
    }
}
