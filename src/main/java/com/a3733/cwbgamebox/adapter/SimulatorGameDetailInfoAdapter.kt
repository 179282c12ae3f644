/*
 * Binds one row per GameDetailInfo for a simulator game's detail section, a title plus its value
 * or a dash. Rows whose key starts with privacy show two underlined links instead of the value.
 * The privacy link opens beanGame.privacy_url in WebViewActivity, and the permission link opens
 * DialogManager's permission list for beanGame.id. Both links use the beanGame passed to the
 * constructor, and each lets one click through per 500 ms.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.bean.GameDetailInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemSimulatorGameDetailInfoBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class SimulatorGameDetailInfoAdapter(val activity: Activity, val beanGame: BeanGame) : BaseVBAdapter<GameDetailInfo?>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemSimulatorGameDetailInfoBinding>(parent, R.layout.item_simulator_game_detail_info)
        return ItemHolder(binding as ItemSimulatorGameDetailInfoBinding)
    }

    inner class ItemHolder(val binding: ItemSimulatorGameDetailInfoBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult", "NotifyDataSetChanged")
        override fun onBind(position: Int) {
            val info = getItem(position)

            // info is dereferenced with !!, so a null row throws here.
            binding.tvTitle.text = info!!.title
            // An empty or null value shows "-", e.g. a value of "" is shown as "-".
            binding.tvContent.text = if (!TextUtils.isEmpty(info.value)) info.value else "-"

            // Keys starting with "privacy" swap the content for the privacy and permission links.
            // An empty key shows the content text without the links.
            if (!TextUtils.isEmpty(info.key)) {
                if (info.key!!.startsWith("privacy")) {
                    binding.tvContent.visibility = View.GONE
                    binding.tvPrivacy.visibility = View.VISIBLE
                    binding.tvPermission.visibility = View.VISIBLE
                } else {
                    binding.tvContent.visibility = View.VISIBLE
                    binding.tvPrivacy.visibility = View.GONE
                    binding.tvPermission.visibility = View.GONE
                }
            } else {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvPrivacy.visibility = View.GONE
                binding.tvPermission.visibility = View.GONE
            }

            val commonUtils = CommonUtils
            // Both links are underlined on every bind, even when the key leaves them hidden.
            commonUtils.setUnderlineText(binding.tvPrivacy)
            commonUtils.setUnderlineText(binding.tvPermission)

            RxView.clicks(binding.tvPrivacy)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // An empty privacy_url shows a toast and returns before any page is opened.
                    if (TextUtils.isEmpty(beanGame.privacy_url)) {
                        ToastUtils.show(activity, "开发者正在努力完善中...")
                        return@subscribe
                    }
                    WebViewActivity.start(activity, beanGame.privacy_url)
                }

            RxView.clicks(binding.tvPermission)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { DialogManager.getInstance().showPermissionList(activity, beanGame.id) }

        }
    }
}
