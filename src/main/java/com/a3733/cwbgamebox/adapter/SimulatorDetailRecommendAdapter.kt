/*
 * Shows recommended simulator games as cards, filling each one through the shared
 * UpGameListAdapter.setSimulatorData binding, then changing it for this list.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemSimulatorGameListBinding
import com.blankj.utilcode.util.ScreenUtils
import com.zhekouo.yyx.R

@SuppressLint("CheckResult")
class SimulatorDetailRecommendAdapter(activity: Activity) : BaseVBAdapter<BeanGame?>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemSimulatorGameListBinding>(parent, R.layout.item_simulator_game_list)
        return ItemHolder(binding as ItemSimulatorGameListBinding)
    }

    inner class ItemHolder(val binding: ItemSimulatorGameListBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // getItem may return null here, and the value goes unchanged to setSimulatorData.
            val beanGame= getItem(position)
            UpGameListAdapter.setSimulatorData(mActivity, binding, beanGame)
            // The item's button is hidden after the shared binding runs, so this list shows no
            // button even if setSimulatorData made it visible.
            binding.btn.visibility=View.GONE
            // Each item is 72% of ScreenUtils.getScreenWidth(), truncated, e.g. 1080 gives 777.
            binding.root.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.72f).toInt()
        }

    }
}
