package com.a3733.cwbgamebox.ui.base

import android.app.Activity
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.gamebox.bean.BeanGame
import com.tencent.wxgame.WeChatGameManager
import kotlin.concurrent.thread

abstract class BaseVBAdapter<T>(activity: Activity) : HMBaseAdapter<T>(activity) {

    override fun addItems(items: List<T>?, clear: Boolean) {
        super.addItems(items, clear)

        // fetch game info for the added games in the background
        try {
            thread {
                if (items != null && items.isNotEmpty()) {
                    val listGames: MutableList<BeanGame> = ArrayList()
                    // 过滤出BeanGame
                    items.filterIsInstance<BeanGame>()
                        .map { listGames.add(it) }

                    if (listGames.isNotEmpty()) {
                        WeChatGameManager.getGameInfoList(activity, listGames)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: HMBaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val item = getItem(i)
        if (item is BeanGame) {
            WeChatGameManager.reportExposureGame(item)
        }
    }
}
