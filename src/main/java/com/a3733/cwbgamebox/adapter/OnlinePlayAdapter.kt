/*
 * Shows a fixed grid of ten game icons and sends each tap to the right launcher. Each ItemHolder
 * binds one position: a game from the adapter's data loads a rounded icon, and an empty slot shows
 * a placeholder drawable. Taps are throttled and first routed by classid. Only in MODE_DEFAULT are
 * they then checked for an H5 launch or an installed package. Anything not handled there ends on
 * the game detail screen. The type field is read when the tap happens, so changing it affects
 * later taps on rows that are already bound.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemOnlinePlayBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.H5GamePipActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ApkUtil
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.wxgame.WeChatGameManager
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class OnlinePlayAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity){

    /**
     * Selects the launch flow. Only MODE_DEFAULT tries a direct H5 or installed-app launch; any
     * other value sends games without a special classid straight to the detail page.
     */
    var type: Int = MODE_DEFAULT

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemOnlinePlayBinding>(parent, R.layout.item_online_play)
        return ItemHolder(binding as ItemOnlinePlayBinding)
    }

    override fun getItemCount(): Int {
        // 固定显示 10 个位置，无数据的位置显示占位图
        return 10
    }

    inner class ItemHolder(val binding: ItemOnlinePlayBinding) :
            HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // A null item marks an empty slot: it gets the placeholder image, and its taps are
            // ignored by the check inside the click handler.
            val item: BeanGame? = getItem(position)

            if (item == null) {
                binding.ivIcon.setImageResource(R.drawable.ic_up_home_recently_play_list_placeholder)
            } else {
                GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 8f, 0)
            }

            // throttleFirst lets the first click through and drops further clicks within 500 ms,
            // so a double tap does not start two launches.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (item == null) return@subscribe
                        // classid is compared as a string. A value of 120 launches through the QQ
                        // mini-game manager using appId as text, and 130 goes through the WeChat
                        // game manager. Neither case reaches the detail page.
                        if ("120" == item.classid) {
                            QQMiniGameManager.get().startMiniAppById(mActivity, item.appId.toString())
                        } else if ("130" == item.classid) {
                            WeChatGameManager.startWxGame(mActivity, item)
                        } else {

                            if (type == MODE_DEFAULT) {
                                if (!TextUtils.isEmpty(item.h5Url)) {
                                    // H5 games need a login: a guest is sent to LoginActivity for
                                    // a result, and no game screen is opened.
                                    if (!UserMagic.getInstance().isLoggedIn()) {
                                        LoginActivity.startForResult(mActivity);
                                        return@subscribe
                                    }
                                    // The H5 game opens directly in the picture-in-picture
                                    // activity only when dlConfig is 0 and the game is not paid.
                                    // Otherwise control falls through to the detail page. The
                                    // activity gets a landscape flag that is true when
                                    // screenOrientation equals 1.
                                    if (ConfigsMagic.getInstance()
                                                    .dlConfig == 0 && !item.isNeedPay
                                    ) {
                                        H5GamePipActivity.start(
                                                mActivity,
                                                item.h5Url, item.screenOrientation == 1,
                                                item.title
                                        )
                                        return@subscribe
                                    }

                                } else {
                                    // A game without an H5 URL whose package is installed on the
                                    // device is launched by package name. If it is not installed,
                                    // it falls through to the detail page.
                                    if (PackageUtils.isPackageInstalled(
                                                    mActivity,
                                                    item.packageName
                                            )
                                    ) {
                                        ApkUtil.launchApp(mActivity, item.packageName)
                                        return@subscribe
                                    }

                                }
                            }
                            // Shared fallback for every case not returned above. The icon view is
                            // passed to the detail screen together with the game.
                            GameDetailActivity.start(mActivity, item, binding.ivIcon)
                        }
                    }
        }

    }
}
