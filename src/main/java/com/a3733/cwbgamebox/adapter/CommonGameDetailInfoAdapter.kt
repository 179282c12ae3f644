/*
 * Binds the information rows of a game detail screen, and each row shows one of three layouts
 * picked from its content. A non-empty url list shows privacy and permission links. Otherwise,
 * uploader info shows an avatar and nickname, and failing that the row shows plain text. The row
 * data comes from the adapter's items, while the privacy URL and game id come from the BeanGame
 * passed to the constructor and shared by every row. Each of the three tappable views gets a click
 * stream throttled to 500 ms that opens a web page, a permission dialog or the uploader's page.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemSimulatorGameDetailInfoBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.DialogManager
import com.blankj.utilcode.util.CollectionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * The adapter keeps the activity and the game so that click handlers in every row can reach
 * game-level fields without going through the row item.
 */
@SuppressLint("CheckResult")
class CommonGameDetailInfoAdapter(val activity: Activity, val beanGame: BeanGame) : BaseVBAdapter<JBeanGameDetail.InformationBean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_simulator_game_detail_info) as ItemSimulatorGameDetailInfoBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemSimulatorGameDetailInfoBinding) : HMBaseViewHolder(
        binding.root
    ) {
        @SuppressLint("CheckResult", "NotifyDataSetChanged", "SetTextI18n")
        override fun onBind(position: Int) {
            // A null item returns before anything is set, so a recycled view keeps whatever it
            // showed for its previous position.
            val item = getItem(position) ?: return
            binding.tvTitle.setText(item.title)
            // The url check comes first, so a row with both a url list and uploader info shows
            // only the links; an empty or null list falls through to the uploader and text
            // branches.
            if (!CollectionUtils.isEmpty(item.url)) {
                binding.tvContent.setVisibility(View.GONE)
                binding.tvPrivacy.setVisibility(View.VISIBLE)
                binding.tvPermission.setVisibility(View.VISIBLE)
                binding.llUpInfo.setVisibility(View.GONE)
            } else {
                if (item.upInfo != null) {
                    binding.tvContent.setVisibility(View.GONE)
                    binding.tvPrivacy.setVisibility(View.GONE)
                    binding.tvPermission.setVisibility(View.GONE)
                    binding.llUpInfo.setVisibility(View.VISIBLE)
                    item.upInfo?.let {
                        // An empty avatar hides the icon rather than leaving a stale image from an
                        // earlier bind.
                        if (TextUtils.isEmpty(it.avatar)) {
                            binding.ivUpIcon.setVisibility(View.GONE)
                        } else {
                            binding.ivUpIcon.setVisibility(View.VISIBLE)
                            GlideUtils.loadSquareSmall(mActivity, it.avatar, binding.ivUpIcon)
                        }

                        // The nickname is cleared when empty so a recycled row never shows another
                        // uploader's name.
                        if (!TextUtils.isEmpty(it.nickname)) {
                            binding.tvUpNickname.setText(it.nickname)
                        } else {
                            binding.tvUpNickname.setText("")
                        }
                    }
                } else {
                    // Every branch sets all four views' visibility, so rebinding a recycled row
                    // never leaves a view from the other layouts showing.
                    binding.tvContent.setVisibility(View.VISIBLE)
                    binding.tvPrivacy.setVisibility(View.GONE)
                    binding.tvPermission.setVisibility(View.GONE)
                    binding.llUpInfo.setVisibility(View.GONE)
                    binding.tvContent.setText(item.text)
                }
            }

            // Underlining runs on every bind whether or not the links are visible.
            CommonUtils.setUnderlineText(binding.tvPrivacy)
            CommonUtils.setUnderlineText(binding.tvPermission)

            // throttleFirst lets the first tap through and drops further taps for 500 ms, which
            // stops a double tap from opening two pages.
            RxView.clicks(binding.tvPrivacy)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // With no privacy URL on the game, a toast is shown instead of opening an
                    // empty web page.
                    if (TextUtils.isEmpty(beanGame.privacy_url)) {
                        ToastUtils.show(activity, "开发者正在努力完善中...")
                    } else {
                        WebViewActivity.start(activity, beanGame.privacy_url)
                    }
                })

            RxView.clicks(binding.tvPermission)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The permission dialog is keyed by the game id, not by anything in the row
                    // item.
                    DialogManager.getInstance().showPermissionList(
                        activity, beanGame.id
                    )
                })

            // The uploader id is turned into a string before being passed to the user page.
            RxView.clicks(binding.llUpInfo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { UpUserPageActivity.start(mActivity, item.upInfo?.userId.toString()) }
        }
    }
}
