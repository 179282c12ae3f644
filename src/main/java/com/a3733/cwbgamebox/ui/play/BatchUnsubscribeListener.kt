/*
 * Applies a successful batch unsubscribe to MyGameSubscribeFragment: the given games leave the
 * edit adapter, preGameList is rebuilt from what remains, games whose id appears in gameIds leave
 * every type-75 entry of the main adapter, and both adapters are redrawn. A failure only closes
 * the progress dialog.
 */
package com.a3733.cwbgamebox.ui.play

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.cyan.util.CollectionUtil

/**
 * 批量取消订阅监听器：处理批量取消订阅结果
 */
class BatchUnsubscribeListener(
    private val games: List<BeanGame>,
    private val fragment: MyGameSubscribeFragment,
    private val gameIds: List<String>
) : ResponseListener<JBeanBase>() {

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }

    override fun onOk(bean: JBeanBase?) {
        ProgressDialogUtils.dismiss()
        if (CollectionUtil.isEmpty(games)) {
            return
        }
        // removeAll matches by BeanGame equality here, while the main adapter below matches by id
        // string.
        fragment.editAdapter?.items?.removeAll(games)
        // Cleared then refilled so that preGameList mirrors the edit list exactly; it is handed to
        // the main adapter further down.
        fragment.preGameList.clear()
        fragment.editAdapter?.items?.let {
            fragment.preGameList.addAll(it)
        }
        fragment.editAdapter?.notifyDataSetChanged()
        fragment.countSelected()

        // 从预约游戏列表中删除游戏
        fragment.adapter?.items?.let { list ->
            for (dataBean in list) {
                if (dataBean.viewType != 75 || CollectionUtil.isEmpty(dataBean.gameList)) {
                    continue
                }
                val removedGames = dataBean.gameList?.filter { game ->
                    gameIds.any { it == game?.id }
                } ?: emptyList()
                dataBean.gameList?.removeAll(removedGames)
            }
        }

        fragment.adapter?.preGameList = fragment.preGameList
        fragment.adapter?.notifyDataSetChanged()

        fragment.editTextView?.performClick()

        // The toast counts gameIds, not the games actually removed.
        ToastUtils.show(fragment.activity, "已从列表删除${gameIds.size}款游戏")
    }
}
