/*
 * Handles the operate code reported back for a game row in MyGameListAdapter. Code 2 runs the
 * cloud on-hook check. Codes 4, 7 and 8 remove the row and show a message, with 8 getting the
 * ignored-update text. Every code is then forwarded to onOperateResult. Any exception is printed
 * and turned into a Unit result.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.bean.BeanGame

internal class ItemHolderOperateResult(
    private val adapter: MyGameListAdapter,
    private val game: BeanGame,
    private val holder: MyGameListAdapter.ItemHolder,
) : Function1<Int, Unit?> {

    override fun invoke(operateType: Int): Unit? {
        return try {
            when (operateType) {
                2 -> {
                    adapter.checkCloudOnHook(game)
                }
                4, 7, 8 -> {
                    adapter.removeItem(game)
                    adapter.notifyItemRemoved(holder.adapterPosition)
                    val msg = if (operateType == 8) {
                        "已忽略此游戏更新"
                    } else {
                        "删除成功"
                    }
                    ToastUtils.b(adapter.activity, msg)
                    val items = adapter.items
                    // When this removal empties the list, onRefreshData is invoked so the caller
                    // can reload.
                    if (items.isNullOrEmpty()) adapter.onRefreshData?.invoke()
                }
            }
            // The forwarding is skipped if an earlier step throws. The result is null when no
            // onOperateResult listener is set.
            adapter.onOperateResult?.invoke(operateType)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Unit
        }
    }
}
