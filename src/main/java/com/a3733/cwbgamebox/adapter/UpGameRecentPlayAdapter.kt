/*
 * Shows a fixed number of recently played game slots, ten by default, each drawn as an icon that
 * starts its game on tap. getItemCount reports the constructor's count rather than the size of the
 * data. Each slot therefore either shows a game or, when getItem yields null, an empty placeholder
 * with no click. For a filled slot, a tap is routed by login state, by classid and by whether the
 * game's package is installed.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpIndexSandboxBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ApkUtil
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.wxgame.WeChatGameManager
import com.zhekouo.yyx.R

/**
 *
 * @description 最近常玩
 */
class UpGameRecentPlayAdapter(
    activity: Activity,
    private val itemCount: Int = 10
) : BaseVBAdapter<BeanGame>(activity) {

    /**
     * The count does not follow the data, so onBind must handle a null item for any slot that has
     * no game.
     */
    override fun getItemCount(): Int = itemCount

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemUpIndexSandboxBinding>(parent, R.layout.item_up_index_sandbox)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemUpIndexSandboxBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (item != null) {
                // A null picture URL skips Glide and sets the placeholder directly.
                if (item.titlepic != null) {
                    GlideUtils.loadUrlWithPlaceholder(
                        mActivity,
                        item.titlepic,
                        binding.ivIcon,
                        R.drawable.shape_place_holder
                    )
                } else {
                    binding.ivIcon.setImageResource(R.drawable.shape_place_holder)
                }

                binding.root.clickEventWithLogin(item.click_id, true) {
                    // The tap chain runs in this order. With no logged-in user, it opens login and
                    // stops. Otherwise class "120" opens the QQ mini app and "130" the WeChat
                    // game. An uninstalled package opens the detail page, and an installed one is
                    // launched directly.
                    if (!UserMagic.getInstance().isLoggedIn) {
                        LoginActivity.startForResult(mActivity)
                        return@clickEventWithLogin
                    } else if ("120" == item.classid) {
                        QQMiniGameManager.get()
                            .startMiniAppById(mActivity, item.getAppId().toString());
                    } else if ("130" == item.classid) {
                        WeChatGameManager.startWxGame(mActivity, item)
                    } else if (!PackageUtils.isPackageInstalled(mActivity, item.packageName)) {
                        GameDetailActivity.start(mActivity, item, binding.ivIcon)
                    } else {
                        ApkUtil.launchApp(mActivity, item.packageName)
                    }
                }
            }else{
                // Clearing the listener stops a recycled view from still starting the game it
                // showed before.
                binding.root.setOnClickListener(null)
                binding.ivIcon.setImageResource(R.drawable.ic_up_home_recently_play_list_placeholder)
            }
        }
    }

}
