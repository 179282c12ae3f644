/*
 * Puts a recommended game list into the type-76 item of the fragment's adapter and redraws just
 * that row. A null list or a missing item leaves the adapter untouched.
 */
package com.a3733.cwbgamebox.ui.play

import com.a3733.gamebox.bean.BeanGame

/**
 * 推荐游戏列表回调：处理推荐游戏列表更新
 */
class RecommendListCallback(
    private val fragment: PlayListFragment
) : (List<BeanGame>?) -> Unit {

    override fun invoke(list: List<BeanGame>?) {
        list?.let {
            // 推荐列表放在类型为 76 的条目中
            val targetItem = fragment.adapter?.items?.find { item ->
                item.viewType == 76
            }

            val index = targetItem?.let { item ->
                fragment.adapter?.items?.indexOf(item)
            }

            if (targetItem != null && index != null) {
                targetItem.gameList = list
                fragment.adapter?.notifyItemChanged(index)
            }
        }
    }
}
