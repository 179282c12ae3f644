/*
 * Binds newly listed simulator games into rows with an icon, a title and a start-play button.
 * Tapping the row goes through clickEventWithLogin with the item's click_id before opening the
 * game detail screen. The button is throttled to one tap per 500 ms and hands the game to
 * SimulatorPluginMagic.startSimulatorGame. Each bind of an item not flagged isAddedExposure also
 * registers a game_exposure event on the row.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemSimulatorZoneNewGameBinding
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SimulatorZoneNewGameAdapter(val activity: Activity) :
    BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(
            getBinding(
                parent, R.layout.item_simulator_zone_new_game
            )
        )
    }

    inner class ItemHolder(val binding: ItemSimulatorZoneNewGameBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvName.text = item.getNotNullTitle()
            GlideUtils.r(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                12f,
                R.drawable.shape_place_holder10
            )
            itemView.clickEventWithLogin(item.click_id, false) {
                GameDetailActivity.start(activity, item)
            }
            // 拦截双击事件
            RxView.clicks(binding.tvStartPlay).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                SimulatorPluginMagic.startSimulatorGame(mActivity, item)
            }

            // 曝光
            if (!item.isAddedExposure) {
                // The event key joins section_id, the adapter position and the game id with
                // underscores. For example, section 5, position 2 and id 88 give "5_2_88", so the
                // same game in another slot gets a separate key.
                SensorsDataMagic.trackExposure(
                    binding.root,
                    "game_exposure",
                    item.section_id + "_" + position + "_" + item.id,
                    SensorsDataMagic.GameListProperties(mActivity, item, position)
                )
            }
        }
    }
}
