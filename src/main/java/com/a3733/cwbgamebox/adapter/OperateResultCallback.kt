/*
 * Reacts to an operation type chosen for a game row. Type 2 runs the adapter's cloud on-hook
 * check, and types 4, 7 and 8 drop the row and show a toast. Every type is then forwarded to
 * onOperateResult.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ToastUtils

import com.a3733.gamebox.bean.BeanGame

internal class OperateResultCallback(
    private val adapter: NewMyGameListAdapter,
    private val game: BeanGame,
    private val holder: NewMyGameListAdapter.ItemHolder
) : (Int) -> Unit {
    override fun invoke(type: kotlin.Int) {
        try {
            when (type) {
                2 -> {
                    adapter.checkCloudOnHook(game)
                }
                4,
                7,
                8 -> {
                    adapter.removeItem(game)
                    adapter.notifyItemRemoved(holder.adapterPosition)
                    // 8: the game's update was ignored
                    ToastUtils.show(
                        adapter.activity,
                        if (type == 8) "已忽略此游戏更新" else "删除成功"
                    )
                    // Once the last row is gone, onRefreshData lets the owner reload the list.
                    adapter.items.let {
                        if (it.isNullOrEmpty()) {
                            adapter.onRefreshData?.invoke()
                        }
                    }
                }
            }
            adapter.onOperateResult?.invoke(type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
